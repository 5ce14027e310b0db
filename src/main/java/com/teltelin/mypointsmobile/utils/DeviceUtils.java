/*
 * Holds device and app details in public static strings that start empty and are filled by
 * updateDeviceDetails. It also has small helpers for checking web link schemes, naming months and
 * opening URLs in another app. Most details are set on the calling thread, but the advertising ID
 * is fetched on a background thread, so ADVERTISER_ID keeps its earlier value until that thread
 * finishes.
 */
package com.teltelin.mypointsmobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.text.DateFormatSymbols;

public class DeviceUtils {

    private static final String TAG = "DeviceUtils";

    public static String DEVICE_OS_VERSION = "";
    public static String DEVICE_MANUFACTURER = "";
    public static String DEVICE_ID = "";
    public static String DEVICE_MODEL = "";
    public static String DEVICE_WIDTH_RES = "";
    public static String DEVICE_HEIGHT_RES = "";
    public static String APP_VERSION = "";
    public static String ADVERTISER_ID = "";

    public static boolean isWebScheme(String deepLinkScheme) {
        // Trimming only rules out blank input; the comparison uses the untrimmed value, so "HTTPS"
        // returns true but " http" returns false.
        return deepLinkScheme != null &&
                !deepLinkScheme.trim().isEmpty() &&
                ("http".equalsIgnoreCase(deepLinkScheme) ||
                        "https".equalsIgnoreCase(deepLinkScheme));
    }

    public static String getMonthForInt(int num) {
        String month = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        // DateFormatSymbols uses the default locale, where indices 0 to 11 are January to
        // December; for example, 0 gives "January" in English, and any other number returns
        // "wrong".
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }

    public static void openWebBrowser(Activity activity, String url) {
        openWebBrowser((Context) activity, url);
    }

    public static void openWebBrowser(Context context, String url) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, and throws otherwise; an Activity starts it in its own task.
        if (!(context instanceof Activity))
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(myIntent);
    }

    public static void updateDeviceDetails(final Context context) {
        DEVICE_OS_VERSION = Build.VERSION.RELEASE;
        DEVICE_MANUFACTURER = Build.MANUFACTURER;
        DEVICE_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DEVICE_MODEL = Build.MODEL;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        DEVICE_WIDTH_RES = String.valueOf(displayMetrics.widthPixels);
        DEVICE_HEIGHT_RES = String.valueOf(displayMetrics.heightPixels);

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null, in which case String.valueOf stores the text "null"; if the
            // package lookup fails, APP_VERSION keeps its previous value.
            APP_VERSION = String.valueOf(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(TAG, "AppVersion not found - " + ex.getMessage());
        }
        // getAdvertisingIdInfo blocks and must not run on the main thread, hence the separate
        // thread; when it fails, info stays null and ADVERTISER_ID is left unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info info = null;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (IOException e) {
                    Log.e(TAG, "Advertiser ID - IOException " + e.getMessage());
                } catch (GooglePlayServicesNotAvailableException e) {
                    Log.e(TAG, "Advertiser ID - GooglePlayServicesNotAvailableException " + e.getMessage());
                } catch (GooglePlayServicesRepairableException e) {
                    Log.e(TAG, "Advertiser ID - GooglePlayServicesRepairableException " + e.getMessage());
                } catch (IllegalStateException e) {
                }
                if (info != null) {
                    DeviceUtils.ADVERTISER_ID = info.getId();
                    Log.e(TAG, "Advertiser ID - " + ADVERTISER_ID);
                }
            }
        }).start();
    }
}
