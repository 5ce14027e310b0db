package com.teltelin.adsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.teltelin.adsdk.ad.TeltelinAdConfig;
import com.teltelin.adsdk.ui.activities.MainAdsActivity;

public class TeltelinAdUtils {

    private static final String TAG = TeltelinAdUtils.class.getName();

    /**
     * call before launching the sdk in any activity
     */
    public static void init(Application app, TeltelinAdConfig config) {
        // Only the config is checked. The app is passed on as given.
        if(config == null) {
            throw new RuntimeException("TeltelinAdSDk must be initialized with TeltelinAdConfig Configuration in the application class");
        }

        initSdk(app, config);
    }

    private static void initSdk(Application app, TeltelinAdConfig config) {
        // Calling init again replaces the manager, discarding its ad queue and listener.
        TeltelinAdManager.create(app, config);
    }

    /**
     * @return true if the TeltelinAdManager has been initialized
     */
    public static boolean isInitialized() {
        //check if the TeltelinAdManager has been initialized
        return (TeltelinAdManager.getInstance() != null);
    }

    /**
     * Registers the listener and loader color, then starts the ad activity.
     * On an error, including a missing initialization, the listener hears that the flow finished.
     */
    public static void launch(Context context, TeltelinAdManager.AdListener listener, String loaderColor) {
        try {
            if (TeltelinAdManager.getInstance() == null) {
                throw new RuntimeException("Teltelin Ad SDK must be initialized with a TeltelinAdConfig configuration");
            }
            //add the ad listener
            TeltelinAdManager.getInstance().addAdListener(listener);
            TeltelinAdManager.getInstance().setLoaderColor(loaderColor);
            //start the ad activity
            Intent intent = new Intent(context, MainAdsActivity.class);
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, and the catch below tells the listener.
            context.startActivity(intent);

        } catch (Exception e) {
            Log.e(TAG, "The ad screen could not be started", e);
            if (listener != null) listener.onAdFlowFinished();
        }
    }

    //share the user id associated with the ads, stored as the config's device uid
    public static void setUserId(String userId) {
        TeltelinAdManager adMan = TeltelinAdManager.getInstance();
        if(adMan != null) {
            // This is the same field the Builder fills via setDeviceIDFA, so it overwrites that
            // value.
            adMan.mConfig.setDeviceUid(userId);
        } else {
            Log.e(TAG, "TeltelinAdSDK must be initialized before calling any of its method.");
        }
    }
}
