/*
 * Holds app-wide identifiers, keys, delays and a device user-agent string, all set when the class
 * is first loaded. SECRET_KEY is chosen once from BuildFlags.QA_BUILD, so later changes to either
 * source field do not reach it.
 */
package com.teltelin.mypointsmobile.config;

import android.os.Build;

import java.util.concurrent.TimeUnit;

import unnamed.BuildFlags;

public class Configuration {

    public static final String environment_SANDBOX = "sandbox";
    public static final String environment_PRODUCTION = "production";

    public static final String appToken = "YOUR_ADJUST_APP_TOKEN";
    public static final String AppVersion = "24";
    public static final String AppId = "35";
    public static final String ClientId = "257";
    public static final String CMP = "1638";
    public static final String ADJUST_EVENT_KEY = "YOUR_ADJUST_EVENT_TOKEN";
    public static final boolean ADJUST_SANDBOX_PRODUCTION = false;

    public static final String BLACK_BOX_KEY = "YOUR_BLACK_BOX_KEY";
    public static final String TAPJOY_SDK_KEY = "YOUR_TAPJOY_SDK_KEY";

    /**
     * 12 minutes and 1 minute, which are 720,000 and 60,000 ms.
     */
    public static final long APM_74_DELAY = TimeUnit.MINUTES.toMillis(12);
    public static final long APM_03_DELAY = TimeUnit.MINUTES.toMillis(1);
    public static String SECRET_KEY_PROD = "YOUR_SECRET_KEY_PROD";
    public static String SECRET_KEY_QA28 = "YOUR_SECRET_KEY_QA28";
    public static String SECRET_KEY = (BuildFlags.QA_BUILD) ? SECRET_KEY_QA28 : SECRET_KEY_PROD;

    public static Boolean DEBUG = false;
    public static final long USER_STATUS_UPDATE_DELAY = TimeUnit.MINUTES.toMillis(1);

    /**
     * Three Build fields joined by colons, starting with the manufacturer.
     */
    public static final String UserAgent = Build.MANUFACTURER + ":" + Build.MODEL + ":" + Build.VERSION.RELEASE;
    public static Boolean DEBUG_BLINKRECEIPT = BuildFlags.BLINK_RECEIPT_DEBUG;
    /**
     * Same values as the literal defaults TimerFragment uses in startTimer (6) and stopTimer (3).
     */
    public static final int RATE_ADS_COUNTDOWN_TIME = 6;
    public static final int RATE_ADS_SMALL_COUNTDOWN_TIME = 3;
}
