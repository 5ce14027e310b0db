/*
 * Static helpers that build the request bodies sent by API calls: mostly fresh HashMaps of string
 * fields, plus one VideoSegment object. Each call returns a new map, so callers can add fields
 * without affecting other requests.
 */
package com.teltelin.mypointsmobile.repository;

import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.pojo.AdFillData;
import com.teltelin.mypointsmobile.pojo.VideoSegment;
import com.teltelin.mypointsmobile.utils.DeviceUtils;
import com.teltelin.mypointsmobile.utils.EncryptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    /**
     * Builds a map with the session token and a fixed activate value of "false".
     */
    public static Map<String, String> getDailyMeter(boolean activate, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("activate", "false");
        map.put("token", token);
        return map;
    }

    /**
     * Login fields combine the credentials with fixed flags and with device details read from
     * DeviceUtils at call time.
     */
    public static Map<String, String> getLoginParams(String emailId, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("emailAddress", emailId);
        map.put("pswd", password);
        map.put("persist", "on");
        map.put("showmeter", "1");
        map.put("returnusamp", "1");
        map.put("advertiserID", DeviceUtils.ADVERTISER_ID);
        map.put("modelNumber", DeviceUtils.DEVICE_MODEL);
        map.put("osVersion", DeviceUtils.DEVICE_OS_VERSION);
        map.put("hasOffersId", "");
        map.put("extInfo", "true");
        // The signature is the MD5 hash from EncryptionUtils of the email,
        // Configuration.SECRET_KEY and the password joined by colons, so changing any of them, or
        // their order, changes the signature.
        map.put("sig", EncryptionUtils.getHashMd5FromString(emailId + ":" + Configuration.SECRET_KEY + ":" + password));

        return map;
    }

    public static Map<String, String> getSwagbucksApp(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return map;
    }

    /**
     * Takes no arguments; both fields are fixed strings.
     */
    public static Map<String, String> getGlobalSettingsRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("appversion", "24");
        map.put("appid", "35");
        return map;
    }

    public static Map<String, String> getUserStatusRequest(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return map;
    }

    public static Map<String, String> getVideoSegmentRequest(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return map;
    }

    /**
     * Builds a VideoSegment with the arguments passed through unchanged, instead of a map.
     */
    public static VideoSegment getSegmentRequest(int engagement, String userId, ArrayList<AdFillData> adFillData) {
        return new VideoSegment(engagement, userId, adFillData);
    }

}
