package com.microblink.internal;

import com.microblink.core.internal.services.ProductIntelLookupResults;

import java.util.List;

/**
 * One product lookup's summaries, with the product intelligence response when the lookup was a
 * remote one (null for the local lookup).
 */
public final class ProductSummaryDigest {
    private final List<ProductSummary> summaries;
    private final ProductIntelLookupResults lookupResponse;

    public ProductSummaryDigest(List<ProductSummary> summaries) {
        this(summaries, null);
    }

    public ProductSummaryDigest(List<ProductSummary> summaries, ProductIntelLookupResults lookupResponse) {
        this.summaries = summaries;
        this.lookupResponse = lookupResponse;
    }

    public List<ProductSummary> summaries() {
        return summaries;
    }

    public ProductIntelLookupResults lookupResponse() {
        return lookupResponse;
    }
}
