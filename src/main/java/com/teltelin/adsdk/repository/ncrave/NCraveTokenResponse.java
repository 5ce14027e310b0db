package com.teltelin.adsdk.repository.ncrave;

/**
 * The token answer, read by NCraveTokenResponseDeserializer.
 */
public class NCraveTokenResponse {
    private String status;
    private String error;
    private String token;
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
