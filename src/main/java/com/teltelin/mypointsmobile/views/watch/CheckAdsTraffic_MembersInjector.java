/*
 * Implements Dagger's MembersInjector for CheckAdsTraffic by assigning its three public injected
 * fields. injectMembers fetches one value from each provider and hands it to the matching static
 * helper. CheckAdsTraffic_Factory also calls those static helpers directly after it constructs an
 * instance.
 */
package com.teltelin.mypointsmobile.views.watch;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckAdsTraffic_MembersInjector implements MembersInjector<CheckAdsTraffic> {
  private final Provider<MySharedPreference> mPrefProvider;

  private final Provider<TrafficViewModel> trafficViewModelProvider;

  private final Provider<MySettings> mySettingsProvider;

  public CheckAdsTraffic_MembersInjector(Provider<MySharedPreference> mPrefProvider,
      Provider<TrafficViewModel> trafficViewModelProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mPrefProvider = mPrefProvider;
    this.trafficViewModelProvider = trafficViewModelProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<CheckAdsTraffic> create(Provider<MySharedPreference> mPrefProvider,
      Provider<TrafficViewModel> trafficViewModelProvider,
      Provider<MySettings> mySettingsProvider) {
    return new CheckAdsTraffic_MembersInjector(mPrefProvider, trafficViewModelProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(CheckAdsTraffic instance) {
    injectMPref(instance, mPrefProvider.get());
    injectTrafficViewModel(instance, trafficViewModelProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  // A direct field write, which works only because CheckAdsTraffic declares these fields public.
  public static void injectMPref(CheckAdsTraffic instance, MySharedPreference mPref) {
    instance.mPref = mPref;
  }

  public static void injectTrafficViewModel(CheckAdsTraffic instance,
      TrafficViewModel trafficViewModel) {
    instance.trafficViewModel = trafficViewModel;
  }

  public static void injectMySettings(CheckAdsTraffic instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
