/*
 * String constants for building backend requests: relative endpoints that pick a server command
 * through the cmd query value and carry fixed appid and appversion values, plus request parameter
 * names, two header names and a default page size.
 */
package com.teltelin.mypointsmobile.api;

public class ApiConstants {

    /**
     * Same text as ApiKeypool.TOKEN and ApiKeypool.SIG, so either class yields the same parameter
     * names.
     */
    public static final String TOKEN = "token";
    public static final String SIG = "sig";

    /**
     * Header names, not query parameters.
     */
    public static final String FIREBASE_APP_CHECK = "X-Firebase-AppCheck";
    public static final String WEB_USER_AGENT_HEADER = "X-Web-User-Agent";

    /**
     * Endpoints have no scheme or host, only a "/" path plus a query string, so they only form a
     * full address once joined to an origin.
     */
    public static final String LOGIN_URL = "/?cmd=apm-1&appid=35&appversion=24";
    public static final String SIGNUP_URL = "/?cmd=apm-4&appid=35&appversion=24";
    public static final String GET_USER_STATUS = "/?cmd=apm-3&appid=35&appversion=24";
    public static final String GET_LOGOUT = "/?cmd=apm-2&appid=35&appversion=24";
    /**
     * Unlike the other endpoints, this path has no query string, so appid and appversion are not
     * part of it.
     */
    public static final String VIDEO_SEGMENT = "/video-segment";
    public static final String REEDEMED_POINTS = "/?cmd=apm-11&appid=35&appversion=24";
    public static final String GET_OFFER_WALL = "/?cmd=apm-13&appid=35&appversion=24";
    public static final String GET_OFFER_DETAILS = "/?cmd=apm-14&appid=35&appversion=24";
    public static final String APP_RATING_API = "/?cmd=apm-50&appid=35&appversion=24";
    public static final String GLOBAL_SETTINGS_API = "/?cmd=apm-15&appid=35&appversion=24";
    public static final String GET_INSTORE_API = "/?cmd=apm-80&appid=35&appversion=24";
    public static final String SEND_EMAIL_API = "/?cmd=apm-49&appid=35&appversion=24";
    /**
     * Starts with "&" rather than "?", so it can only extend a query that already exists, e.g.
     * "/?cmd=x" + APP_INFO gives "/?cmd=x&appid=35&appversion=24".
     */
    public static final String APP_INFO = "&appid=35&appversion=24";
    public static final String GetMp_Recommneded_Merchants = "/?cmd=apm-74&appid=35&appversion=24";
    public static final String Get_Merchants_Deatils = "/?cmd=apm-78&appid=35&appversion=24";
    public static final String CHECK_BONUS = "/?cmd=apm-119&appid=35&appversion=24";
    public static final String CLAIM_BONUS = "/?cmd=apm-120&appid=35&appversion=24";
    public static final String CLIENT_URL_ORIGINS = "/?cmd=apm-124&appid=35&appversion=24";
    public static final String Add_Merchant_Favorite = "/?cmd=apm-43&appid=35&appversion=24";
    public static final String Delete_Merchant_Favorite = "/?cmd=apm-44&appid=35&appversion=24";
    public static final String GET_PROFILE_SURVEYS = "/?cmd=apm-46&appid=35&appversion=24";
    public static final String ANSWER_PROFILE_SURVEYS = "/?cmd=apm-47&appid=35&appversion=24";
    /**
     * A parameter name, not an endpoint; the endpoint is POST_ACTIVATE. Same text as
     * ApiKeypool.ACTIVATE.
     */
    public static final String ACTIVATE = "activate";
    public static final String POST_ACTIVATE = "/?cmd=apm-122&appid=35&appversion=24";
    public static final String GET_ONBOARDING_ACTIVITIES = "/?cmd=apm-118&appid=35&appversion=24";
    /**
     * Paging parameter names; only the page size gets a default here, as an int, while no default
     * page number is defined.
     */
    public static final String PAGE_SIZE = "pagesize";
    public static final String PAGE_NUMBER = "pagenumber";
    public static final int DEFAULT_PAGE_SIZE = 15;
    public static final String Check_AdvertiserID = "/?cmd=apm-72&appid=35&appversion=24";
    //////// SWAGUP
    public static final String GET_DAILY_GOAL = "/?cmd=apm-28&appid=35&appversion=24";
    public static final String GET_TODO = "/?cmd=apm-91&appid=35&appversion=24";
    public static final String UPLOAD_RECEIPT = "/?cmd=apm-87&appid=35&appversion=24";
    public static final String REVIEW_RECEIPT = "/?cmd=apm-92&appid=35&appversion=24";
    /**
     * Keys are case-sensitive strings, so the capital "ID" in "merchantID" must be kept as
     * written.
     */
    public static final String MERCHANT_ID_CAPITAL = "merchantID";
    public static final String RECEIPT = "receipt";
    public static final String IMAGE_COUNT = "imageCount";
    public static final String GET_SURVEYS = "/?cmd=apm-48&appid=35&appversion=24";

    /**
     * Camel-case parameter names, kept apart from the all-lowercase "placementid" and
     * "placementtype" below.
     */
    public static final String FUNNEL_ID = "funnelId";
    public static final String LOYALTY_ACCOUNT_SCAN = "loyaltyAccountScan";
    public static final String BLINK_RECEIPT_ID = "blinkReceiptID";
    public static final String OFFER_IDS = "offerIDs";
    public static final String RATED = "rated";
    public static final String PLACEMENT_ID = "placementid";
    public static final String PLACEMENT_TYPE = "placementtype";

    /**
     * Endpoints for sending a phone PIN and then checking it.
     */
    public static final String SEND_PHONE_PIN_VERIFICATION = "/?cmd=apm-66&appid=35&appversion=24";
    public static final String VERIFY_PHONE_PIN = "/?cmd=apm-67&appid=35&appversion=24";

}
