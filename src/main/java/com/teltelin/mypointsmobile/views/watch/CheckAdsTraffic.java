/*
 * Decides whether ad video playback may go ahead, by running a traffic request and then a traffic
 * validation through TrafficViewModel LiveData that is observed against the playback activity's
 * lifecycle. checkTrafficRequest is the entry point. When scoring is not required, or a response
 * leaves nothing to check, control goes to needToPlayVideo. A traffic URL instead opens
 * GeneralActivity for a result. Both response handlers share retryCount and the "traffic_s"
 * preference, which needToPlayVideo reads to choose between an error dialog that finishes the
 * activity and the OnAdsPlayListener callback.
 */
package com.teltelin.mypointsmobile.views.watch;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.adsdk.utils.DialogUtils;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.config.IntentKeypool;
import com.teltelin.mypointsmobile.pojo.TrafficValidateResponse;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.views.watch.fragments.traffic.TrafficWebFragment;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import javax.inject.Inject;

public class CheckAdsTraffic {
    public static final String TAG = CheckAdsTraffic.class.getName();
    /**
     * Field-injected, so it is still null while the constructor runs; nothing reads it until a
     * public entry method is called.
     */
    @Inject
    public MySharedPreference mPref;

    private final NcravePlaybackActivity activity;

    @Inject
    public TrafficViewModel trafficViewModel;

    @Inject
    public MySettings mySettings;

    /**
     * Kept as fields so callTrafficValidateApi can remove the same observer instance before
     * attaching it again.
     */
    private Observer<Resource<TrafficValidateResponse>> trafficValidateResponseObserver;
    private Observer<Resource<TrafficValidateResponse>> trafficRequestResponseObserver;

    /**
     * Shared by both response handlers, so a retry used by one leaves none for the other until it
     * is reset to 0.
     */
    public int retryCount = 0;

    public OnAdsPlayListener onAdsPlayListener;
    /**
     * Only passed through to onAdsPlay; the class itself never branches on it.
     */
    private boolean noNetwork = false;

    /**
     * Only the activity comes through the constructor, and the other dependencies are assigned
     * afterwards. initObservers is safe here because its lambdas only touch those fields when a
     * response arrives.
     */
    @Inject
    public CheckAdsTraffic(NcravePlaybackActivity activity) {
        this.activity = activity;
        initObservers();
    }

    /**
     * SUCCESS always continues to playback. ERROR continues unless the single 500 retry is still
     * available. The logged event follows getS(): -1 logs IVT_Incomplete, 1 logs
     * IVT_Pass, any other value logs IVT_Fail.
     */
    private void handleValidateResponse(Resource<TrafficValidateResponse> resource) {
        if (resource != null && resource.status == Status.SUCCESS) {
            // On success playback is requested before the analytics event is logged, so an
            // analytics failure cannot hold it up.
            needToPlayVideo();
            if (resource.data != null) {
                if (resource.data.getS() == -1) {
                    sendAnalytics("IVT_Incomplete");
                } else if (resource.data.getS() == 1) {
                    sendAnalytics("IVT_Pass");
                } else {
                    sendAnalytics("IVT_Fail");
                }
            }
        } else if (resource != null && resource.status == Status.ERROR) {
            if (resource.data != null) {
                if (resource.data.getS() == -1) {
                    sendAnalytics("IVT_Incomplete");
                } else if (resource.data.getS() == 1) {
                    sendAnalytics("IVT_Pass");
                } else {
                    sendAnalytics("IVT_Fail");
                }
                needToPlayVideo();
            } else {
                // The error is recognised by a substring of its message. With retryCount 0, the
                // first 500 raises it to 1 and re-validates; a second 500 finds 1, resets it to 0,
                // sets "traffic_s" and plays.
                if (resource.message != null && resource.message.contains("500: Internal Server Error")) {
                    // Retry once, then let the video play
                    if (retryCount < 1) {
                        retryCount++;
                        callTrafficValidateApi();
                    } else {
                        retryCount = 0;
                        mPref.setBooleankeyandValue("traffic_s", true);
                        needToPlayVideo();
                    }
                } else {
                    needToPlayVideo();
                }
            }
        }
    }

