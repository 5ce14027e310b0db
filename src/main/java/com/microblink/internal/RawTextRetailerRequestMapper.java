package com.microblink.internal;

import com.microblink.core.internal.Mapper;
import com.microblink.internal.services.RawTextRetailerIdentificationRequest;

/**
 * Wraps the receipt's raw text in a retailer identification request.
 */
public final class RawTextRetailerRequestMapper implements Mapper<RawTextRetailerIdentificationRequest, String> {
    @Override public RawTextRetailerIdentificationRequest transform(String rawText) {
        return new RawTextRetailerIdentificationRequest(rawText);
    }
}
