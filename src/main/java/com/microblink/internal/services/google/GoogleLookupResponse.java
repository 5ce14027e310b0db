package com.microblink.internal.services.google;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Google Places' text search answer; it goes back to JSON for the native matcher, so the places
 * are kept as they came.
 */
public final class GoogleLookupResponse {
    @SerializedName("results") public List<JsonObject> results;
    @SerializedName("status") public String status;

    @Override public String toString() {
        return "GoogleLookupResponse{status='" + status + "', results=" + results + '}';
    }
}
