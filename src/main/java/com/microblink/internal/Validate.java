package com.microblink.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.microblink.BlinkReceiptSdk;
import com.microblink.SdkNotInitializedException;

/**
 * Checks the sdk makes before it scans or lays out its views.
 */
public final class Validate {

    private Validate() {
    }

    /**
     * Scanning needs an sdk whose licence was accepted.
     */
    public static void throwIfSdkNotInitialized() {
        if (!BlinkReceiptSdk.initialized()) {
            throw new SdkNotInitializedException("Please initialize the sdk before scanning!");
        }
    }

    public static boolean hasInternetPermissions(@NonNull Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A scan region side is a fraction of the frame above 0 and at most 1.
     */
    public static void validateScanRegion(float value, @NonNull String name) {
        if (!(value > 0f && value <= 1f)) {
            throw new IllegalArgumentException(name + " of the scan region must be above 0 and at most 1, was " + value);
        }
    }

    /**
     * A view-port value is a fraction from 0 to 1.
     */
    public static void validateParamValues(float value, @NonNull String name) {
        if (!(value >= 0f && value <= 1f)) {
            throw new IllegalArgumentException(name + " must be from 0 to 1, was " + value);
        }
    }

    /**
     * The start of a view-port side must lie before its end.
     */
    public static void validateParamPairs(float start, float end, @NonNull String name) {
        if (start >= end) {
            throw new IllegalArgumentException("The " + name + " start (" + start + ") must lie before its end (" + end + ")");
        }
    }
}
