package com.teltelin.adsdk.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.adsdk.TeltelinAdManager;
import com.teltelin.adsdk.R;
import com.teltelin.adsdk.ad.AdSource;
import com.teltelin.adsdk.ad.BaseAd;
import com.teltelin.adsdk.ad.TeltelinAdConfig;
import com.teltelin.adsdk.ad.ncrave.TeltelinAd;
import com.teltelin.adsdk.databinding.ActivityMainScreenBinding;
import com.teltelin.adsdk.repository.ncrave.NCraveAdRequest;
import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenRequest;
import com.teltelin.adsdk.storage.AdPreferences;
import com.teltelin.adsdk.ui.common.NavigationController;
import com.teltelin.adsdk.utils.DeviceInfo;
import com.teltelin.adsdk.utils.LocationFinder;
import com.teltelin.adsdk.utils.MSupport;
import com.teltelin.adsdk.vo.Resource;
import com.teltelin.adsdk.vo.Status;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Shows ads one after another from TeltelinAdManager. Each step reports a numeric status through
 * notifyStatus.
 */
public class MainAdsActivity extends BaseActivity {

    public final static String TAG = MainAdsActivity.class.getName();

    public NavigationController mNavigationController;

    public ActivityMainScreenBinding mBinding;

    public MainAdsViewModel mMainAdsViewModel;

    public LocationFinder mLocationFinder;

    /**
     * Hides BaseActivity's mAdManager and is assigned again in onCreate.
     */
    public TeltelinAdManager mAdManager;

    public void busy(boolean visible) {
        if (visible) {
            mBinding.loader.setVisibility(View.VISIBLE);
        } else {
            mBinding.loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is handled. Any result code ends the flow, since nextAd(true)
        // always calls endAds.
        if (requestCode == NavigationController.NCRAVE_AD_REQUEST) {
            if (mAdManager != null) {
                mAdManager.notifyStatus(AdSource.TeltelinAd,
                        ((resultCode == Activity.RESULT_OK) ? 6 : 5));
            }
            nextAd(true);
        }
    }

    /**
     * The empty body keeps back presses from leaving the ad flow.
     */
    @Override
    public void onBackPressed() {
        //deactivate the back button
    }

    /**
     * getNextAd is called even when wasLastAdShown is true, and its result is then ignored. Only a
     * TeltelinAd continues. Any other type, or none, ends the flow.
     */
    private void nextAd(boolean wasLastAdShown) {
        Log.v(TAG, "nextAd() - wasLastAdShown = " + String.valueOf(wasLastAdShown));
        BaseAd baseAd = mAdManager.getNextAd();
        if (!wasLastAdShown) {
            if (baseAd != null) {
                if (baseAd instanceof TeltelinAd) {
                    initNCrave((TeltelinAd) baseAd);
                } else {
                    endAds();
                }
            } else {
                endAds();
            }
        } else {
            endAds();
        }
    }

    private void endAds() {
        mAdManager.notifyStatus(AdSource.TeltelinAd, 7);
        finish();
        // Zero animations remove the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_screen);

        busy(false);

        mNavigationController = new NavigationController(this);

        mMainAdsViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainAdsViewModel.class);

        mAdManager = TeltelinAdManager.getInstance();

        // finish() does not stop onCreate, so the loader colour code below checks the manager for
        // null again.
        if (mAdManager != null) {
            mAdManager.prioritize();
            mAdManager.notifyStatus(AdSource.TeltelinAd, 0);
            nextAd(false);
        } else {
            Log.e(TAG, "TeltelinAdManager instance is null");
            finish();
        }

        if (mAdManager != null && mAdManager.getLoaderColor() != null) {
            // Color.parseColor throws on an invalid string. Catching it keeps the loader's default
            // colour.
            try {
                AVLoadingIndicatorView avi = findViewById(R.id.loader);
                avi.getIndicator().setColor(Color.parseColor(mAdManager.getLoaderColor()));
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(TAG, "Color Code Invalid");
            }
        }

    }

    private void initNCrave(final TeltelinAd ad) {

        busy(true);

        mMainAdsViewModel.updateRetrofit(ad.isSSLEnabled(), ad.isLiveUrl(), ad.getUserAgent(), ad.getTestUrl());

        // Reset the cached token when the member has changed.
        try {
            if (mAdManager != null) {
                String memberId = AdPreferences.create(getApplication()).get(AdPreferences.USER_MEMBER_ID);
                // An empty stored member id also counts as a change, so the first run stores the
                // current one and clears the token.
                if (TextUtils.isEmpty(memberId) || !mAdManager.getmConfig().getMemberId().equalsIgnoreCase(memberId)) {
                    AdPreferences.create(getApplication()).save(AdPreferences.NCRAVE_TOKEN, "");
                    AdPreferences.create(getApplication()).save(AdPreferences.USER_MEMBER_ID, mAdManager.getmConfig().getMemberId());
                }
            }
        } catch (Exception e) {}

        // A token is fetched when none is cached or IS_UPDATED is false. IS_UPDATED is set at
        // once, so later runs reuse the cached token.
        if (AdPreferences.create(getApplication()).get(AdPreferences.NCRAVE_TOKEN).isEmpty() || !AdPreferences.create(getApplication()).getBoolean(AdPreferences.IS_UPDATED)) {
            AdPreferences.create(getApplication()).save(AdPreferences.IS_UPDATED, true);
            mAdManager.notifyStatus(AdSource.TeltelinAd, 1);
            mMainAdsViewModel.setTokenRequest(getTokenRequest(ad));
            mMainAdsViewModel.getToken().observe(this, resource -> handleTokenResource(resource));
        } else {
            mAdManager.notifyStatus(AdSource.TeltelinAd, 1);
            mMainAdsViewModel.setAdRequest(getAdRequest(
                    AdPreferences.create(getApplication()).get(AdPreferences.NCRAVE_TOKEN),
                    mAdManager.getmConfig().isWinner(),
                    AdPreferences.create(getApplication()).get(AdPreferences.ADS_DATA)));
        }
        // Attached in both branches. In the token branch the ad request is only set once
        // handleTokenResource gets a token.
        mMainAdsViewModel.getAd().observe(this, resource -> handleAdResource(resource));
    }

