package com.teltelin.adsdk.utils;

import java.util.Locale;

/**
 * Formats the ad's remaining time.
 */
public class DateFormatter {
    /**
     * Seconds as minutes and seconds, e.g. 75 gives "01:15".
     */
    public static String format(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
