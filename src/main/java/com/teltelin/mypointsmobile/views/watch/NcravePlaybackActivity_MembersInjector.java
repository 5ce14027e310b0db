package com.teltelin.mypointsmobile.views.watch;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NcravePlaybackActivity_MembersInjector implements MembersInjector<NcravePlaybackActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CheckAdsTraffic> checkAdsTrafficProvider;

  private final Provider<MySettings> mySettingsProvider;

  public NcravePlaybackActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckAdsTraffic> checkAdsTrafficProvider, Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkAdsTrafficProvider = checkAdsTrafficProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<NcravePlaybackActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckAdsTraffic> checkAdsTrafficProvider, Provider<MySettings> mySettingsProvider) {
    return new NcravePlaybackActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, androidInjectorProvider, viewModelFactoryProvider, checkAdsTrafficProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(NcravePlaybackActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCheckAdsTraffic(instance, checkAdsTrafficProvider.get());
    injectMPrefs(instance, mySharedPreferenceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  public static void injectAndroidInjector(NcravePlaybackActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(NcravePlaybackActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCheckAdsTraffic(NcravePlaybackActivity instance,
      CheckAdsTraffic checkAdsTraffic) {
    instance.checkAdsTraffic = checkAdsTraffic;
  }

  public static void injectMPrefs(NcravePlaybackActivity instance, MySharedPreference mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMySettings(NcravePlaybackActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
