package com.teltelin.adsdk.repository.ncrave;

import com.google.gson.annotations.SerializedName;

/**
 * The token answer, read by NCraveTokenResponseDeserializer in the SDK; the names let the app's
 * own Gson read it too.
 */
public class NCraveTokenResponse {
    @SerializedName("Status")
    private String status;
    @SerializedName("ErrMsg")
    private String error;
    @SerializedName("Token")
    private String token;
    @SerializedName("ViewsPerReward")
    private int viewsPerReward;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getViewsPerReward() {
        return viewsPerReward;
    }

    public void setViewsPerReward(int viewsPerReward) {
        this.viewsPerReward = viewsPerReward;
    }
}
