/*
 * Holds the license service's device registration reply as Gson fills it from JSON, with each
 * field bound to a snake_case key by its SerializedName annotation. Only the id, success, token
 * and uid values have accessors; the other fields appear only in toString.
 */
package com.microblink.core.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Mapping class for the device registration response returned by the license service.
 */
public final class LicenseResponse {
    @SerializedName("id")
    private int licenseId;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("last_location")
    private String lastLocation;
    @SerializedName("idfv")
    private String idfv;
    @SerializedName("operating_system")
    private String operatingSystem;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("sdk_version")
    private String sdkVersion;

    @SerializedName("api_token")
    private String apiToken;
    @SerializedName("uid")
    private int userId;

    @SerializedName("success")
    private boolean succeeded = false;

    /**
     * Returns license ID.
     */
    public int id() {
        return licenseId;
    }

    /**
     * Returns true if the request was successful.
     */
    public boolean success() {
        return succeeded;
    }

    @Override
    public String toString() {
        // The output includes every field, the API token among them.
        return "LicenseServiceResponse{" +
                "id=" + licenseId +
                ", deviceType='" + deviceType + '\'' +
                ", lastLocation='" + lastLocation + '\'' +
                ", idfv='" + idfv + '\'' +
                ", os='" + operatingSystem + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", success=" + succeeded +
                ", uid=" + userId +
                ", token='" + apiToken + '\'' +
                '}';
    }

    /**
     * Returns the value of the "api_token" key, or null when the reply lacks that key.
     */
    public String token() {
        return apiToken;
    }

    /**
     * Returns user ID.
     */
    public int uid() {
        return userId;
    }
}
