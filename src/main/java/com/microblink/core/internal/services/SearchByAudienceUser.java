package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The promotions offered to an audience user near a position: those aimed at the user and those
 * open to everyone.
 */
public final class SearchByAudienceUser {
    @SerializedName("targeted") private List<PromoInfo> targeted;
    @SerializedName("untargeted") private List<PromoInfo> untargeted;

    public List<PromoInfo> targeted() {
        return targeted;
    }

    public List<PromoInfo> untargeted() {
        return untargeted;
    }
}
