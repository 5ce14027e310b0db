/*
 * Holds the fields of a token request, which Gson writes under the server field names given by
 * SerializedName. The constructor fixes the SDK version and turns the enableRewarding string into
 * a boolean. Only deviceIDFA and testMode can be changed after construction.
 */
package com.teltelin.adsdk.repository.ncrave;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class NCraveTokenRequest {

    @SerializedName("PublisherID")
    private String publisherId;
    @SerializedName("memberID")
    private String memberId;
    @SerializedName("Key")
    private String key;
    @SerializedName("DeviceIDFA")
    private String deviceIDFA;
    @SerializedName("BundleID")
    private String bundleId;
    @SerializedName("OS")
    private String os;
    @SerializedName("OSVersion")
    private String osVersion;
    @SerializedName("DeviceModel")
    private String deviceModel;
    @SerializedName("AutoCloseOnly")
    private boolean autoCloseOnly;
    @SerializedName("TestMode")
    private boolean testMode;
    @SerializedName("SDKVer")
    private String sdkVer;
    @SerializedName("enableRewarding")
    private boolean enableRewarding;


    public NCraveTokenRequest(
            String publisherId,
            String memberId,
            String key,
            String deviceIDFA,
            String bundleId,
            String os,
            String osVersion,
            String deviceModel,
            boolean autoCloseOnly,
            boolean testMode,
            String enableRewarding) {
        this.publisherId = publisherId;
        this.memberId = memberId;
        this.key = key;
        this.deviceIDFA = deviceIDFA;
        this.bundleId = bundleId;
        this.os = os;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.autoCloseOnly = autoCloseOnly;
        this.testMode = testMode;
        this.sdkVer = "5";
        // Rewarding defaults to on: null or "" gives true, "TRUE" or "true" gives true, and any
        // other text such as "no" gives false.
        this.enableRewarding = TextUtils.isEmpty(enableRewarding) || enableRewarding.equalsIgnoreCase("true");
    }

    public void setDeviceIDFA(String deviceIDFA) {
        this.deviceIDFA = deviceIDFA;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