    /**
     * Handles the traffic request result; a null resource or any status other than SUCCESS or
     * ERROR is ignored.
     */
    private void handleTrafficResponse(Resource<TrafficValidateResponse> resource) {
        if (resource != null && resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                mPref.setStringKeyandValue("traffic_url", resource.data.getURL());
            }
            // The URL is read back from preferences, so a SUCCESS with null data reuses whatever
            // URL an earlier response stored.
            String trafficUrl = mPref.getStringValue("traffic_url");
            if (trafficUrl != null && !TextUtils.isEmpty(trafficUrl) && !trafficUrl.equalsIgnoreCase("Error")) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", TrafficWebFragment.TAG);
                bundle.putString("url", trafficUrl);
                // The result returns to the activity's onActivityResult with request code
                // REQUEST_TRAFFIC_WEB_PAGE.
                GeneralActivity.start(activity, bundle, IntentKeypool.REQUEST_TRAFFIC_WEB_PAGE);
            } else {
                mPref.setBooleankeyandValue("traffic_s", true);
                needToPlayVideo();
            }
        } else if (resource != null && resource.status == Status.ERROR) {
            // This parse error skips the web page and goes straight to validation without touching
            // retryCount.
            if (resource.message != null && resource.message.contains("End of input at line")) {
                callTrafficValidateApi();
            } else if (resource.message != null && resource.message.contains("500: Internal Server Error")) {
                // Retry once, then let the video play
                if (retryCount < 1) {
                    retryCount++;
                    checkTrafficRequest();
                } else {
                    retryCount = 0;
                    mPref.setBooleankeyandValue("traffic_s", true);
                    needToPlayVideo();
                }
            } else {
                needToPlayVideo();
            }
        }
    }

    private void onDialogDismissed(DialogInterface dialog, int which) {
        activity.finish();
    }

    /**
     * The request is set before observing. Removing and re-adding the observer means LiveData
     * hands it the latest value again once the activity is active.
     */
    public void callTrafficValidateApi() {
        trafficViewModel.setValidateRequest(mySettings.getMemberId());
        if (trafficViewModel.getValidateResponse().hasActiveObservers()) {
            trafficViewModel.getValidateResponse().removeObserver(trafficValidateResponseObserver);
        }
        trafficViewModel.getValidateResponse().observe(activity, trafficValidateResponseObserver);
    }

    public void checkTrafficRequest() {
        // Cleared on every traffic check, before the scoring decision.
        mPref.setBooleankeyandValue("hitDailyLimit", false);
        if (mPref.getBooleanValue("scoringRequired", false)) {
            // The observer is attached before the request is set so the response is not missed.
            // Re-adding the same observer with the same owner is accepted by LiveData.
            trafficViewModel.getTrafficResponse().observe(activity, trafficRequestResponseObserver);
            trafficViewModel.setTrafficRequest(mySettings.getMemberId());
        } else {
            mPref.setBooleankeyandValue("traffic_s", true);
            needToPlayVideo();
        }
    }

    private void initObservers() {
        trafficValidateResponseObserver = resource -> handleValidateResponse(resource);
        trafficRequestResponseObserver = resource -> handleTrafficResponse(resource);
    }

    private void needToPlayVideo() {
        // A missing key defaults to true, so the error dialog appears only when "traffic_s" was
        // explicitly stored as false. Every store in this class writes true.
        if (!mPref.getBooleanValue("traffic_s", true)) {
            DialogUtils.showSimpleDialog(activity, activity.getString(R.string.traffic_error),
                    (dialog, which) -> {
                        onDialogDismissed(dialog, which);
                    });
        } else if (onAdsPlayListener != null) {
            onAdsPlayListener.onAdsPlay(noNetwork);
        }
    }

    public void setOnAdsPlayListener(OnAdsPlayListener onAdsPlayListener) {
        this.onAdsPlayListener = onAdsPlayListener;
    }

    public void setNoNetwork(boolean noNetwork) {
        this.noNetwork = noNetwork;
    }

    /**
     * The action string becomes the Firebase event name, and the bundle parameters are fixed. Any
     * exception is printed and swallowed so logging cannot break the playback flow.
     */
    private void sendAnalytics(String action) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Category", "IVT");
            bundle.putString("action", "IVT");
            bundle.putString("value", "");
            bundle.putString("label", "IVT");
            FirebaseAnalytics.getInstance(activity).logEvent(action, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnAdsPlayListener {
        void onAdsPlay(boolean noNetwork);
    }
}
