package com.teltelin.mypointsmobile.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.TimeZone;

/** Small helpers shared by the screens: URL parameters, analytics events, the daily reset time. */
public class AppUtility {

    /** Encodes a whole URL so it can travel as one query parameter (e.g. the redirect "url="). */
    public static String escapeURIPathParam(String input) {
        return Uri.encode(input);
    }

    public static void FireBaseCustomAnalytics(Context context, String event, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", name);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /** Whole hours left until the daily reset at midnight Pacific time (rounded up). */
    public static int getMidnightHourPST() {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
        return 24 - now.get(Calendar.HOUR_OF_DAY);
    }

    /** The hours left until midnight Pacific time followed by the given unit text. */
    public static String getMidnightHourPST(String unit) {
        return getMidnightHourPST() + unit;
    }
}
