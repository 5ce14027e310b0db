package com.microblink.internal.services;

import com.microblink.internal.ProductSummary;

/**
 * A product handed to the lookup: pending until its summary arrives.
 */
public final class ProductDetected {
    public LookupStatus lookupStatus = LookupStatus.PENDING;
    public ProductSummary product;
}
