/*
 * Holds one ad record that Gson fills from JSON and that Java serialization can write out, since
 * every field is a String, boolean or int. Each annotated field reads the JSON key named in its
 * SerializedName, which is case-sensitive and often differs from the field name. The three fields
 * after the annotated ones have no annotation, so Gson matches them by field name. Getters and
 * setters read and write fields directly with no checks, so null strings pass through unchanged.
 */
package com.teltelin.adsdk.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NCraveAd implements Serializable {

    @SerializedName("ac")
    private String ac;
    /**
     * Read from key adID; renaming the Java field is harmless for Gson, but changing the
     * annotation value changes which JSON key fills it.
     */
    @SerializedName("adID")
    private String id;
    /**
     * The key starts with a capital D, so a payload that sends it in lower case leaves this field
     * null.
     */
    @SerializedName("Data")
    private String data;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("url")
    private String url;
    /**
     * Like HitDailyLimit below, a missing key leaves this boolean false.
     */
    @SerializedName("ScoringRequired")
    private boolean scoringRequired;
    @SerializedName("HitDailyLimit")
    private boolean hitDailyLimit;
    @SerializedName("enableThirdPartyCookies")
    private boolean enableThirdPartyCookies;
    /**
     * JSON key timer fills the field named time, which is exposed as getTime and setTime.
     */
    @SerializedName("timer")
    private int time;
    @SerializedName("layout")
    private String layout;
    @SerializedName("callback")
    private String callback;
    /**
     * Key injectJS fills js, and the string is stored as received.
     */
    @SerializedName("injectJS")
    private String js;
    /**
     * With no annotation, Gson reads key pageLoadTime by field name. When the key is absent, the 0
     * from this initializer stays, because Gson builds the object through the no-argument
     * constructor.
     */
    private int pageLoadTime = 0;
    private boolean enablePauseButton;
    /**
     * Starts empty rather than null, so a record whose JSON omits adTitleText still returns a
     * non-null title until setAdTitleText is called with null.
     */
    private String adTitleText = "";

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isScoringRequired() {
        return scoringRequired;
    }

    public void setScoringRequired(boolean scoringRequired) {
        this.scoringRequired = scoringRequired;
    }

    public boolean isHitDailyLimit() {
        return hitDailyLimit;
    }

    public void setHitDailyLimit(boolean hitDailyLimit) {
        this.hitDailyLimit = hitDailyLimit;
    }

    public boolean isEnableThirdPartyCookies() {
        return enableThirdPartyCookies;
    }

    public void setEnableThirdPartyCookies(boolean enableThirdPartyCookies) {
        this.enableThirdPartyCookies = enableThirdPartyCookies;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public int getPageLoadTime() {
        return pageLoadTime;
    }

    public void setPageLoadTime(int pageLoadTime) {
        this.pageLoadTime = pageLoadTime;
    }

    public boolean isEnablePauseButton() {
        return enablePauseButton;
    }

    public void setEnablePauseButton(boolean enablePauseButton) {
        this.enablePauseButton = enablePauseButton;
    }

    public String getAdTitleText() {
        return adTitleText;
    }

    public void setAdTitleText(String adTitleText) {
        this.adTitleText = adTitleText;
    }
}
