/*
 * Sets up the whole process at startup: it builds the dependency graph, starts analytics,
 * messaging, receipt-scanning and font libraries, and keeps static state about which activity is
 * in front. onCreate builds the component first, then lets the base class inject the fields, then
 * uses those fields, so its first steps must stay in that order. Lifecycle callbacks registered in
 * onCreate update the static current activity and the background flag. Other code reads both
 * through the static getters.
 */
package com.teltelin.mypointsmobile.application;

import ai.belnovio.sdk.Belnovio;
import ai.belnovio.sdk.BelnovioEnvironment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.BrazeDeeplinkHandler;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.microblink.BlinkReceiptSdk;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.config.RemoteConfigManager;
import com.teltelin.mypointsmobile.di.AppComponent;
import com.teltelin.mypointsmobile.di.DaggerAppComponent;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.DeviceUtils;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerApplication;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import unnamed.AppDeeplinkHandler;

public class MyPointsApplication extends DaggerApplication implements HasAndroidInjector {

  /**
   * Assigned in onCreate after the remote config fetch is launched, so getInstance returns null
   * before that point.
   */
  private static MyPointsApplication instance;

  /**
   * The last activity reported as created, started or resumed by the lifecycle callbacks in
   * onCreate. It is replaced only when another activity reaches one of those states.
   */
  private static Activity mActivity;

  @Inject
  DispatchingAndroidInjector<Object> injector;

  /**
   * Starts true, so any check made before the first activity resumes sees the app as in the
   * background. The pause and resume callbacks flip it afterwards.
   */
  private static boolean isBackground = true;

  private AppComponent appComponent;

  @Inject
  MySettings settings;

  @Inject
  MySharedPreference sharedPreference;

  @Inject
  RemoteConfigManager remoteConfigManager;

  @Inject
  AppCheckProviderFactory appCheckProviderFactory;

  public static void setIsBackground(boolean background) {
    isBackground = background;
  }

  public static void setActivity(Activity mActivity) {
    MyPointsApplication.mActivity = mActivity;
  }

  public static synchronized MyPointsApplication getInstance() {
    return instance;
  }

  public static Activity getmActivity() {
    return mActivity;
  }

