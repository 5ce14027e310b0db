package com.microblink.internal.services;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a retailer identification search: the receipt's raw text.
 */
public final class RawTextRetailerIdentificationRequest {
    @SerializedName("raw_text") private final String rawText;

    public RawTextRetailerIdentificationRequest(String rawText) {
        this.rawText = rawText;
    }

    public String rawText() {
        return rawText;
    }
}
