package com.teltelin.mypointsmobile.pojo;

import com.google.gson.annotations.SerializedName;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;

/**
 * Login reply (apm-1): the session token and the member's profile and points balance; status and
 * message come from GeneralResponse (400 with the server's message when refused).
 */
public class LoginResponsePojo extends GeneralResponse {
    private String token;
    private int member_id;
    private String email_address;
    private String first_name;
    private String last_name;
    private String user_name;
    private int swagbucks;
    private String home_page;
    private String country_code;
    @SerializedName("braze_external_id")
    private String brazeExternalId;

    public String getToken() {
        return token;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getSwagbucks() {
        return swagbucks;
    }

    public String getHome_page() {
        return home_page;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getBrazeExternalId() {
        return brazeExternalId;
    }
}
