/*
 * Assigns the four injected fields of RateAppCustomDialog from Dagger providers. The constructor
 * and create only capture the providers; no value is fetched until injectMembers runs.
 * injectMembers takes a value from each provider in a fixed order (preferences, settings,
 * view-model factory, dialogs) and passes it to a static setter. Each setter writes the field
 * directly, which compiles because those fields are package-private and this class shares their
 * package.
 */
package com.teltelin.mypointsmobile.views.rateapp;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppCustomDialog_MembersInjector implements MembersInjector<RateAppCustomDialog> {
  private final Provider<MySharedPreference> mPrefsProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public RateAppCustomDialog_MembersInjector(Provider<MySharedPreference> mPrefsProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<RateAppCustomDialog> create(
      Provider<MySharedPreference> mPrefsProvider, Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new RateAppCustomDialog_MembersInjector(mPrefsProvider, mySettingsProvider, viewModelFactoryProvider, customDialogsProvider);
  }

  /**
   * Each call invokes get() on all four providers again and overwrites whatever an earlier
   * injection set.
   */
  @Override
  public void injectMembers(RateAppCustomDialog instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  /**
   * The static setters can also be called one at a time to set a single field without touching the
   * other providers.
   */
  public static void injectMPrefs(RateAppCustomDialog instance, MySharedPreference mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMySettings(RateAppCustomDialog instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectViewModelFactory(RateAppCustomDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomDialogs(RateAppCustomDialog instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
