/*
 * A Dagger-injected fragment that shows a watch button and a message saying how many views earn a
 * reward. On resume it refreshes the user's status once the stored status timestamp is old enough.
 * It requests a traffic token only while the static AppConstants.IS_TOKEN_API_CALLED flag is
 * false. The token response saves views-per-reward in shared preferences, and addNeedToWinText
 * later reads that value back to build the message. These paths rely on onViewsInitialized having
 * set the binding and the user-status view model. Tapping watch checks the network and the
 * cellular-data setting, logs an analytics event and opens the playback activity.
 */
package com.teltelin.mypointsmobile.views.watch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenRequest;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenResponse;
import com.teltelin.adsdk.ui.activities.MainAdsViewModel;
import com.teltelin.adsdk.utils.DeviceInfo;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.config.AppConstants;
import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.databinding.FragmentWatchNovideoBinding;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.Connectivity;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.DeviceUtils;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.Locale;

import javax.inject.Inject;

public class WatchFragmentNoVideo extends NCraveBaseFragment {
    public static final String TAG = WatchFragmentNoVideo.class.getName();
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public MySharedPreference preferenceManager;
    @Inject
    public MySettings mySettings;
    @Inject
    public CustomDialogs customDialogs;
    @Inject
    public MySharedPreference mySharedPreference;
    @Inject
    public TrafficTokenViewModel tokenViewModel;
    public UserStatusViewModel userStatusViewModel;
    private FragmentWatchNovideoBinding binding;
    private MainAdsViewModel mMainAdsViewModel;

    /**
     * Observer for the token LiveData. On SUCCESS it dismisses the progress dialog, then saves the
     * count and redraws the message only when data is present. On ERROR it only dismisses the
     * dialog, and a null or loading resource changes nothing.
     */
    private void handleTokenResource(Resource<NCraveTokenResponse> resource) {
        if (resource != null) {
            if (resource.status == Status.SUCCESS) {
                CustomDialogs.DismissDialog();
                if (resource.data != null) {
                    NCraveTokenResponse response = resource.data;
                    int viewsPerReward = response.getViewsPerReward();
                    // A negative count is not saved, so the previously stored value stays. Zero is
                    // saved and later shows the fallback message.
                    if (viewsPerReward >= 0)
                        mySharedPreference.setIntKeyandValue(MySharedPreference.VIEWS_PER_REWARD, viewsPerReward);
                    addNeedToWinText();
                }
            } else {
                if (resource.status == Status.ERROR) {
                    CustomDialogs.DismissDialog();
                }
            }
        }
    }

