package com.microblink.internal.services;

/**
 * Where a product's lookup stands: never asked, asked and waiting, answered.
 */
public enum LookupStatus {
    UNKNOWN, PENDING, COMPLETED
}
