package com.microblink.internal.services.yelp;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Yelp's phone search answer; it goes back to JSON for the native matcher, so the businesses are
 * kept as they came.
 */
public final class YelpBusinessLookupResponse {
    @SerializedName("businesses") public List<JsonObject> businesses;
    @SerializedName("total") public int total;
}
