/*
 * Plain holder for the fields of a traffic-validation response (status code, URL, timestamp and
 * identifier strings), with a short debug string.
 */
package com.teltelin.mypointsmobile.pojo;

public class TrafficValidateResponse {

    private int s;
    private String URL;
    private int ts;
    private String sh;
    private String uid;
    private String userAgent;

    public int getS() {
        return s;
    }

    public String getSh() {
        return sh;
    }

    public int getTs() {
        return ts;
    }

    public String getURL() {
        return URL;
    }

    public String getUid() {
        return uid;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Includes only the URL and the status code, e.g. "url: null\ns: 0" for an empty object; a
     * null URL prints as the text null.
     */
    @Override
    public String toString() {
        return "url: " + getURL() + "\n" + "s: " + getS();
    }
}
