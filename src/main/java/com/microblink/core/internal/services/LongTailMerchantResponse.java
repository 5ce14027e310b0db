/*
 * An immutable holder for the long-tail merchant lookup reply, mapped from JSON by Gson through
 * the SerializedName keys; it carries the uid, an API token, a success flag and the detection
 * result.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

public final class LongTailMerchantResponse {
    /**
     * Although these fields are final, Gson still fills them by reflection when it parses the
     * reply.
     */
    @SerializedName("uid") private final long id;
    @SerializedName("api_token") private final String apiToken;
    @SerializedName("success") private final boolean success;
    @SerializedName("merchant_detection") private final LongTailMerchantDetection merchantDetection;

    /**
     * Lets code build a response directly. Gson parsing doesn't go through this constructor,
     * because the class has no no-arg constructor.
     */
    public LongTailMerchantResponse(long id,
                                    String apiToken,
                                    boolean success,
                                    LongTailMerchantDetection merchantDetection) {
        this.id = id;
        this.apiToken = apiToken;
        this.success = success;
        this.merchantDetection = merchantDetection;
    }

    public String apiToken() {
        return apiToken;
    }

    public long id() {
        return id;
    }

    public LongTailMerchantDetection merchantDetection() {
        return merchantDetection;
    }

    public boolean success() {
        return success;
    }

    @Override public String toString() {
        return "LongTailMerchant{" +
                "id=" + id +
                ", apiToken='" + apiToken + '\'' +
                ", success=" + success +
                ", merchantDetection=" + merchantDetection +
                '}';
    }
}
