// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central): events
// are recorded in memory and reported to the configured listeners; nothing leaves this machine.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean paused = true;
    private static final List<AdjustEvent> tracked = new ArrayList<>();

    private Adjust() {}

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        tracked.clear();
    }

    public static synchronized void onResume() {
        if (config == null) return;
        paused = false;
        if (config.sessionSuccessListener != null) {
            AdjustSessionSuccess s = new AdjustSessionSuccess();
            s.message = "Session tracked";
            config.sessionSuccessListener.onFinishedSessionTrackingSucceeded(s);
        }
    }

    public static synchronized void onPause() {
        paused = true;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) return;
        tracked.add(event);
        if (config.eventSuccessListener != null) {
            AdjustEventSuccess s = new AdjustEventSuccess();
            s.eventToken = event.eventToken;
            s.message = "Event tracked";
            config.eventSuccessListener.onFinishedEventTrackingSucceeded(s);
        }
    }

    /** The events tracked since onCreate. */
    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(tracked);
    }

    public static synchronized boolean isPaused() {
        return paused;
    }
}
