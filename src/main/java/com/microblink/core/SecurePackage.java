/*
 * Immutable pair of a package name and a date, built by Security.parsePackage from decrypted token
 * text. The constructor throws NullPointerException on a null argument, so both getters never
 * return null.
 */
package com.microblink.core;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.Date;

public final class SecurePackage {

    @NonNull
    public final String packageName;
    @NonNull
    public final Date date;

    public SecurePackage(@NonNull final String packageName, @NonNull final Date date) {
        this.packageName = Objects.requireNonNull(packageName);
        this.date = Objects.requireNonNull(date);
    }

    @NonNull
    public Date date() {
        return date;
    }

    @NonNull
    public String packageName() {
        return packageName;
    }


    @Override
    public String toString() {
        return "SecureToken{" +
                "packageName='" + packageName + '\'' +
                ", date=" + date +
                '}';
    }
}
