package com.microblink.internal.services.productmerchant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The product percentage lookup's answer: for each candidate merchant, how likely the products
 * come from it.
 */
public final class ProductMerchantLookupResponse {
    @SerializedName("results") private Result results;

    public Result results() {
        return results;
    }

    public static final class Result {
        @SerializedName("product_merchant") private List<ProductMerchant> productMerchant;

        public List<ProductMerchant> productMerchant() {
            return productMerchant;
        }
    }

    public static final class ProductMerchant {
        @SerializedName("banner_id") private int bannerId;
        @SerializedName("banner_name") private String bannerName;
        @SerializedName("probability") private float probability;

        public int bannerId() {
            return bannerId;
        }

        public String bannerName() {
            return bannerName;
        }

        public float probability() {
            return probability;
        }
    }
}
