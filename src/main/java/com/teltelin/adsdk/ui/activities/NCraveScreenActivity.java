package com.teltelin.adsdk.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.teltelin.adsdk.R;
import com.teltelin.adsdk.ad.TeltelinAdConfig;
import com.teltelin.adsdk.databinding.ActivityNcraveScreenBinding;
import com.teltelin.adsdk.vo.NCraveAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays one NCrave ad in the WebView of activity_ncrave_screen and reports to MainAdsActivity
 * (request code 100): RESULT_OK once the ad completed, RESULT_CANCELED when it was closed or could
 * not play.
 */
public class NCraveScreenActivity extends BaseActivity implements AdWebViewWrapper.WebViewWrapCallback {
    public static final String EXTRA_AD = "ncrave_ad";

    private ActivityNcraveScreenBinding mBinding;
    private AdWebViewWrapper mWrapper;
    private boolean isPaused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ncrave_screen);
        NCraveAd ad = (NCraveAd) getIntent().getSerializableExtra(EXTRA_AD);
        if (ad == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        mBinding.setMAd(ad);

        // The X-Requested-With header goes with every page of the ad when the host enables it.
        Map<String, String> headers = new HashMap<>();
        TeltelinAdConfig config = mAdManager != null ? mAdManager.getmConfig() : null;
        if (config != null && config.isXRequestedWithEnable() && !TextUtils.isEmpty(config.xRequestedWithText())) {
            headers.put("X-Requested-With", config.xRequestedWithText());
        }

        mBinding.playPauseBtn.setVisibility(ad.isEnablePauseButton() ? View.VISIBLE : View.GONE);
        mBinding.playPauseBtn.setOnClickListener(v -> {
            isPaused = !isPaused;
            mWrapper.timerStatus(isPaused);
        });
        mBinding.leftIcon.setOnClickListener(v -> onAdComplete(false));

        mWrapper = new AdWebViewWrapper(mBinding.nCraveWebView, headers);
        mWrapper.setCallback(this);
        mWrapper.setAd(ad);
        mWrapper.load();
    }

    @Override
    public void onUpdateAdElapsedTimer(String text) {
        mBinding.ncraveTimer.setText(text);
    }

    @Override
    public void onPageProgressChanged(boolean active, int percent) {
        mBinding.webViewProgressBar.setProgress(percent);
        mBinding.webViewProgressBar.setVisibility(active && percent < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAdComplete(boolean isCompleted) {
        if (isFinishing()) {
            return;
        }
        setResult(isCompleted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onTimeOut() {
        onAdComplete(false);
    }

    /**
     * Back is off while an ad plays; the close icon ends it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWrapper != null) mWrapper.setStopped(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWrapper != null) mWrapper.setStopped(false);
    }

    @Override
    public void onDestroy() {
        if (mWrapper != null) {
            mWrapper.setStopped(true);
            mWrapper.releaseWebView();
        }
        super.onDestroy();
    }
}
