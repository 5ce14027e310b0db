/*
 * Shows a web page whose address is read from shared preferences under "traffic_url". Once loading
 * passes 80 percent, it counts down on screen and then closes the host activity with RESULT_OK.
 * onViewsInitialized binds the layout, creates the Handler, configures the WebView and then loads
 * the page. Progress callbacks start a Timer whose background ticks post label updates back
 * through that Handler. mRemainTime is shared between the timer thread and those posted updates.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.traffic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import unnamed.ActivityTrafficeWebviewBinding;

public class TrafficWebFragment extends NCraveBaseFragment {
    /**
     * Read from preferences in onViewsInitialized and passed to loadUrl by loadAd.
     */
    private String url;
    public static final String TAG = TrafficWebFragment.class.getCanonicalName();
    private Timer mAdTimer;
    /**
     * Seconds left before the activity closes. Each posted tick lowers it by one, and it is never
     * reset, so a restarted timer continues from the current value.
     */
    private int mRemainTime = 12;
    private ActivityTrafficeWebviewBinding mBinding;
    @Inject
    public MySharedPreference mPrefs;
    /**
     * Created in onViewsInitialized on the calling thread, so updates posted from the Timer's
     * background thread run on that thread's looper.
     */
    private Handler mHandler;

    /**
     * The arguments bundle is empty; the page address comes from preferences, not from arguments.
     */
    public static TrafficWebFragment create() {
        TrafficWebFragment fragment = new TrafficWebFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Called only after setUpSettingWebView, so the progress and navigation clients are already
     * attached when the first load starts.
     */
    private void loadAd() {
        mBinding.trafficWebView.loadUrl(url);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpSettingWebView() {

        mBinding.trafficWebView.getSettings().getBuiltInZoomControls();
        mBinding.trafficWebView.getSettings().setAllowFileAccess(true);
        mBinding.trafficWebView.getSettings().setAllowContentAccess(true);

        mBinding.trafficWebView.getSettings().setUseWideViewPort(true);

        mBinding.trafficWebView.getSettings().setJavaScriptEnabled(true);

        mBinding.trafficWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // This fires on every progress update above 80, and each call restarts the timer,
                // so the first tick comes one second after the last such update.
                if (progress > 80) {
                    startAdTimer();
                }
                mBinding.trafficProgress.setProgress(progress);

            }

        });

        mBinding.trafficWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.trafficProgress.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Shows the bar again for link navigation; returning the default lets the WebView
                // load the new address itself, and onPageFinished hides the bar again.
                mBinding.trafficProgress.setVisibility(View.VISIBLE);
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

    }

    // Counts down once per second, then finishes the activity with RESULT_OK.
    private void startAdTimer() {
        TimerTask adTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mRemainTime > 0) {
                    mHandler.post(this::updateRemainingTime);
                } else {
                    if (mAdTimer != null) {
                        mAdTimer.cancel();
                    }
                    TrafficWebFragment.this.activity.setResult(Activity.RESULT_OK);
                    TrafficWebFragment.this.activity.finish();
                }
            }

            private void updateRemainingTime() {
                updateTime(mRemainTime);

                mRemainTime -= 1;
            }
        };
        // Cancelling before replacing keeps at most one timer ticking even though progress
        // callbacks call this repeatedly.
        if (mAdTimer != null) {
            mAdTimer.cancel();
        }

        mAdTimer = new Timer();
        // The first run is after one second and then every second. Starting from 12, ticks 1 to 12
        // show "12 Seconds" down to "01 Second", and the 13th tick sees 0 and finishes the
        // activity.
        mAdTimer.schedule(adTimerTask, 1000, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffice_webview;
    }

    @Override
    public void onViewsInitialized(ViewDataBinding binding, View view) {

        mBinding = (ActivityTrafficeWebviewBinding) binding;
        url = mPrefs.getStringValue("traffic_url");
        mBinding.trafficTimerTv.setVisibility(View.VISIBLE);
        // Must exist before loadAd, because progress callbacks can start the timer, which posts
        // through this Handler.
        mHandler = new Handler();
        setUpSettingWebView();

        loadAd();
    }

    public void updateTime(int updateTimer) {
        try {

            // %02d pads to two digits, and the singular is used for 1 or less; for example, 5
            // gives "05 Seconds" and 1 gives "01 Second".
            String strCount = String.format("%02d " + ((updateTimer > 1) ? "Seconds" : "Second"), updateTimer);
            mBinding.trafficTimerTv.setText(strCount);

        } catch (Exception e) {
            Log.e(TAG, "onUpdateAdElapsedTimer Exception - " + e.getMessage());
        }
    }


}
