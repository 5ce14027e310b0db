/*
 * Top-level envelope of a product-lookup response, parsed from the whole body in one Gson call: a
 * success flag, a numeric uid, a token string and the list of per-product results.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductIntelResults {
    @SerializedName("success")
    private boolean success;
    @SerializedName("uid")
    private int uid;
    @SerializedName("api_token")
    private String apiToken;
    /**
     * Null when the key is absent; each entry answers one requested product.
     */
    @SerializedName("results")
    private List<ProductIntelResult> results;

    public List<ProductIntelResult> results() {
        return results;
    }

    public boolean success() {
        return success;
    }

    @Override
    public String toString() {
        return "ProductIntelResults{" +
                "success=" + success +
                ", uid=" + uid +
                ", token='" + apiToken + '\'' +
                ", results=" + results +
                '}';
    }

    public String token() {
        return apiToken;
    }

    public int uid() {
        return uid;
    }
}