    private void handleAdResource(Resource<NCraveAdResponse> resource) {
        // LOADING is ignored. Any other state hides the loader, including results with null data.
        if (resource == null || resource.status == Status.LOADING) return;
        busy(false);
        NCraveAdResponse response = resource.data;
        if (response != null) {
            if (response.getRewardInfo() == null) {
                response.setRewardInfo(new NCraveAdResponse.RewardInfoBean());
            }
            // A viewsPerReward of 0 is replaced by the cached ad count, which is 0 if never
            // stored.
            if (response.getRewardInfo().getViewsPerReward() == 0) {
                int noAdsFromCache = AdPreferences.create(getApplication()).getInt(AdPreferences.NCRAVE_ADS_COUNT);
                response.getRewardInfo().setViewsPerReward(noAdsFromCache);
            }
        }

        if (response != null && response.getAds() != null && response.getAds().length > 0) {
            // Only the first ad is used. Its page-load time, title and pause button come from the
            // local config, overriding server values.
            response.getAds()[0].setPageLoadTime(mAdManager.getmConfig().getPageLoadTimeout());
            response.getAds()[0].setAdTitleText(mAdManager.getmConfig().getAdTitleText());
            response.getAds()[0].setEnablePauseButton(mAdManager.getmConfig().isEnablePauseButton());
            saveAdsData(response.getData());
            mAdManager.notifyStatus(AdSource.TeltelinAd, 2, response);
            // Status 2 goes out for every response with ads. At the daily limit, status 3 follows
            // and no ad screen opens.
            if (response.isHitDailyLimit()) {
                mAdManager.notifyStatus(AdSource.TeltelinAd, 3, response);
                nextAd(false);
            } else {
                mNavigationController.navigateToNCraveAds(response.getAds()[0]);
            }
        } else {
            if (response != null) {
                // Without ads, status 2 is sent only for the daily limit or scoring required.
                // Status 3 always follows and the next ad is tried.
                if (response.isHitDailyLimit() || response.isScoringRequired()) {
                    mAdManager.notifyStatus(AdSource.TeltelinAd, 2, response);
                }
            }
            if (response != null) {
                saveAdsData(response.getData());
            }
            mAdManager.notifyStatus(AdSource.TeltelinAd, 3, response);
            nextAd(false);
        }

    }

    private void saveAdsData(String data) {
        String adsData = AdPreferences.create(getApplication()).get(AdPreferences.ADS_DATA);

        if (!TextUtils.isEmpty(data) || !!TextUtils.isEmpty(adsData)) {
            AdPreferences.create(getApplication()).save(AdPreferences.ADS_DATA, data);
        }
    }

    /**
     * No token (the stored one is empty when the server refused) reports status 4 and moves on.
     * Otherwise the token is cached and used right away for the ad request.
     */
    private void handleTokenResource(Resource<String> resource) {
        if (resource == null || resource.status == Status.LOADING) return;

        if (!TextUtils.isEmpty(resource.data)) {
            AdPreferences.create(getApplication()).save(AdPreferences.NCRAVE_TOKEN, resource.data);
            mMainAdsViewModel.setAdRequest(getAdRequest(
                    resource.data,
                    mAdManager.getmConfig().isWinner(),
                    AdPreferences.create(getApplication()).get(AdPreferences.ADS_DATA)
            ));
        } else {
            mAdManager.notifyStatus(AdSource.TeltelinAd, 4);
            nextAd(false);
        }
    }

    private NCraveTokenRequest getTokenRequest(TeltelinAd ad) {
        TeltelinAdConfig config = mAdManager.getmConfig();
        if (config != null) {
            return new NCraveTokenRequest(
                    ad.getPublisherId(),
                    config.getMemberId(),
                    ad.getApiKey(),
                    config.getDeviceUid(),
                    getPackageName(),
                    "Android",
                    DeviceInfo.OS_VERSION,
                    DeviceInfo.DEVICE_MODEL,
                    true,
                    config.isTestModeEnabled(),
                    config.getEnablingReward()
            );
        }
        // Returned when the manager has no config.
        return null;
    }

    private NCraveAdRequest getAdRequest(String token, boolean isWinner, String data) {
        return new NCraveAdRequest(token, isWinner, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 12 is checked. A denied or cancelled request ends the flow.
        switch (requestCode) {
            case 12:
                if (!MSupport.wasPermissionGranted(grantResults)) { // If request is cancelled, the result arrays are empty.
                    endAds();
                    return;
                }
        }
    }
}
