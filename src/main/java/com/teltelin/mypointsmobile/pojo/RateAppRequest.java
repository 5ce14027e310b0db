package com.teltelin.mypointsmobile.pojo;

/**
 * Request holding a rated flag, a token and a sig value; rated is false and token is null until
 * set.
 */
public class RateAppRequest {

    boolean rated;
    String sig="";

    /**
     * These accessors carry the name signature but read and write the sig field.
     */
    public String getSignature() {
        return sig;
    }

    public void setSignature(String signature) {
        this.sig = signature;
    }

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }
}
