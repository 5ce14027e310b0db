package com.teltelin.adsdk;

import android.app.Application;

import com.teltelin.adsdk.ad.AdSource;
import com.teltelin.adsdk.ad.BaseAd;
import com.teltelin.adsdk.ad.TeltelinAdConfig;
import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;

import java.util.LinkedList;

/**
 * Process-wide singleton holding the config, the current ad queue and a single listener.
 */
public class TeltelinAdManager {
    public TeltelinAdConfig mConfig;
    private String colorCode = null;

    private static final String TAG = TeltelinAdManager.class.getName();

    /**
     * static instance
     */
    private static TeltelinAdManager sInstance = null;

    /**
     * the application this manager was created with
     */
    private Application mApp;
    /**
     * A list of the queued ads to be shown.  This is set
     * via clone of the prioritized config list in {@link #prioritize()}.
     */
    private LinkedList<BaseAd> mAdList;
    /**
     * The listener notified of ad status updates
     */
    private AdListener mAdListener;



    private TeltelinAdManager(Application app,TeltelinAdConfig config) {
        mConfig = config;
        mApp = app;
    }

    /**
     * Call this method to create/initialize the instance of TeltelinAdManager.
     * Calling it again replaces the existing instance.
     */
    public static void create(Application app, TeltelinAdConfig config) {
        // The new instance starts with no ad queue and no listener, so those of the replaced
        // instance are dropped.
        sInstance = new TeltelinAdManager(app, config);
    }

    /**
     * @return the static instance of this TeltelinAdManager object, or null if not created
     */
    public static TeltelinAdManager getInstance() {
        return sInstance;
    }


    /**
     * Add an ad listener
     */
    public void addAdListener(AdListener listener) {
        // Only one listener is kept. Each call replaces the previous one.
        mAdListener = listener;
    }

    public String getLoaderColor() {
        return colorCode;
    }

    /**
     * @return the next ad to show, returns null if no ad or no more ads
     * available for current session.
     */
    public BaseAd getNextAd() {
        // The queue is null until prioritize() runs. pop removes the head, so each queued ad is
        // returned once, lowest priority value first.
        if(mAdList == null || mAdList.isEmpty()) {
            return null;
        }
        return mAdList.pop();
    }

    public TeltelinAdConfig getmConfig() {
        return mConfig;
    }

    /**
     * Removes the current ad listener.
     */
    public void removeAdListener() {
        mAdListener = null;
    }

    /**
     * To support ad mediation and to be able to notify user of
     * ad status in developer's app context (i.e. {@link #mAdListener}),
     * the {@link AdSource} can call this method to notify the user
     * of the happenings of that ad source.
     *
     * @param source the source which is making a notification of the given ad status
     * @param adStatus the notification of ad status
     */
    public void notifyStatus(AdSource source, int adStatus) {
        notifyStatus(source, adStatus, null);
    }

    public void prioritize(){
        // getNextAd pops from a copy, leaving the config's list intact, so calling this again
        // refills the queue. LinkedList.clone is shallow, so the BaseAd objects themselves are
        // shared.
        mAdList = (LinkedList<BaseAd>) mConfig.prioritize().clone();
    }

    public void setLoaderColor(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * To support ad mediation and to be able to notify user of
     * ad status in developer's app context (i.e. {@link #mAdListener}),
     * the {@link AdSource} can call this method to notify the user
     * of the happenings of that ad source. Using this method will
     * also send the custom data from NCrave
     *
     * @param source the source which is making a notification of the given ad status
     * @param adStatus the notification of ad status
     * @param data the data received from NCrave
     */
    public void notifyStatus(AdSource source, int adStatus, NCraveAdResponse data) {
        // Without a listener every status is dropped and not replayed later.
        if(mAdListener == null) {
            //return if no ad listener
            return;
        }

        //listen for all relevant updates and
        //notify ad listeners
        switch (adStatus) {
            case 0:
                mAdListener.onAdFlowStart();
                break;
            case 1:
                mAdListener.onAdRequested(source);
                break;
            case 2:
                mAdListener.onAdStarted(source, data);
                break;
            case 3:
                mAdListener.onAdNotFound(source, "Ad not found", data);
                break;
            // Code 4 ignores the data argument and always passes null with a fixed message.
            case 4:
                mAdListener.onAdNotFound(source, "No valid ad token found. Please check your publisher ID and API key", null);
                break;
            // Code 5 reports an ad that ended without completing, and code 6 reports one that
            // completed.
            case 5:
                mAdListener.onAdFinished(source, false);
                break;
            case 6:
                mAdListener.onAdFinished(source, true);
                break;
            case 7:
                mAdListener.onAdFlowFinished();
                break;
            default:
                break;
        }
    }

    public interface AdListener {
        void onAdFlowStart();
        void onAdRequested(AdSource adSource);
        void onAdStarted(AdSource adSource, NCraveAdResponse data);
        void onAdFinished(AdSource adSource, boolean isCompleted);
        void onAdNotFound(AdSource adSource, String notFoundMsg, NCraveAdResponse data);
        void onAdFlowFinished();
    }
}
