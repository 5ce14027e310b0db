package com.microblink.core.internal.services;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The promotions offered to an audience user near a position.
 */
public final class SearchByAudienceUser {
    @SerializedName("promotions") private List<JsonObject> promotions;

    public List<JsonObject> promotions() {
        return promotions;
    }
}
