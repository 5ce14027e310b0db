/*
 * Holds ad settings and a queue of ads, assembled through the nested Builder. The Builder collects
 * values through chained setters, and build copies them into a new config that shares the
 * builder's list object. prioritize sorts that shared list by ascending priority in place.
 * TeltelinAdManager clones the result before popping ads from it, and TeltelinAdUtils.setUserId
 * changes the device uid after the config is built.
 */
package com.teltelin.adsdk.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltelin.adsdk.ad.hyprmediate.MyHyprMX;
import com.teltelin.adsdk.ad.ncrave.TeltelinAd;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class TeltelinAdConfig implements Parcelable {

    public static final Creator<TeltelinAdConfig> CREATOR = new Creator<TeltelinAdConfig>() {
        @Override
        public TeltelinAdConfig createFromParcel(Parcel source) {
            return new TeltelinAdConfig(source);
        }

        @Override
        public TeltelinAdConfig[] newArray(int size) {
            return new TeltelinAdConfig[size];
        }
    };
    /**
     * These defaults only show in a config made by the Parcel constructor, because build assigns
     * every other field and the list arrives through the list constructor.
     */
    private boolean isLocation = false;
    private boolean isTestMode = false;
    private boolean isWinner = false;
    private String adTitleText = "";
    private int pageLoadTimeout = 0;
    private String deviceUid;
    private String data;
    private boolean xRequestedWithEnable;
    private String enablingReward;
    private boolean enablePauseButton;
    private String memberId;
    private String xRequestedWithText = "";
    private LinkedList<BaseAd> adLinkedList;

    /**
     * Stores the list by reference, so a list handed to Builder.setAdsQueue and changed later is
     * changed here too.
     */
    private TeltelinAdConfig(LinkedList<BaseAd> adLinkedList) {
        this.adLinkedList = adLinkedList;
    }

    public String getAdTitleText() {
        return adTitleText;
    }

    public String getData() {
        return data;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public String getEnablingReward() {
        return enablingReward;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPageLoadTimeout() {
        return pageLoadTimeout;
    }

    public boolean isEnablePauseButton() {
        return enablePauseButton;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public boolean isTestModeEnabled() {
        return isTestMode;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public boolean isXRequestedWithEnable() {
        return xRequestedWithEnable;
    }

    /**
     * The queue must be non-null, because setAdsQueue(null) leaves a null list and
     * Collections.sort then throws NullPointerException. An empty list is returned empty.
     */
    public LinkedList<BaseAd> prioritize() {
        Collections.sort(adLinkedList, new Comparator<BaseAd>() {
            @Override
            public int compare(BaseAd ad1, BaseAd ad2) {
                // Lower priority numbers come first, so priorities 3, 1, 2 become 1, 2, 3. Ads
                // with equal priority keep their queue order because Collections.sort is stable.
                return ad1.getPriority() < ad2.getPriority() ? -1 :
                        (ad1.getPriority() == ad2.getPriority()) ? 0 :
                                1;
            }
        });
        // Returns the live sorted list, not a copy. TeltelinAdManager clones it before popping.
        return adLinkedList;
    }

    /**
     * Changes the uid after build. TeltelinAdUtils.setUserId uses this to store a user id here.
     */
    public void setDeviceUid(String deviceIDFA) {
        this.deviceUid = deviceIDFA;
    }

    public void setEnablePauseButton(boolean enablePauseButton) {
        this.enablePauseButton = enablePauseButton;
    }

    public void setEnablingReward(String enablingReward) {
        this.enablingReward = enablingReward;
    }

    public void setXRequestedWithEnable(boolean xRequestedWithEnable) {
        this.xRequestedWithEnable = xRequestedWithEnable;
    }

    /**
     * Returns the text set through Builder.setxRequestedWithText, or an empty string by default.
     */
    public String xRequestedWithText() {
        return xRequestedWithText;
    }

    private TeltelinAdConfig(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Defaults are all boolean options false, an empty queue, an empty title and xRequestedWith
     * text, a zero timeout, and null for the other strings.
     */
    public static class Builder {

        private boolean isTestMode = false;
        private boolean isLocation = false;
        private boolean isWinner = false;
        private TeltelinAd ad;
        private MyHyprMX hyprMediateAd;
        private LinkedList<BaseAd> adLinkedList = new LinkedList<>();
        private String adTitleText = "";
        private String deviceUid;
        private int pageLoadTimeout = 0;
        private String data;
        private boolean xRequestedWithEnable;
        private String xRequestedWithText = "";
        private String enablingReward;
        private boolean enablePauseButton;
        private String memberId;

        /**
         * Each call creates a new config, but every config built from one builder shares the same
         * list, so calling prioritize on one reorders the queue seen by the others.
         */
        public TeltelinAdConfig build() {
            TeltelinAdConfig config = new TeltelinAdConfig(adLinkedList);
            config.isTestMode = isTestMode;
            config.isWinner = isWinner;
            config.isLocation = isLocation;
            config.deviceUid = deviceUid;
            config.memberId = memberId;
            config.adTitleText = adTitleText;
            config.pageLoadTimeout = pageLoadTimeout;
            config.enablePauseButton = enablePauseButton;
            config.data = data;
            config.xRequestedWithEnable = xRequestedWithEnable;
            config.xRequestedWithText = xRequestedWithText;
            config.enablingReward = enablingReward;
            return config;
        }

        public Builder enableLocation(boolean isLocationEnable) {
            isLocation = isLocationEnable;
            return this;
        }

        public Builder enableTestMode(boolean isTestModeEnabled) {
            isTestMode = isTestModeEnabled;
            return this;
        }

        /**
         * Reports the pending builder value without returning the builder, so it cannot be
         * chained.
         */
        public boolean isEnablePauseButton() {
            return enablePauseButton;
        }

        public boolean isxRequestedWithEnable() {
            return xRequestedWithEnable;
        }

        public Builder setAdTitleText(String adTitleText) {
            this.adTitleText = adTitleText;
            return this;
        }

        /**
         * Replaces the default empty queue. The list is kept by reference, not copied.
         */
        public Builder setAdsQueue(LinkedList<BaseAd> ads) {
            adLinkedList = ads;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setDeviceIDFA(String deviceIDFA) {
            this.deviceUid = deviceIDFA;
            return this;
        }

        public Builder setEnablePauseButton(boolean enablePauseButton) {
            this.enablePauseButton = enablePauseButton;
            return this;
        }

        public Builder setEnablingReward(String enablingReward) {
            this.enablingReward = enablingReward;
            return this;
        }

        public Builder setMemberId(String memberId) {
            this.memberId = memberId;
            return this;
        }

        /**
         * The value passes to the config unchanged, and the default is 0.
         */
        public Builder setPageLoadTimeout(int timeout) {
            pageLoadTimeout = timeout;
            return this;
        }

        public Builder setWinner(boolean isWinner) {
            this.isWinner = isWinner;
            return this;
        }

        public Builder setxRequestedWithEnable(boolean xRequestedWithEnable) {
            this.xRequestedWithEnable = xRequestedWithEnable;
            return this;
        }

        public Builder setxRequestedWithText(String xRequestedWithText) {
            this.xRequestedWithText = xRequestedWithText;
            return this;
        }
    }
}
