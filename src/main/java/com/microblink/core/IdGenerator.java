package com.microblink.core;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * Makes the ids of receipts, frames and installs.
 */
public final class IdGenerator {

    @NonNull
    public String id() {
        return UUID.randomUUID().toString();
    }
}
