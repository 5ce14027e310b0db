package com.teltelin.adsdk.utils;

import android.os.Build;

/**
 * The device facts sent with a token request.
 */
public class DeviceInfo {
    public static final String OS_VERSION = Build.VERSION.RELEASE;
    public static final String DEVICE_MODEL = Build.MANUFACTURER + " " + Build.MODEL;
}
