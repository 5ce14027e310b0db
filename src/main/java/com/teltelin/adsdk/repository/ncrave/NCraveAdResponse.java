package com.teltelin.adsdk.repository.ncrave;

import com.google.gson.annotations.SerializedName;
import com.teltelin.adsdk.vo.NCraveAd;

import java.io.Serializable;

/**
 * The ad answer: the ads to show, the reward rules and the reward given for the last views, the
 * data to send back with the next request, and the daily-limit and scoring flags.
 */
public class NCraveAdResponse implements Serializable {
    @SerializedName("Ads")
    private NCraveAd[] ads;
    @SerializedName("RewardInfo")
    private RewardInfoBean rewardInfo;
    @SerializedName("RewardCompletionInfo")
    private RewardCompletionInfo rewardCompletionInfo = new RewardCompletionInfo();
    @SerializedName("Data")
    private String data;
    @SerializedName("HitDailyLimit")
    private boolean hitDailyLimit;
    @SerializedName("ScoringRequired")
    private boolean scoringRequired;

    public NCraveAd[] getAds() {
        return ads;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfoBean rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public RewardCompletionInfo getRewardCompletionInfo() {
        return rewardCompletionInfo;
    }

    public String getData() {
        return data;
    }

    public boolean isHitDailyLimit() {
        return hitDailyLimit;
    }

    public boolean isScoringRequired() {
        return scoringRequired;
    }

    public static class RewardInfoBean implements Serializable {
        @SerializedName("ViewsPerReward")
        private int viewsPerReward;
        @SerializedName("RewardAmount")
        private String rewardAmount;

        public int getViewsPerReward() {
            return viewsPerReward;
        }

        public void setViewsPerReward(int viewsPerReward) {
            this.viewsPerReward = viewsPerReward;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }
    }

    /**
     * Whether the views so far earned the reward, and how the transfer of the points to the member
     * went ("success" or "fail").
     */
    public static class RewardCompletionInfo implements Serializable {
        @SerializedName("Rewarded")
        private boolean rewarded;
        @SerializedName("UserTransferStatus")
        private String userTransferStatus = "";

        public boolean isRewarded() {
            return rewarded;
        }

        public String getUserTransferStatus() {
            return userTransferStatus;
        }
    }
}
