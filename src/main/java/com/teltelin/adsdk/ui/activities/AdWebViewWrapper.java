package com.teltelin.adsdk.ui.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltelin.adsdk.utils.DateFormatter;
import com.teltelin.adsdk.vo.NCraveAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs one ad in a WebView. A navigation timer counts seconds while the page loads. Then an ad
 * timer counts mRemainTime down once per second and reports completion through the callback.
 */
public class AdWebViewWrapper {
    private static final String TAG = AdWebViewWrapper.class.getName();
    public boolean loadingFinished = true;
    public boolean redirect = false;
    public Handler handler = new Handler();
    public Map<String, String> extraHeaders = new HashMap<>();
    private int mProgress;
    private Handler mHandler = new Handler();
    private int totalElapsedSeconds = 0;
    private boolean canTimeOut = false;
    private boolean isStop = false;
    private Timer mNavigationTimer;
    private Timer mAdTimer;
    private TimerTask mNavigationTimerTask;
    private TimerTask mAdTimerTask;
    private NCraveAd mAd;
    private WebViewWrapCallback mCallback;
    private int mRemainTime;
    private boolean isTimerCancelled;
    private boolean isPause = false;
    private boolean isFinish;
    private boolean isChecking;
    private WebView mWeb;
    private boolean isAdTimerStarted;
    private boolean isPageLoaded;

    private static final int EXIT_OUT_TIME_IN_SECONDS = 60;

    /**
     * Runs 5 seconds after a qualifying page finish. Only progress above 90 counts as loaded.
     * Clearing isChecking lets a later finish schedule another check.
     */
    private void checkLoadProgress() {
        if (mProgress > 90) {
            isPageLoaded = true;
            if (!isAdTimerStarted && !isPause) {
                startAdTimer();
            }
        }
        isChecking = false;
    }

    private void injectJavascript(String js) {
        mWeb.evaluateJavascript(js, null);
    }

    /**
     * isChecking stops repeated onPageFinished calls from stacking several delayed checks.
     */
    private void checkTimerStart() {
        if (isChecking) {
            return;
        }
        isChecking = true;
        handler.postDelayed(this::checkLoadProgress, 5000);
    }

    /**
     * Also resets isAdTimerStarted and stops the navigation timer. No countdown runs until one of
     * the start methods is called again.
     */
    private void cancelTimers() {
        if (mAdTimer != null) {
            mAdTimer.cancel();
            if (mAdTimerTask != null)
                mAdTimerTask.cancel();
            mAdTimerTask = null;
            mAdTimer = null;
        }
        isAdTimerStarted = false;
        cancelNavigationTimer();
    }

    private void cancelNavigationTimer() {
        if (mNavigationTimer != null) {
            mNavigationTimer.cancel();
            if (mNavigationTimerTask != null)
                mNavigationTimerTask.cancel();
            mNavigationTimer = null;
            mNavigationTimerTask = null;
        }
    }

