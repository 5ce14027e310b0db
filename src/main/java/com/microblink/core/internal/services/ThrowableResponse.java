/*
 * Holds an error message and optional URL in the same "success"/"message"/"url" JSON shape as a
 * server reply, so it can be built locally or deserialized.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

final class ThrowableResponse {

    /**
     * No setter or constructor changes this, so locally built instances always report false.
     */
    @SerializedName("success")
    private boolean success = false;

    @SerializedName("message")
    private String message;

    @SerializedName("url")
    private String url;

    /**
     * Leaves url null.
     */
    public ThrowableResponse(String message) {
        this(message, null);
    }

    public ThrowableResponse(String message, String url) {
        this.message = message;
        this.url = url;
    }

    public String message() {
        return message;
    }

    public boolean success() {
        return success;
    }

    @Override
    public String toString() {
        return "ExceptionResponse{" +
                "success=" + success +
                ", message='" + message + '\'' +
                '}';
    }

    public String url() {
        return url;
    }
}
