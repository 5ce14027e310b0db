package com.microblink.core;

/**
 * The logging back end behind {@link Timberland}: verbose to assert levels, each with a message,
 * a throwable, or both; {@link NoOpLogger} drops everything.
 */
public interface Logger {
    void v(String message, Object... args);

    void v(Throwable t);

    void v(Throwable t, String message, Object... args);

    void d(String message, Object... args);

    void d(Throwable t);

    void d(Throwable t, String message, Object... args);

    void i(String message, Object... args);

    void i(Throwable t);

    void i(Throwable t, String message, Object... args);

    void w(String message, Object... args);

    void w(Throwable t);

    void w(Throwable t, String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable t);

    void e(Throwable t, String message, Object... args);

    void wtf(String message, Object... args);

    void wtf(Throwable t);

    void wtf(Throwable t, String message, Object... args);

    void log(int priority, String message, Object... args);

    void log(int priority, Throwable t);

    void log(int priority, Throwable t, String message, Object... args);

    void enable(boolean enable);

    Logger tag(String tag);
}