    /**
     * Reads the count from preferences rather than from a response, so it serves both a fresh
     * token reply and later resumes that skip the request. A stored 5 fills init_screen_message_2
     * with "5", while 0 or less shows init_screen_message_3.
     */
    private void addNeedToWinText() {
        int viewsPerReward = mySharedPreference.getIntValue(MySharedPreference.VIEWS_PER_REWARD);
        String views = "";
        if (viewsPerReward > 0) {
            views = String.valueOf(viewsPerReward);
            binding.needToWinText.setText(String.format(Locale.ENGLISH, getString(R.string.init_screen_message_2), views));
        } else {
            binding.needToWinText.setText(R.string.init_screen_message_3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only when online and isConnectedGood also passes is the analytics event sent and the
     * playback activity started. The host activity is cast to BaseActivity for that call.
     */
    private void onWatchClick(View view) {
        if (mySettings.isNetworkAvailable(getContext())) {
            if (isConnectedGood()) {
                sendAnalytics("watch_ads");
                NcravePlaybackActivity.startNcravePlaybackActivity((BaseActivity) getActivity());
            }
        } else {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_network_error), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //check to update user info
        long timestamp = preferenceManager.getLongValue("user_status_timestamp");
        long currentTimestamp = System.currentTimeMillis();
        long diff = currentTimestamp - timestamp;
        if (diff >= Configuration.USER_STATUS_UPDATE_DELAY) {
            getUsrStatusApi();
        }

        // The flag is static, so it is not tied to one fragment instance. Once it is set, later
        // resumes only redraw the message from the stored count.
        if (!AppConstants.IS_TOKEN_API_CALLED) {
            // Shown before the request so that handleTokenResource can dismiss it on success or
            // error.
            CustomDialogs.ProgressDialogs();
            callTokenApi();
            AppConstants.IS_TOKEN_API_CALLED = true;
        } else {
            addNeedToWinText();
        }
    }

    private void callTokenApi() {
        // Builds the token request from the stored user id as a string, the advertiser id, the
        // package name, the platform and the device details.
        NCraveTokenRequest tokenApiParam = new NCraveTokenRequest(
                "YOUR_CLIENT_ID",
                "" + preferenceManager.getIntValue("Id"),
                "YOUR_CLIENT_SECRET",
                DeviceUtils.ADVERTISER_ID,
                getActivity().getPackageName(),
                "Android",
                DeviceInfo.OS_VERSION,
                DeviceInfo.DEVICE_MODEL,
                true, false, "true");
        tokenViewModel.setTrafficRequest(tokenApiParam);
        // Using the fragment as lifecycle owner means updates are delivered only while the
        // fragment is active.
        tokenViewModel.getTrafficResponse().observe(this, this::handleTokenResource);
    }

    /**
     * Passing the arguments through setArguments lets the framework restore them when it recreates
     * the fragment.
     */
    public static WatchFragmentNoVideo getInstance(Bundle bundle) {
        WatchFragmentNoVideo fragment = new WatchFragmentNoVideo();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches the user status only when online. It shows a progress dialog first, and each
     * terminal branch of the observer dismisses it.
     */
    private void getUsrStatusApi() {
        if (mySettings.isNetworkAvailable(getActivity())) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<UserStatusResonspe>> userStatusLiveData = userStatusViewModel.getUserStatusData();
            // An anonymous class is used so the observer can remove itself with
            // removeObserver(this) after a final result. Loading updates leave it attached, which
            // makes the observation one-shot per call.
            userStatusLiveData.observe(this, new Observer<Resource<UserStatusResonspe>>() {
                @Override
                public void onChanged(Resource<UserStatusResonspe> resource) {
                    UserStatusResonspe userStatusInfo = resource.data;
                    if (userStatusInfo != null && resource.status == Status.SUCCESS) {
                        // A SUCCESS resource can still carry a status code other than 200, and
                        // that case is handled like an error below. SUCCESS with null data matches
                        // neither branch and leaves the observer and dialog in place.
                        if (userStatusInfo.getStatus() == 200) {
                            CustomDialogs.DismissDialog();
                            userStatusLiveData.removeObserver(this); // observer will be called only once
                            if (userStatusInfo.isLogged_in()) {
                                if (userStatusInfo.isRate_app()) {
                                    RateAppCustomDialog.newInstance(RateAppCustomDialog.Type.YesNoOption).show(getActivity().getSupportFragmentManager(), "dialog");
                                }
                                // Stores the points value as a string under "sb" before the host
                                // activity's display is updated.
                                mySharedPreference.setStringKeyandValue("sb", "" + userStatusInfo.getSwagbucks());
                                if (getActivity() != null) {
                                    ((BaseActivity) getActivity()).UpdatePoints(userStatusInfo.getSwagbucks());
                                }
                            } else {
                                if (getActivity() != null) {
                                    customDialogs.ShowOkDialog(getActivity(), "Not Logged In", null);
                                }
                            }

                        } else {
                            userStatusLiveData.removeObserver(this);
                            CustomDialogs.DismissDialog();
                            if (getActivity() != null && customDialogs != null) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.some_error_occur_txt), null);
                            }
                        }
                    } else if (resource.status == Status.ERROR) {
                        userStatusLiveData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        if (getActivity() != null && customDialogs != null) {
                            customDialogs.ShowOkDialog(getActivity(), getString(R.string.some_error_occur_txt), null);
                        }
                    }
                }
            });
        } else {
            if (customDialogs != null)
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_network_error), null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watch_novideo;
    }

    @Override
    public void onViewsInitialized(ViewDataBinding binding, View view) {
        this.binding = (FragmentWatchNovideoBinding) binding;
        // Scoping to the activity shares this view model with other fragments that request it from
        // the same activity.
        userStatusViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(UserStatusViewModel.class);
        this.binding.watchButton.setOnClickListener(view1 -> onWatchClick(view1));
    }

    /**
     * Returns true only when online and either not on mobile data or the "cellular_data"
     * preference allows it. Each false path shows a dialog, except an exception, which is printed
     * and also yields false.
     */
    private boolean isConnectedGood() {
        try {
            if (mySettings.isNetworkAvailable(getContext())) {
                if (Connectivity.isConnectedMobile(getContext())) {
                    if (!preferenceManager.getBooleanValue("cellular_data")) {
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.s_dialog_switch_on_cellular_data), null);
                        return false;
                    }
                }

                return true;
            } else {
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_network_error), null);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Logs a Firebase event named by the caller, with fixed Category, action and label parameters.
     * It is skipped when detached, and any failure is printed rather than thrown.
     */
    private void sendAnalytics(String name) {
        if (getActivity() == null) return;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Category", "watch_ads");
            bundle.putString("action", "ads");
            bundle.putString("label", "ads");

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent(name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
