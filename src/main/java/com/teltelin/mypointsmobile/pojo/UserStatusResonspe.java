/*
 * Gson-mapped status reply for the signed-in user, holding verification flags, account fields and
 * a profile image URL. Fields with @SerializedName take their JSON key from the annotation, and
 * the other fields take it from their own names, so those snake_case field names must match the
 * reply's keys exactly. The three public verification fields are read directly, and the rest go
 * through getters and setters that only read or store the field.
 */
package com.teltelin.mypointsmobile.pojo;

import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

public class UserStatusResonspe extends BaseObservable {
    /**
     * otpVerified, phoneNumberLastFour and requireReverification are public and have no accessors,
     * so callers read these fields directly after parsing.
     */
    @SerializedName("otp_verified")
    public boolean otpVerified;

    @SerializedName("phoneNumberLastFour")
    public String phoneNumberLastFour;

    @SerializedName("require_reverification")
    public boolean requireReverification;

    /**
     * Private but annotated, so Gson still fills it from the braze_external_id key; callers reach
     * it through getBrazeExternalId.
     */
    @SerializedName("braze_external_id")
    private
    String brazeExternalId;

    @SerializedName("home_page")
    private
    String homePage;

    /**
     * From here on there is no annotation, so Gson uses each field's own name as the JSON key, and
     * renaming member_id or any field below changes which key is read. A key missing from the
     * reply leaves its field at the Java default: 0, false or null.
     */
    private int member_id;
    private boolean is_gdpr_member;
    private boolean logged_in;
    private boolean needs_gdpr_consent;
    private String message;


    private String name;
    private int status;
    private int swagbucks;
    /**
     * Kept as the raw string from the reply; setRegisteredDate and getRegisteredDate do no parsing
     * or formatting.
     */
    private String registered_date;

    private String profile_url;

    private boolean rate_app;
    private boolean email_verified;

    public String getBrazeExternalId() {
        return brazeExternalId;
    }

    public String getHomePage() {
        return homePage;
    }


    public int getMember_id() {
        return member_id;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getRegisteredDate() {
        return registered_date;
    }

    public int getStatus() {
        return status;
    }

    public int getSwagbucks() {
        return swagbucks;
    }

    public boolean isEmailVerified() {
        return email_verified;
    }

    public boolean isIs_gdpr_member() {
        return is_gdpr_member;
    }

    public boolean isLogged_in() {
        return logged_in;
    }

    public boolean isNeeds_gdpr_consent() {
        return needs_gdpr_consent;
    }

    public boolean isRate_app() {
        return rate_app;
    }

    public void setBrazeExternalId(String brazeExternalId) {
        this.brazeExternalId = brazeExternalId;
    }

    public void setEmailVerified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setIs_gdpr_member(boolean is_gdpr_member) {
        this.is_gdpr_member = is_gdpr_member;
    }

    public void setLogged_in(boolean logged_in) {
        this.logged_in = logged_in;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeeds_gdpr_consent(boolean needs_gdpr_consent) {
        this.needs_gdpr_consent = needs_gdpr_consent;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setRate_app(boolean rate_app) {
        this.rate_app = rate_app;
    }

    public void setRegisteredDate(String registered_date) {
        this.registered_date = registered_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSwagbucks(int swagbucks) {
        this.swagbucks = swagbucks;
    }

    public static void loadImage(ImageView imageView, String profileUrl) {
    }
}