    /**
     * redirect starts true, so the first onPageFinished only clears it and does not schedule the
     * load check.
     */
    private void prepare() {
        loadingFinished = true;
        redirect = true;
        mWeb.setBackgroundColor(Color.TRANSPARENT);
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.getSettings().setSupportZoom(true);
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWeb.getSettings().setDomStorageEnabled(true);
        mWeb.getSettings().setBuiltInZoomControls(true);
        mWeb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Lets ad media play without a user tap.
        mWeb.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mWeb.setScrollbarFadingEnabled(false);
        mWeb.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError err) {
                super.onReceivedError(webView, webResourceRequest, err);
                Log.e(TAG, "Error received loading this url - " + err);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(TAG, "onPageStarted - " + url);
                loadingFinished = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                Log.d(TAG, "shouldOverrideUrlLoading - " + urlNewString);
                // A navigation that starts before the previous page finished is treated as a
                // redirect.
                if (!loadingFinished) {
                    redirect = true;
                }
                loadingFinished = false;
                // Load every navigation ourselves so the extra headers are sent along.
                view.loadUrl(urlNewString, extraHeaders);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished - " + url);
                // Only a finish that is neither a redirect nor below 90% progress schedules the
                // check. Otherwise the redirect flag is cleared for the next finish.
                if (!redirect) {
                    loadingFinished = true;
                }
                if (loadingFinished && !redirect && mProgress >= 90) {
                    checkTimerStart();
                } else {
                    redirect = false;
                }
            }
        });
        mWeb.setWebChromeClient(new SearchWebViewClient());
    }

    private void setUserAgent() {
        Log.d(TAG, "UA sent by server - " + (mAd != null ? mAd.getUserAgent() : null));
        // Without a server user agent, the WebView keeps its default one.
        if (mAd == null || TextUtils.isEmpty(mAd.getUserAgent())) {
            Log.d(TAG, "No UA sent by server. Setting default UA");
        } else {
            mWeb.getSettings().setUserAgentString(mAd.getUserAgent());
            Log.d(TAG, "UA set in Web - " + mAd.getUserAgent());
        }
    }

    /**
     * Called from the main thread and from the navigation Timer thread. The navigation timer is
     * stopped first so it cannot call this again. The JS is injected on every call, even when the
     * ad timer already exists and the method returns early.
     */
    private void startAdTimer() {

        cancelNavigationTimer();

        String js = mAd.getJs();
        if (js != null && !js.equalsIgnoreCase("")) {
            // evaluateJavascript must run on the WebView's thread, and this may be reached from a
            // Timer thread.
            mWeb.post(() -> injectJavascript(js));
            Log.i(TAG, "Javascript injected ##########");
        }

        if (mAdTimer != null && mAdTimerTask != null) {
            return;
        }
        mAdTimerTask = new TimerTask() {

            // With mRemainTime 3, three ticks count it to 0 and the fourth tick calls
            // moveOn(true), about 4 seconds after scheduling.
            public void run() {
                if (!isStop && !isTimerCancelled) {
                    // Set on every live tick, so it stays false until the first one, a second
                    // after scheduling.
                    isAdTimerStarted = true;
                    if (mRemainTime > 0) {
                        updateTime();
                        mRemainTime--;
                    } else {
                        if (!isFinish)
                            moveOn(true);

                        // Nothing here resets these flags, so completion is reported once. A
                        // restarted ad timer then ticks without effect.
                        isFinish = true;
                        isTimerCancelled = true;
                        if (mAdTimer != null) {
                            try {
                                mAdTimer.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        };
        // Count down the remaining ad time once per second.
        mAdTimer = new Timer();
        mAdTimer.schedule(mAdTimerTask, 1000, 1000);
    }

    private void startNavigationTimer() {
        // Either field being set means a navigation timer already runs, so only one is ever
        // scheduled.
        if (mNavigationTimerTask != null || mNavigationTimer != null) {
            return;
        }
        mNavigationTimerTask = new TimerTask() {
            public void run() {
                // Not reset when the timer is cancelled, so after a pause the count resumes from
                // its previous value.
                totalElapsedSeconds++;
                Log.v(TAG, "Total Spent time on nCrave - " + totalElapsedSeconds + " Seconds");
                // The limit is the ad's page-load time in seconds, or 60 when that is 0. Reaching
                // it starts the ad timer even if progress never passed 90.
                if (totalElapsedSeconds >= (mAd.getPageLoadTime() == 0 ? EXIT_OUT_TIME_IN_SECONDS : mAd.getPageLoadTime())) {
                    cancelNavigationTimer();
                    Log.v(TAG, "Navigation Timer Cancelled");
                    Log.v(TAG, "The Ad timer has not started yet. We should start automatically");
                    if (!isAdTimerStarted) {
                        if (!isPause)
                            startAdTimer();
                    }

                }
            }
        };
        // Track the time spent waiting for the page to load.
        mNavigationTimer = new Timer();
        mNavigationTimer.schedule(mNavigationTimerTask, 1000, 1000);
    }

    /**
     * Posted to mHandler, which is bound to the thread that built this wrapper, so the callback
     * runs there.
     */
    private void updateProgress() {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mCallback != null && !isStop) {
                    mCallback.onPageProgressChanged(true, mProgress);
                }
            }
        });
    }

    /**
     * The runnable reads mRemainTime when it runs, so the shown value may already be decremented
     * by the timer.
     */
    private void updateTime() {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onUpdateAdElapsedTimer(DateFormatter.format(mRemainTime));
                }
            }
        });
    }

    public void enableTimeout(boolean enable) {
        canTimeOut = enable;
    }

    /**
     * mAd is dereferenced here, so setAd must come first. A time of 0 or less skips loading and
     * reports the ad as not completed.
     */
    public void load() {
        if (mAd.isEnableThirdPartyCookies() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWeb, true);
        }
        mRemainTime = mAd.getTime();
        if (mRemainTime > 0) {
            updateTime();
            mWeb.loadUrl(mAd.getUrl(), extraHeaders);
            startNavigationTimer();
        } else {
            moveOn(false);
        }
    }

    /**
     * Reached from the ad Timer thread, so the work is posted. On completion, the ad's callback
     * URL is loaded in the same WebView before timers stop and the callback fires.
     */
    public void moveOn(final boolean isCompleted) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (isCompleted) {
                    Log.v(TAG, "Indicating a fill by calling the callback url of the ad");
                    String callbackUrl = mAd.getCallback();
                    mWeb.loadUrl(callbackUrl, extraHeaders);
                }
                cancelTimers();
                if (mCallback != null) {
                    mCallback.onAdComplete(isCompleted);
                }
            }
        });
    }

    public void releaseWebView() {
        // Destroys the WebView and drops the reference, so the wrapper holds no view afterwards.
        if (mWeb != null) {
            mWeb.setTag(null);
            mWeb.clearHistory();
            mWeb.removeAllViews();
            mWeb.destroy();
            mWeb = null;
            mAdTimerTask = null;
            mAdTimer = null;
        }
    }

    public void setAd(NCraveAd ad) {
        mAd = ad;
        setUserAgent();
    }

    public void setCallback(WebViewWrapCallback callback) {
        mCallback = callback;
    }

    public void setStopped(boolean stop) {
        isStop = stop;
    }

    /**
     * Pausing stops both timers, while mRemainTime keeps its value. Resuming starts the ad timer
     * if the page was already seen as loaded, otherwise the navigation timer.
     */
    public void timerStatus(boolean isPause) {
        this.isPause = isPause;

        if (isPause) {
            cancelNavigationTimer();
            cancelTimers();
        } else {
            if (isPageLoaded) {
                startAdTimer();
            } else {
                startNavigationTimer();
            }
        }
    }

    public AdWebViewWrapper(WebView view) {
        mWeb = view;
        prepare();
    }

    public AdWebViewWrapper(WebView view, Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
        mWeb = view;
        prepare();
    }

    public interface WebViewWrapCallback {
        void onUpdateAdElapsedTimer(String text);

        void onPageProgressChanged(boolean active, int percent);

        void onAdComplete(boolean isCompleted);

        void onTimeOut();
    }

    /**
     * Records progress for the load checks and forwards it to the callback.
     */
    public class SearchWebViewClient extends WebChromeClient {
        private SearchWebViewClient() {}

        @Override
        public void onProgressChanged(WebView view, int progress) {
            mProgress = progress;
            Log.d(TAG, "Progress - " + progress);
            updateProgress();
            super.onProgressChanged(view, progress);
        }
    }
}
