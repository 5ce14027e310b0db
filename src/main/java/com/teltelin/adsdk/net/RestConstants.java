/*
 * Holds the API timeout value and the relative endpoint paths, and builds the server base URL from
 * a scheme choice, a sandbox choice and a host.
 */
package com.teltelin.adsdk.net;

public class RestConstants {
    public static final int API_TIME_OUT = 30000;

    public static final String NCRAVE_AD_URL = "/feed/?type=mobileads";
    public static final String NCRAVE_TOKEN_URL = "/mobile/token";

    public static String getBaseUrl(boolean useSecure, boolean isSandboxServer, String mediationBaseUrl) {
        String baseUrl = useSecure ? "https://" : "http://";
        return isSandboxServer ? baseUrl + "sandbox-server.example" : baseUrl + mediationBaseUrl;
    }

}
