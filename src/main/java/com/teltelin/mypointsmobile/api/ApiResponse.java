package com.teltelin.mypointsmobile.api;

import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

/** The outcome of one Retrofit call: the HTTP code with the body, or an error message. */
public class ApiResponse<T> {
    public final int code;
    @Nullable public final T body;
    @Nullable public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", body=" + body + ", errorMessage='" + errorMessage + "'}";
    }
}
