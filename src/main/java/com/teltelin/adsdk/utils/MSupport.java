package com.teltelin.adsdk.utils;

import android.content.pm.PackageManager;

/**
 * Runtime permission helpers.
 */
public class MSupport {
    /**
     * True when the request was answered and every permission of it granted.
     */
    public static boolean wasPermissionGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
