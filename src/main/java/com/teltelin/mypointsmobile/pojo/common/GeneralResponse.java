/*
 * Gson-mapped generic reply body with an errors array, a message and a status code from the body.
 * httpStatus has no annotation, so Gson fills it only from a key literally named httpStatus;
 * otherwise it stays 0 until setHttpStatus stores the transport status.
 */
package com.teltelin.mypointsmobile.pojo.common;

import com.google.gson.annotations.SerializedName;

public class GeneralResponse {

    @SerializedName("errors")
    public String[] errors;

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    public int httpStatus;

    public String[] getErrors() {
        return errors;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
