package com.teltelin.adsdk.repository.ncrave;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an ad request: the session token, the winner flag and the data the server sent with
 * the previous answer.
 */
public class NCraveAdRequest {
    @SerializedName("Token")
    private final String token;
    @SerializedName("IsWinner")
    private final boolean isWinner;
    @SerializedName("Data")
    private final String data;

    public NCraveAdRequest(String token, boolean isWinner, String data) {
        this.token = token;
        this.isWinner = isWinner;
        this.data = data;
    }
}
