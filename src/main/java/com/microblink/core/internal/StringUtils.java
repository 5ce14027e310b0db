package com.microblink.core.internal;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns true for null and for "", never for whitespace.
     */
    public static boolean isNullOrEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }
}
