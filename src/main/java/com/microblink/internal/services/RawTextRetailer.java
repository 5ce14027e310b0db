package com.microblink.internal.services;

import com.google.gson.annotations.SerializedName;

/**
 * The retailer a raw text search identified, with the search's confidence in it.
 */
public final class RawTextRetailer {
    @SerializedName("banner_id") private int bannerId;
    @SerializedName("name") private String name;
    @SerializedName("confidence") private float confidence;

    public int bannerId() {
        return bannerId;
    }

    public String name() {
        return name;
    }

    public float confidence() {
        return confidence;
    }
}
