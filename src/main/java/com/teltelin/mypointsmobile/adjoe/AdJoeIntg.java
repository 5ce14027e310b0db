/*
 * Wraps the Adjoe SDK for the app: it starts the SDK with the stored member ID as its user ID,
 * reports whether the SDK is ready, and opens its offerwall screen from the application context.
 * The instance is built with the Application first, and its settings and other fields are injected
 * afterwards, so the init methods can run only after injection. Start-up results go either to this
 * object, which logs failures, or to a listener the caller passes in.
 */
package com.teltelin.mypointsmobile.adjoe;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import io.adjoe.sdk.Adjoe;
import io.adjoe.sdk.AdjoeException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdJoeIntg implements io.adjoe.sdk.AdjoeInitialisationListener {
    public static final String LOG_TAG = AdJoeIntg.class.getSimpleName();
    public Context appContext;

    /**
     * Keeps only the application context, so this long-lived object holds no Activity; the
     * injected fields are filled after construction and are still null inside the constructor.
     */
    @Inject
    public AdJoeIntg(Application context) {
        appContext = context.getApplicationContext();
    }

    @Inject
    public MySettings mySettings;

    @Inject
    public UserStatusRepository userStatusRepository;
    @Inject
    public CustomDialogs customDialogs;

    /**
     * The member ID becomes the Adjoe user ID only when it is non-empty; this object is passed as
     * the listener, so a failed start-up is logged through onInitialisationError.
     */
    public void initAdjoe() {

        Adjoe.Options options = new Adjoe.Options();
        if (!TextUtils.isEmpty(mySettings.getMemberId())) {
            options.setUserId(mySettings.getMemberId());
        }

        Adjoe.init(appContext, "YOUR_ADJOE_SDK_HASH", options, this);
    }

    /**
     * Same set-up as initAdjoe, but the start-up result goes to the caller's listener and not to
     * this object.
     */
    public void initAdjoeWithListener(io.adjoe.sdk.AdjoeInitialisationListener listener) {

        Adjoe.Options options = new Adjoe.Options();
        if (!TextUtils.isEmpty(mySettings.getMemberId())) {
            options.setUserId(mySettings.getMemberId());
        }

        Adjoe.init(appContext, "YOUR_ADJOE_SDK_HASH", options, listener);

    }


    /**
     * Returns false only when building the intent throws AdjoeException; any failure from
     * startActivity itself propagates. NEW_TASK is needed because the start comes from the
     * application context rather than an Activity, and SINGLE_TOP stops a second copy from
     * stacking when the offerwall is already on top.
     */
    public boolean launchOfferwall() {
        try {
            Intent i = createOfferwallIntent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            appContext.startActivity(i);
            return true;
        } catch (AdjoeException e) {
            Log.e(LOG_TAG, "onClick: ", e);
            return false;

        }
    }


    @Override
    public void onInitialisationFinished() {

    }

    public Intent createOfferwallIntent() throws AdjoeException {
        return Adjoe.getOfferwallIntent(appContext);

    }

    @Override
    public void onInitialisationError(Exception e) {
        Log.e(LOG_TAG, Log.getStackTraceString(e));

    }

    public boolean isAdjoeInitialized(){
        return Adjoe.isInitialized();
    }
}
