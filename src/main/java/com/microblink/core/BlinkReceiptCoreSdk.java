/*
 * Static entry point that holds the application Context and reads the package name and version
 * strings from a context. It cannot be instantiated. initialize must run before
 * applicationContext() returns anything but null.
 */
package com.microblink.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.microblink.logcat.LogcatManager;

import java.util.Objects;

public final class BlinkReceiptCoreSdk {

    public final static String LICENSE_KEY_PROPERTY = "com.microblink.LicenseKey";

    public final static String PRODUCT_INTEL_KEY_PROPERTY = "com.microblink.ProductIntelligence";

    public final static String CLIENT_USER_ID_KEY_PROPERTY = "com.microblink.ClientUserId";

    /**
     * Only the application context taken in initialize is stored here, so no Activity is kept
     * alive by this field.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Throws InstantiationError, so the class is used only through its static members.
     */
    public BlinkReceiptCoreSdk() {
        throw new InstantiationError("BlinkReceiptCoreSdk constructor can't be called!");
    }

    public static Context applicationContext() {
        return appContext;
    }

    public static void initialize(Context context) {
        Objects.requireNonNull(context);
        // Calling initialize again replaces the stored context.
        appContext = context.getApplicationContext();
    }

    public static String packageName(Context appContext) {
        try {
            // Any failure, including a null context, is logged at debug level and an empty string
            // is returned.
            return appContext.getPackageName();
        } catch (Throwable t) {
            LogcatManager.event().debug(() -> t.toString());
        }
        return "";
    }

    public static String versionCode(Context ctx) {
        String value = null;
        try {
            // On failure the exception is logged and null is returned, so callers must handle
            // null. versionName below behaves the same way.
            value = ctx.getString(R.string.core_app_version_code);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return value;
    }

    public static String versionName(Context ctx) {
        String value = null;
        try {
            value = ctx.getString(R.string.core_app_version_name);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return value;
    }
}
