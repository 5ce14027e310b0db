/*
 * Runs the launch screen: it fetches remote settings, caches them in preferences, and then opens
 * the upgrade, home, onboarding or login screen. initUI migrates preferences, stores a fresh
 * random id as HasOffersId, starts the advertising-id lookup on a worker thread, builds the view
 * model and calls SettingsApi. SettingsApi observes the settings LiveData. On success it stores
 * the values and routes, and on error it shows a dialog that closes the screen. MoveToNextScreen
 * waits one second, then picks a destination from the saved token and the onboarding flag.
 * onResume refreshes base URLs and reports an Adjust event carrying the same random id.
 */
package com.teltelin.mypointsmobile.views.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.braze.Braze;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.config.AppConstants;
import com.teltelin.mypointsmobile.pojo.SettingsResponsePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.splash.SplashViewModel;
import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.io.IOException;

import javax.inject.Inject;

import unnamed.LogHelper;

public class SplashActivity extends BaseActivity  {

    public static final String TAG = "SplashActivity";
    /** Set by the upgrade screen's "maybe later": route on even though an update is offered. */
    public static final String EXTRA_SKIP_UPDATE = "skip_update";
    @Inject
    CustomDialogs customDialogs;

    /**
     * Assigned in initUI just before SettingsApi, which reads it; calling SettingsApi earlier
     * would hit a null view model.
     */
    SplashViewModel splashViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Both preference fields receive objects from the same injector provider; initUI writes
     * HasOffersId through mySharedPreferences while every other access here uses
     * mySharedPreference.
     */
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    MySharedPreference mySharedPreferences;
    @Inject
    MySettings mySettings;
    /**
     * Produced by getRandomandomUUID(16) and trimmed in initUI, then written as HasOffersId and
     * sent as the hasOffersId callback parameter in onResume.
     */
    String randomUUID;
    boolean isBusy = false;
    @Inject
    DynamicURLsImplementation dynamicURLs;

    /**
     * Lets the anonymous Observer in SettingsApi reach the private routing methods through an
     * explicit activity reference.
     */
    public static void forwardToNextScreen(SplashActivity activity) {
        activity.MoveToNextScreen();
    }

    public static void forwardToUpgradeScreen(SplashActivity activity, String updateMode) {
        activity.MoveToUpgradeScreen(updateMode);
    }

    public int getLayout() {
        return R.layout.activity_splash;
    }

