/*
 * Treats both null and a zero-length string as empty.
 */
package com.microblink.security.internal;

public final class StringChecks {
    public static boolean isNullOrEmpty( String string)
    {
        return string == null || string.length() == 0;
    }
}
