package com.microblink.internal.services.google;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Google Places' answer for one place, kept as it came.
 */
public final class GooglePlaceResponse {
    @SerializedName("result") public JsonObject result;
    @SerializedName("status") public String status;

    @Override public String toString() {
        return "GooglePlaceResponse{status='" + status + "', result=" + result + '}';
    }
}
