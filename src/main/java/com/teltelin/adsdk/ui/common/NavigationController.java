package com.teltelin.adsdk.ui.common;

import android.app.Activity;
import android.content.Intent;

import com.teltelin.adsdk.ui.activities.NCraveScreenActivity;
import com.teltelin.adsdk.vo.NCraveAd;

/**
 * Opens the SDK's screens from the ad flow.
 */
public class NavigationController {
    public static final int NCRAVE_AD_REQUEST = 100;

    private final Activity mActivity;

    public NavigationController(Activity activity) {
        mActivity = activity;
    }

    /**
     * The ad screen reports back to the flow with request code 100.
     */
    public void navigateToNCraveAds(NCraveAd ad) {
        Intent intent = new Intent(mActivity, NCraveScreenActivity.class);
        intent.putExtra(NCraveScreenActivity.EXTRA_AD, ad);
        mActivity.startActivityForResult(intent, NCRAVE_AD_REQUEST);
    }
}
