// Stand-in for Firebase Analytics (not served by Maven Central): logged events are kept in memory
// (newest last) and written to the Android log; nothing leaves this machine.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<Bundle> events = new ArrayList<>();

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("event_name", name);
        events.add(event);
        Log.i("FirebaseAnalytics", "event " + name + " " + event);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle b = new Bundle();
        b.putString(Param.SCREEN_NAME, screenName);
        b.putString(Param.SCREEN_CLASS, screenClassOverride);
        logEvent(Event.SCREEN_VIEW, b);
    }

    /** The events logged so far. */
    public synchronized List<Bundle> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
