/*
 * Point code response: GeneralResponse plus an earned amount kept as a string and an integer
 * errorCode.
 */
package com.teltelin.mypointsmobile.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;

public class PointCodeResponse extends GeneralResponse {

    @SerializedName("swagbucks")
    private String swagbucks_earned;

    /**
     * Public and also exposed through accessors; it stays 0 when the key is absent.
     */
    @SerializedName("errorCode")
    public int errorCode;

    public String getSwagbucks_earned() {

        // TextUtils.isEmpty is true for both null and "", so callers get "" instead of null when
        // the amount is missing.
        return TextUtils.isEmpty(swagbucks_earned) ? "" : swagbucks_earned;
    }

    public void setSwagbucks_earned(String swagbucks_earned) {
        this.swagbucks_earned = swagbucks_earned;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