    /**
     * After a 1000 ms delay, a non-empty token opens HomeActivity with IS_FROM_SPLASH and the
     * Braze profile set. Without a token, an empty "onBoarding_view" opens onboarding and anything
     * else opens login. All three paths forward the launching intent's data URI as "deeplink_url"
     * and finish the splash.
     */
    private void MoveToNextScreen() {
        //Timer for Next Activity
        new Handler().postDelayed(() -> {
            if (mySettings.getToken() != null && !mySettings.getToken().isEmpty()) {
                Intent splashintent = new Intent(this, HomeActivity.class);

                splashintent.putExtra(AppConstants.IS_FROM_SPLASH, true);

                //Braze setting external user ID
                String externalId = mySharedPreference.getStringValue("braze_external_id");
                if (null!=externalId && !externalId.isEmpty()) {
                    Braze.getInstance(this).changeUser(externalId);
                }

                //Braze set First Name
                String firstName = mySharedPreference.getStringValue("FirstName");
                if (null!=firstName && !firstName.isEmpty()) {
                    Braze.getInstance(this).getCurrentUser().setFirstName(firstName);
                }

                //Braze set Last Name
                String lastName = mySharedPreference.getStringValue("LastName");
                if (null!=lastName && !lastName.isEmpty()) {
                    Braze.getInstance(this).getCurrentUser().setLastName(lastName);
                }

                //Braze set Email
                String emailText = mySharedPreference.getStringValue("Email");
                if (null!=emailText && !emailText.isEmpty()) {
                    Braze.getInstance(this).getCurrentUser().setEmail(emailText);
                }

                //pass the data string on for deep linking
                String path = getIntent().getDataString();
                if(!TextUtils.isEmpty(path)) {
                    splashintent.putExtra("deeplink_url", path);
                }
                startActivity(splashintent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            } else {
                // An empty "onBoarding_view" value means onboarding has not yet been marked as
                // seen, so the user goes to onboarding instead of login.
                String viewedOnboard = mySharedPreference.getStringValue("onBoarding_view");
                if (viewedOnboard.isEmpty()) {
                    Intent splashintent = new Intent(this, OnBordingActivity.class);
                    //pass the data string on for deep linking
                    String path = getIntent().getDataString();
                    if(!TextUtils.isEmpty(path)) {
                        splashintent.putExtra("deeplink_url", path);
                    }
                    startActivity(splashintent);
                    finish();
                } else {
                    Intent splashintent = new Intent(this, LoginActivity.class);
                    //pass the data string on for deep linking
                    String path = getIntent().getDataString();
                    if(!TextUtils.isEmpty(path)) {
                        splashintent.putExtra("deeplink_url", path);
                    }
                    startActivity(splashintent);
                    finish();
                }
            }
        }, 1000);
    }

    /**
     * Called only when XX_APP_UPDATE is not "0"; that value is passed unchanged as the "type"
     * extra, and the splash finishes.
     */
    private void MoveToUpgradeScreen(String updateMode) {
        Intent splashintent = new Intent(this, UpgradeActivity.class);
        splashintent.putExtra("type", updateMode);
        startActivity(splashintent);
        finish();
    }

    private void SettingsApi() {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            // Kept in a final local so the observer can detach itself from this exact LiveData
            // once a final result arrives.
            final LiveData<Resource<SettingsResponsePojo>> settingsLiveData = splashViewModel.getSettingData();
            settingsLiveData.observe(this, new Observer<Resource<SettingsResponsePojo>>() {
                @Override
                public void onChanged(Resource<SettingsResponsePojo> settingsResponsePojoResource) {

                    // Only a non-null resource with non-null data and SUCCESS status is used. Any
                    // status other than SUCCESS or ERROR leaves the observer attached and waiting.
                    if (settingsResponsePojoResource != null && settingsResponsePojoResource.data != null && settingsResponsePojoResource.status == Status.SUCCESS) {
                        // Detaching first means a later emission cannot store the settings again
                        // or start a second navigation.
                        settingsLiveData.removeObserver(this);
                        mySharedPreference.setStringKeyandValue("support_country", settingsResponsePojoResource.data.getMessage().getVIDEO_SUPPORTED_COUNTRY_CODES());
                        mySharedPreference.setStringKeyandValue("local_check", settingsResponsePojoResource.data.getMessage().getXX_DEVICELOCAL_RESTRICTION());
                        mySharedPreference.setStringKeyandValue("ads_title_text", settingsResponsePojoResource.data.getMessage().getNCRAVE_AD_TEXT());
                        mySharedPreference.setStringKeyandValue("exit_timeout", settingsResponsePojoResource.data.getMessage().getNCRAVE_PAGELOAD_BGTIMER());
                        // These three settings are parsed with Integer.parseInt, so the server
                        // must send them as decimal integer strings.
                        mySharedPreference.setIntKeyandValue("activityTimer", Integer.parseInt(settingsResponsePojoResource.data.getMessage().getINACTIVITY_TIMER()));
                        mySharedPreference.setIntKeyandValue("likeDislikeTimer", Integer.parseInt(settingsResponsePojoResource.data.getMessage().getLIKE_DISLIKE_TIMER()));
                        mySharedPreference.setStringKeyandValue("needtofillAds", settingsResponsePojoResource.data.getMessage().getADFILLS_NEEDED_TO_WIN());
                        mySharedPreference.setIntKeyandValue("XRequestedWithENABLED", Integer.parseInt(settingsResponsePojoResource.data.getMessage().getXRequestedWith_ENABLED()));
                        mySharedPreference.setBooleankeyandValue("tapjoy_enabled", settingsResponsePojoResource.data.getMessage().getTapjoyEnabled());
                        // Example: XX_APP_UPDATE "0" goes to MoveToNextScreen. "1" opens
                        // UpgradeActivity with type "1", unless the intent carries
                        // EXTRA_SKIP_UPDATE=true, which routes on anyway.
                        if (settingsResponsePojoResource.data.getMessage().getXX_APP_UPDATE().equalsIgnoreCase("0")
                                || getIntent().getBooleanExtra(EXTRA_SKIP_UPDATE, false)) {
                            SplashActivity.forwardToNextScreen(SplashActivity.this);
                        } else {
                            SplashActivity.forwardToUpgradeScreen(SplashActivity.this, settingsResponsePojoResource.data.getMessage().getXX_APP_UPDATE());
                        }
                    } else if (settingsResponsePojoResource.status == Status.ERROR) {
                        settingsLiveData.removeObserver(this);
                        LogHelper.tag("SplashActivity").error("SettingsApi: settingsResponsePojoResource has an error");
                        customDialogs.ShowOkDialog(SplashActivity.this, getString(R.string.internet_issue_text), new BaseInterface.OKClickEventInterface() {
                            @Override
                            public void OnClickOkButton() {
                                finish();
                            }
                        });
                    }

                }
            });
        } else {
            // With no network the settings request is never made; dismissing the dialog closes the
            // screen.
            customDialogs.ShowOkDialog(SplashActivity.this, getString(R.string.network_issue_text), new BaseInterface.OKClickEventInterface() {
                @Override
                public void OnClickOkButton() {
                    finish();
                }
            });
        }
    }

    /**
     * Runs on a new thread because AdvertisingIdClient.getAdvertisingIdInfo blocks and must not be
     * called on the main thread. The result is saved as "ADVERTISER_ID".
     */
    private void getAdvertisingId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If any of the three caught exceptions occurs, adInfo stays null. adInfo.getId
                // then throws a NullPointerException that the second try catches, so
                // "ADVERTISER_ID" is left as it was.
                AdvertisingIdClient.Info adInfo = null;
                try {

                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {

                    String adId = adInfo.getId();

                    // Written from the worker thread, so other code may read "ADVERTISER_ID"
                    // before this write has happened.
                    mySharedPreference.setStringKeyandValue("ADVERTISER_ID", adId);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    @Override
    public void initUI(ViewDataBinding activitySplashBinding) {
        mySharedPreference.migrateDataEncrypted();

        randomUUID = mySettings.getRandomandomUUID(16).trim();
        mySharedPreferences.setStringKeyandValue("HasOffersId", randomUUID);
        getAdvertisingId();
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        SettingsApi();
    }

    private void openPushNotification() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled; other codes match no case and do nothing.
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted
                    openPushNotification();
                } else {
                    // permission refused
                    openPushNotification();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dynamicURLs.updateBaseURLs(getApplication());

        if (mySharedPreference.getStringValue("first_time").isEmpty()) {
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            adjustEvent.addCallbackParameter("hasOffersId", randomUUID);
            Adjust.trackEvent(adjustEvent);
        }
    }
}
