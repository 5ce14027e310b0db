package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

/**
 * The merchant a long-tail lookup detected.
 */
public final class LongTailMerchantDetection {
    @SerializedName("merchant_name") private String merchantName;

    public String merchantName() {
        return merchantName;
    }

    @Override public String toString() {
        return "LongTailMerchantDetection{merchantName='" + merchantName + "'}";
    }
}
