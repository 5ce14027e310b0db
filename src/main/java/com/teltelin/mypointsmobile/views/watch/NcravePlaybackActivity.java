package com.teltelin.mypointsmobile.views.watch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.adsdk.TeltelinAdManager;
import com.teltelin.adsdk.TeltelinAdUtils;
import com.teltelin.adsdk.ad.AdSource;
import com.teltelin.adsdk.ad.BaseAd;
import com.teltelin.adsdk.ad.TeltelinAdConfig;
import com.teltelin.adsdk.ad.ncrave.TeltelinAd;
import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.config.IntentKeypool;
import com.teltelin.mypointsmobile.pojo.AdFillData;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.DeviceUtils;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.views.watch.fragments.AdStopperFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.FeedbackThanksFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.LimitReachedFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.NoAdsFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.earn.EarnedSBFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.FeedbackFragment;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Plays video ads from the Watch tab: the traffic check (CheckAdsTraffic), then the ad SDK's flow
 * against the NCrave ad server, then the step screens: feedback after watched ads, no ads, the
 * daily limit, points earned, thanks, or the "still watching?" stopper.
 */
public class NcravePlaybackActivity extends BaseActivity implements HasAndroidInjector,
        CheckAdsTraffic.OnAdsPlayListener, TeltelinAdManager.AdListener {
    public static final String TAG = NcravePlaybackActivity.class.getName();
    /** The ad server's credentials for this app (as WatchFragmentNoVideo's token request sends them). */
    private static final String PUBLISHER_ID = "YOUR_CLIENT_ID";
    private static final String API_KEY = "YOUR_CLIENT_SECRET";

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public CheckAdsTraffic checkAdsTraffic;
    @Inject
    public MySharedPreference mPrefs;
    @Inject
    public MySettings mySettings;

    private LogoutViewModel logoutViewModel;
    /** Ads filled and not filled in this run of the flow, sent with the viewer's feedback. */
    private final ArrayList<AdFillData> adFillData = new ArrayList<>();
    private boolean adWatched;

    public static void startNcravePlaybackActivity(BaseActivity activity) {
        activity.startActivity(new Intent(activity, NcravePlaybackActivity.class));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_general;
    }

    @Override
    public void initUI(ViewDataBinding mBinding) {
        logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel.class);
        checkAdsTraffic.setOnAdsPlayListener(this);
        onRetryAd(true);
    }

    /**
     * Starts another ad: the traffic check runs first and then calls onAdsPlay.
     */
    public void onRetryAd(boolean retry) {
        if (!retry) {
            finish();
            return;
        }
        // The step on screen goes, and its countdown with it, while the next ad comes.
        Fragment step = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (step != null) getSupportFragmentManager().beginTransaction().remove(step).commitAllowingStateLoss();
        checkAdsTraffic.setNoNetwork(!mySettings.isNetworkAvailable(this));
        checkAdsTraffic.checkTrafficRequest();
    }

    @Override
    public void onAdsPlay(boolean noNetwork) {
        if (noNetwork) {
            showFragment(NoAdsFragment.create(null), NoAdsFragment.TAG);
            return;
        }
        adFillData.clear();
        adWatched = false;
        // The ad server is this app's API origin; its scheme decides SSL.
        Uri server = Uri.parse(DynamicURLsImplementation.BASE_API_URL);
        TeltelinAd ad = new TeltelinAd(PUBLISHER_ID, API_KEY);
        ad.enableSSL("https".equalsIgnoreCase(server.getScheme()));
        ad.enableLiveUrl(false);
        ad.setTestUrl(server.getEncodedAuthority());
        LinkedList<BaseAd> queue = new LinkedList<>();
        queue.add(ad);
        TeltelinAdUtils.init(getApplication(), new TeltelinAdConfig.Builder()
                .setAdsQueue(queue)
                .setMemberId(mySettings.getMemberId())
                .setDeviceIDFA(DeviceUtils.ADVERTISER_ID)
                .setEnablePauseButton(true)
                .build());
        TeltelinAdUtils.launch(this, this, null);
    }

    @Override
    public void onAdFlowStart() {
    }

    @Override
    public void onAdRequested(AdSource adSource) {
    }

    /**
     * Keeps the answer for the step screens and the traffic check of the next ad.
     */
    @Override
    public void onAdStarted(AdSource adSource, NCraveAdResponse data) {
        if (data == null) return;
        mPrefs.setNCraveModel(data);
        mPrefs.setBooleankeyandValue("scoringRequired", data.isScoringRequired());
        mPrefs.setBooleankeyandValue("hitDailyLimit", data.isHitDailyLimit());
    }

    @Override
    public void onAdFinished(AdSource adSource, boolean isCompleted) {
        AdFillData fill = new AdFillData();
        fill.setNetworkID(adSource.ordinal());
        fill.setFills(isCompleted ? 1 : 0);
        fill.setUnfills(isCompleted ? 0 : 1);
        adFillData.add(fill);
        adWatched |= isCompleted;
    }

    @Override
    public void onAdNotFound(AdSource adSource, String notFoundMsg, NCraveAdResponse data) {
        if (data != null && data.isHitDailyLimit()) {
            mPrefs.setBooleankeyandValue("hitDailyLimit", true);
        }
    }

    /**
     * After the flow: feedback when an ad was watched, else the daily limit or no ads.
     */
    @Override
    public void onAdFlowFinished() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", new ArrayList<>(adFillData));
        if (adWatched) {
            bundle.putBoolean("is_timer", true);
            showFragment(FeedbackFragment.create(bundle), FeedbackFragment.TAG);
        } else if (mPrefs.getBooleanValue("hitDailyLimit", false)) {
            showFragment(LimitReachedFragment.create(), LimitReachedFragment.TAG);
        } else {
            showFragment(NoAdsFragment.create(bundle), NoAdsFragment.TAG);
        }
    }

    public void showEarnSbFragment(Bundle bundle) {
        showFragment(EarnedSBFragment.create(bundle), EarnedSBFragment.TAG);
    }

    public void showAdStopperFragment() {
        showFragment(AdStopperFragment.create(), AdStopperFragment.TAG);
    }

    public void showThanksFeedbackFragment() {
        showFragment(FeedbackThanksFragment.create(), FeedbackThanksFragment.TAG);
    }

    private void showFragment(Fragment fragment, String tag) {
        if (isFinishing()) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * The traffic page (GeneralActivity) came back: its score is checked before the ad plays.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentKeypool.REQUEST_TRAFFIC_WEB_PAGE) {
            if (resultCode == Activity.RESULT_OK) {
                checkAdsTraffic.callTrafficValidateApi();
            } else {
                finish();
            }
        }
    }

    /**
     * Ends the session on the server, then signs the member out here.
     */
    public void logoutUserApiCall() {
        if (!mySettings.isNetworkAvailable(this)) return;
        CustomDialogs.ProgressDialogs();
        final LiveData<Resource<LogoutResponsePojo>> logoutData = logoutViewModel.getLogoutData();
        logoutData.observe(this, new Observer<Resource<LogoutResponsePojo>>() {
            @Override
            public void onChanged(Resource<LogoutResponsePojo> resource) {
                if (resource != null && resource.status != Status.LOADING) {
                    logoutData.removeObserver(this);
                    CustomDialogs.DismissDialog();
                    logoutUser();
                }
            }
        });
    }
}
