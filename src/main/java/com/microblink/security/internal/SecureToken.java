/*
 * Immutable holder of a package name and a date; the name must be non-null, while the date may be
 * null.
 */
package com.microblink.security.internal;

import java.util.Objects;

import java.util.Date;

public final class SecureToken {
    public final String packageName;
    public final Date date;

    public SecureToken( String packageName, Date date) {
        Objects.requireNonNull(packageName);
        this.packageName = packageName;
        this.date = date;
    }

    @Override
    public final String toString() {
        return "SecureToken{packageName='" + this.packageName + "', date=" + this.date + "}";
    }
}
