/*
 * Implements Dagger's Factory for CheckAdsTraffic, building it in two steps. get() first
 * constructs the object with the activity from its provider, then fills the three injected fields
 * through the static helpers of CheckAdsTraffic_MembersInjector. Each get() asks every provider
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.teltelin.mypointsmobile.views.watch;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckAdsTraffic_Factory implements Factory<CheckAdsTraffic> {
  private final Provider<NcravePlaybackActivity> activityProvider;

  private final Provider<MySharedPreference> mPrefProvider;

  private final Provider<TrafficViewModel> trafficViewModelProvider;

  private final Provider<MySettings> mySettingsProvider;

  public CheckAdsTraffic_Factory(Provider<NcravePlaybackActivity> activityProvider,
      Provider<MySharedPreference> mPrefProvider,
      Provider<TrafficViewModel> trafficViewModelProvider,
      Provider<MySettings> mySettingsProvider) {
    this.activityProvider = activityProvider;
    this.mPrefProvider = mPrefProvider;
    this.trafficViewModelProvider = trafficViewModelProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  @Override
  public CheckAdsTraffic get() {
    // Construction must come first because the field helpers need an existing instance to assign
    // into.
    CheckAdsTraffic instance = newInstance(activityProvider.get());
    CheckAdsTraffic_MembersInjector.injectMPref(instance, mPrefProvider.get());
    CheckAdsTraffic_MembersInjector.injectTrafficViewModel(instance, trafficViewModelProvider.get());
    CheckAdsTraffic_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  public static CheckAdsTraffic_Factory create(Provider<NcravePlaybackActivity> activityProvider,
      Provider<MySharedPreference> mPrefProvider,
      Provider<TrafficViewModel> trafficViewModelProvider,
      Provider<MySettings> mySettingsProvider) {
    return new CheckAdsTraffic_Factory(activityProvider, mPrefProvider, trafficViewModelProvider, mySettingsProvider);
  }

  // Covers only the constructor argument; an object built this way still has null mPref,
  // trafficViewModel and mySettings.
  public static CheckAdsTraffic newInstance(NcravePlaybackActivity activity) {
    return new CheckAdsTraffic(activity);
  }
}
