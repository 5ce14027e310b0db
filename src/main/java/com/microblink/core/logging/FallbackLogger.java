package com.microblink.core.logging;

import android.util.Log;

import com.microblink.core.Logger;

/**
 * The logger {@link com.microblink.core.Timberland} uses until one is set: writes to
 * android.util.Log under its tag once enabled, and drops everything while disabled.
 */
public final class FallbackLogger implements Logger {

    private final String tag;

    private volatile boolean enabled;

    public FallbackLogger() {
        this("BlinkReceipt", false);
    }

    private FallbackLogger(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    @Override
    public void log(int priority, String message, Object... args) {
        if (enabled) Log.println(priority, tag, format(message, args));
    }

    @Override
    public void log(int priority, Throwable t) {
        if (enabled) Log.println(priority, tag, Log.getStackTraceString(t));
    }

    @Override
    public void log(int priority, Throwable t, String message, Object... args) {
        if (enabled) Log.println(priority, tag, format(message, args) + '\n' + Log.getStackTraceString(t));
    }

    @Override public void v(String message, Object... args) { log(Log.VERBOSE, message, args); }
    @Override public void v(Throwable t) { log(Log.VERBOSE, t); }
    @Override public void v(Throwable t, String message, Object... args) { log(Log.VERBOSE, t, message, args); }
    @Override public void d(String message, Object... args) { log(Log.DEBUG, message, args); }
    @Override public void d(Throwable t) { log(Log.DEBUG, t); }
    @Override public void d(Throwable t, String message, Object... args) { log(Log.DEBUG, t, message, args); }
    @Override public void i(String message, Object... args) { log(Log.INFO, message, args); }
    @Override public void i(Throwable t) { log(Log.INFO, t); }
    @Override public void i(Throwable t, String message, Object... args) { log(Log.INFO, t, message, args); }
    @Override public void w(String message, Object... args) { log(Log.WARN, message, args); }
    @Override public void w(Throwable t) { log(Log.WARN, t); }
    @Override public void w(Throwable t, String message, Object... args) { log(Log.WARN, t, message, args); }
    @Override public void e(String message, Object... args) { log(Log.ERROR, message, args); }
    @Override public void e(Throwable t) { log(Log.ERROR, t); }
    @Override public void e(Throwable t, String message, Object... args) { log(Log.ERROR, t, message, args); }
    @Override public void wtf(String message, Object... args) { log(Log.ASSERT, message, args); }
    @Override public void wtf(Throwable t) { log(Log.ASSERT, t); }
    @Override public void wtf(Throwable t, String message, Object... args) { log(Log.ASSERT, t, message, args); }

    @Override
    public void enable(boolean enable) {
        this.enabled = enable;
    }

    /** A logger writing under the given tag, enabled as this one is. */
    @Override
    public Logger tag(String tag) {
        return new FallbackLogger(tag, enabled);
    }
}
