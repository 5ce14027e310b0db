package com.teltelin.mypointsmobile.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One watched-video segment: the viewer's engagement (ENGAGEMENT ordinal), the member and the ads
 * filled or not filled per network.
 */
public class VideoSegment {
    @SerializedName("engagement")
    private final int engagement;
    @SerializedName("cxid")
    private final String userId;
    @SerializedName("addata")
    private final List<AdFillData> adFillData;

    public VideoSegment(int engagement, String userId, List<AdFillData> adFillData) {
        this.engagement = engagement;
        this.userId = userId;
        this.adFillData = adFillData == null ? new ArrayList<>() : adFillData;
    }

    public int getEngagement() {
        return engagement;
    }

    public String getUserId() {
        return userId;
    }

    public List<AdFillData> getAdFillData() {
        return adFillData;
    }
}
