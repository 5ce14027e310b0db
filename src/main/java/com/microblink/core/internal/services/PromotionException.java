/*
 * Holds an error code and message parsed by Gson from a promotion response. It does not extend
 * Throwable, so callers read it rather than throw it.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

public final class PromotionException {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "PromotionException{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
