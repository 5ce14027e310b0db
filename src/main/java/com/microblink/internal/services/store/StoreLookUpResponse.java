package com.microblink.internal.services.store;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The store lookup's answer; it goes back to JSON for the native phone matcher, so the stores are
 * kept as they came.
 */
public final class StoreLookUpResponse {
    @SerializedName("stores") public List<JsonObject> stores;

    @Override public String toString() {
        return "StoreLookUpResponse{stores=" + stores + '}';
    }
}
