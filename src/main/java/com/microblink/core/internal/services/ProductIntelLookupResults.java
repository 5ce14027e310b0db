/*
 * Records the outcome of one lookup: the ProductIntelResults data plus the HTTP status code, the
 * duration, any thrown error, the request parameters and the raw response text. The data object is
 * fixed at construction, while the other values are filled in afterwards through chained setters
 * that each return this.
 */
package com.microblink.core.internal.services;

import java.util.Map;

/**
 * Represents report for given request
 */
public final class ProductIntelLookupResults {
    public int statusCode;
    public long duration;
    public Throwable throwable;
    public Map<String, String> parameters;
    public String raw;
    public final ProductIntelResults data;

    /**
     * The no-arg form starts with a new ProductIntelResults, so data() is non-null unless null is
     * passed to the other constructor.
     */
    public ProductIntelLookupResults() {
        this(new ProductIntelResults());
    }

    public ProductIntelLookupResults(ProductIntelResults data) {
        this.data = data;
    }

    public ProductIntelResults data() {
        return data;
    }

    public long duration() {
        return duration;
    }

    public Map<String, String> parameters() {
        return parameters;
    }

    public String raw() {
        return raw;
    }

    public int statusCode() {
        return statusCode;
    }

    /**
     * Each setter returns this same instance, so a caller can chain statusCode, duration,
     * parameters, raw and throwable in any order.
     */
    public ProductIntelLookupResults throwable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    /**
     * The raw response text is left out of this output.
     */
    @Override
    public String toString() {
        return "IntelligenceLookupResults{" +
                "data=" + data +
                ", statusCode=" + statusCode +
                ", duration=" + duration +
                ", throwable=" + throwable +
                ", parameters=" + parameters +
                '}';
    }

    public ProductIntelLookupResults duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ProductIntelLookupResults parameters(Map<String, String> parameters) {
        this.parameters = parameters;
        return this;
    }

    public ProductIntelLookupResults raw(String raw) {
        this.raw = raw;
        return this;
    }

    public ProductIntelLookupResults statusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public Throwable throwable() {
        return throwable;
    }
}