  /**
   * Configures Adjust for production with verbose logging and background sending. The attached
   * listeners only log results, and Adjust.onCreate starts the SDK. The onResume and onPause calls
   * in the lifecycle callbacks carry the tracking on per activity.
   */
  private void initAdjust(MyPointsApplication myApplication) {

    AdjustConfig adjustConfig = new AdjustConfig(myApplication, "YOUR_ADJUST_APP_TOKEN",
        AdjustConfig.ENVIRONMENT_PRODUCTION);
    adjustConfig.setLogLevel(LogLevel.VERBOSE);
    adjustConfig.setSendInBackground(true);
    adjustConfig.setOnAttributionChangedListener(new OnAttributionChangedListener() {
      @Override
      public void onAttributionChanged(AdjustAttribution attribution) {

      }
    });
    adjustConfig.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
      @Override
      public void onFinishedEventTrackingSucceeded(AdjustEventSuccess adjustEventSuccess) {
        Log.e("example", "success event tracking: " + adjustEventSuccess.toString());
      }
    });

    // unsuccessful event callback
    adjustConfig.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
      @Override
      public void onFinishedEventTrackingFailed(AdjustEventFailure adjustEventFailure) {
        Log.d("example", "failed event tracking: " + adjustEventFailure.toString());
      }
    });

    // unsuccessful session callback
    adjustConfig.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
      @Override
      public void onFinishedSessionTrackingFailed(AdjustSessionFailure adjustSessionFailure) {
        Log.d("example", "failed session tracking: " + adjustSessionFailure.toString());
      }
    });

    // successful session callback
    adjustConfig.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
      @Override
      public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess adjustSessionSuccess) {
        Log.e("example", "success session tracking: " + adjustSessionSuccess.toString());

      }
    });

    // Returning true lets Adjust go on to open the received deep link after it is logged here.
    adjustConfig.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
      @Override
      public boolean launchReceivedDeeplink(Uri deeplink) {
        Log.e("example", "deeplink to open: " + deeplink);
        return true;
      }
    });

    adjustConfig.setSendInBackground(true);

    Adjust.onCreate(adjustConfig);
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return injector;
  }

  @Override
  public AndroidInjector<MyPointsApplication> applicationInjector() {
    return appComponent;
  }

  /**
   * MultiDex runs once the base context is attached (it reads the app's info through it), ahead
   * of any other class loading in this process.
   */
  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
    MultiDex.install(this);
  }

  private void initBlinkSDK() {
    BlinkReceiptSdk.initialize(this);
  }

  private void initBelnovio(){
    Belnovio.INSTANCE.init(this, BelnovioEnvironment.Prod.INSTANCE, "YOUR_BELNOVIO_PROJECT_ID", true);
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }

  public MySettings getSettings() {
    return settings;
  }

  public static boolean isIsBackground() {
    return isBackground;
  }

  @Override
  public void onCreate() {

    // Must run before super.onCreate: the base onCreate injects this object through
    // applicationInjector, which would return null without the component.
    appComponent = DaggerAppComponent.builder().application(this).build();
    super.onCreate();
    // The @Inject fields are filled only once super.onCreate has returned, so the injected App
    // Check factory can be used from here on.
    FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
    firebaseAppCheck.installAppCheckProviderFactory(appCheckProviderFactory);

    // Starts remote config fetch and activation through the injected manager before the other SDKs
    // are set up.
    remoteConfigManager.launchFetchAndActivate();
    instance = this;
    DeviceUtils.updateDeviceDetails(this);
    // Installs a Calligraphy interceptor so inflated views default to fonts/montserrat_regular.ttf
    // unless their fontPath attribute names another font. BaseActivity wraps its context with
    // ViewPump so this applies to its views.
    ViewPump.init(ViewPump.builder()
        .addInterceptor(new CalligraphyInterceptor(
            new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/montserrat_regular.ttf").setFontAttrId(
                    R.attr.fontPath)
                .build()))
        .build());

    // Adjust is configured here, ahead of the callbacks below that call Adjust.onResume and
    // Adjust.onPause.
    initAdjust(this);

    // Tracks the current activity and the background state. Created and started events update the
    // activity, resume also marks the app as foreground, and pause marks it as background.
    registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setActivity(activity);
      }

      @Override
      public void onActivityDestroyed(Activity activity) {

      }

      @Override
      public void onActivityPaused(Activity activity) {
        // Moving from one activity to another pauses the old one before resuming the new one, so
        // the flag reads true briefly in between.
        Adjust.onPause();
        setIsBackground(true);
      }

      @Override
      public void onActivityResumed(Activity activity) {
        setActivity(activity);
        Adjust.onResume();
        setIsBackground(false);
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

      }

      @Override
      public void onActivityStarted(Activity activity) {
        setActivity(activity);
      }

      @Override
      public void onActivityStopped(Activity activity) {

      }

    });

    // Braze deep links go to the app's own handler. Braze's lifecycle listener is registered after
    // the tracking callbacks above, so those callbacks run first for each activity event.
    BrazeDeeplinkHandler.setBrazeDeeplinkHandler(new AppDeeplinkHandler());
    registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener());
    initBlinkSDK();

    // Saves the platform WebView default user agent in preferences under pref_key_user_agent on
    // every process start.
    sharedPreference.setStringKeyandValue("pref_key_user_agent", WebSettings.getDefaultUserAgent(getApplicationContext()));
    initBelnovio();
  }

  /**
   * Shuts down BlinkReceipt before the base class teardown.
   */
  @Override
  public void onTerminate() {
    BlinkReceiptSdk.terminate();
    super.onTerminate();
  }
}
