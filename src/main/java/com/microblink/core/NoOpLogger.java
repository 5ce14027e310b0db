/*
 * Logger that discards every call, so installing it through Timberland.logger silences all output.
 * Every method is empty except tag, which returns this same instance.
 */
package com.microblink.core;

import androidx.annotation.Keep;

@Keep
public final class NoOpLogger implements Logger {
    public void v(String message, Object... args) {
    }

    public void v(Throwable t) {
    }

    public void v(Throwable t, String message, Object... args) {
    }

    public void d(String message, Object... args) {
    }

    public void d(Throwable t) {
    }

    public void d(Throwable t, String message, Object... args) {
    }

    public void i(String message, Object... args) {
    }

    public void i(Throwable t) {
    }

    public void i(Throwable t, String message, Object... args) {
    }

    public void w(String message, Object... args) {
    }

    public void w(Throwable t) {
    }

    public void w(Throwable t, String message, Object... args) {
    }

    public void e(String message, Object... args) {
    }

    public void e(Throwable t) {
    }

    public void e(Throwable t, String message, Object... args) {
    }

    public void wtf(String message, Object... args) {
    }

    public void wtf(Throwable t) {
    }

    public void wtf(Throwable t, String message, Object... args) {
    }

    public void log(int priority, String message, Object... args) {
    }

    public void log(int priority, Throwable t) {
    }

    public void log(int priority, Throwable t, String message, Object... args) {
    }

    /**
     * Does nothing, so enable(true) can't turn output on while this logger is installed.
     */
    public void enable(boolean enable) {
    }

    /**
     * Returns this rather than a tagged copy, so calls chained after Timberland.tag are still
     * discarded.
     */
    public Logger tag(String tag) {
        return this;
    }
}
