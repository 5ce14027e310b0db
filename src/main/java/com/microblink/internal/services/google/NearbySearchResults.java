package com.microblink.internal.services.google;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Google Places' nearby search answer, the places kept as they came.
 */
public final class NearbySearchResults {
    @SerializedName("results") public List<JsonObject> results;
    @SerializedName("status") public String status;

    @Override public String toString() {
        return "NearbySearchResults{status='" + status + "', results=" + results + '}';
    }
}
