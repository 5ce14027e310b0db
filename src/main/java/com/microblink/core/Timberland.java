package com.microblink.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.logging.FallbackLogger;
import com.microblink.core.internal.StringUtils;

import java.util.Objects;

/**
 * Static facade that forwards every call to one replaceable Logger. It falls back to
 * FallbackLogger until one is set.
 */
public final class Timberland {

    /**
     * volatile so a logger set on one thread is seen by calls on others.
     */
    public static volatile Logger delegate = null;

    /**
     * The check and the write are not atomic. Two racing threads may each create a FallbackLogger,
     * and the last write wins.
     */
    public static void ensureInitialized() {
        if (delegate == null) {
            delegate = new FallbackLogger();
        }
    }

    /**
     * Log a verbose message with optional format args.
     */
    public static void v(@NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        // A null or empty message is dropped without calling the delegate.
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).v(message, args);
        }
    }

    /**
     * Log a verbose exception and a message with optional format args.
     */
    public static void v(@NonNull Throwable t, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            // When the message is empty, the throwable is dropped along with it. Use the
            // Throwable-only overload to log it alone.
            Objects.requireNonNull(delegate).v(t, message, args);
        }
    }

    /**
     * Log a verbose exception.
     */
    public static void v(@NonNull Throwable t) {
        ensureInitialized();
        // Throwable-only overloads always forward; there is no message to filter.
        Objects.requireNonNull(delegate).v(t);
    }

    /**
     * Log a debug message with optional format args.
     */
    public static void d(@NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).d(message, args);
        }
    }

    /**
     * Log a debug exception and a message with optional format args.
     */
    public static void d(@NonNull Throwable t, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).d(t, message, args);
        }
    }

    /**
     * Log a debug exception.
     */
    public static void d(@NonNull Throwable t) {
        ensureInitialized();
        Objects.requireNonNull(delegate).d(t);
    }

    /**
     * Log an info message with optional format args.
     */
    public static void i(@NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).i(message, args);
        }
    }

    /**
     * Log an info exception and a message with optional format args.
     */
    public static void i(@NonNull Throwable t, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).i(t, message, args);
        }
    }

    /**
     * Log an info exception.
     */
    public static void i(@NonNull Throwable t) {
        ensureInitialized();
        Objects.requireNonNull(delegate).i(t);
    }

    /**
     * Log a warning message with optional format args.
     */
    public static void w(@NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).w(message, args);
        }
    }

    /**
     * Log a warning exception and a message with optional format args.
     */
    public static void w(@NonNull Throwable t, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).w(t, message, args);
        }
    }

    /**
     * Log a warning exception.
     */
    public static void w(@NonNull Throwable t) {
        ensureInitialized();
        Objects.requireNonNull(delegate).w(t);
    }

    /**
     * Log an error message with optional format args.
     */
    public static void e(@NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).e(message, args);
        }
    }

    /**
     * Log an error exception and a message with optional format args.
     */
    public static void e(@NonNull Throwable t, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).e(t, message, args);
        }
    }

    /**
     * Log an error exception.
     */
    public static void e(@NonNull Throwable t) {
        ensureInitialized();
        Objects.requireNonNull(delegate).e(t);
    }

    /**
     * Log an assert message with optional format args.
     */
    public static void wtf(String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            // Unlike the other message overloads, this one is not @NonNull, but a null message is
            // still dropped here.
            Objects.requireNonNull(delegate).wtf(message, args);
        }
    }

    /**
     * Log an assert exception and a message with optional format args.
     */
    public static void wtf(@NonNull Throwable t, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).wtf(t, message, args);
        }
    }

    /**
     * Log an assert exception.
     */
    public static void wtf(@NonNull Throwable t) {
        ensureInitialized();
        Objects.requireNonNull(delegate).wtf(t);
    }

    /**
     * Log at {@code priority} a message with optional format args.
     */
    public static void log(int priority, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).log(priority, message, args);
        }
    }

    /**
     * Log at {@code priority} an exception and a message with optional format args.
     */
    public static void log(int priority, @NonNull Throwable t, @NonNull String message, @Nullable Object... args) {
        ensureInitialized();
        if (!StringUtils.isNullOrEmpty(message)) {
            Objects.requireNonNull(delegate).log(priority, t, message, args);
        }
    }

    /**
     * Log at {@code priority} an exception.
     */
    public static void log(int priority, @NonNull Throwable t) {
        ensureInitialized();
        Objects.requireNonNull(delegate).log(priority, t);
    }

    public static void enable(boolean enable) {
        ensureInitialized();
        // What enabling does depends entirely on the current delegate.
        Objects.requireNonNull(delegate).enable(enable);
    }

    @NonNull
    public static Logger logger() {
        ensureInitialized();
        // Initialized first, so this cannot return null unless the public field is cleared
        // directly.
        return delegate;
    }

    public static void logger(@NonNull Logger logger) {
        // Replaces the delegate for all later calls. A null logger throws NullPointerException and
        // leaves the old one in place.
        delegate = Objects.requireNonNull(logger);
    }

    @NonNull
    public static Logger tag(@NonNull String tag) {
        ensureInitialized();
        // Returns whatever the delegate returns; NoOpLogger returns itself.
        return Objects.requireNonNull(delegate).tag(tag);
    }
}
