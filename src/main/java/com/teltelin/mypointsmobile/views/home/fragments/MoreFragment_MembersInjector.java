/*
 * Dagger members injector for MoreFragment: it keeps one Provider for each of the fragment's four
 * @Inject fields. When injectMembers runs, it asks each provider for a value and assigns it
 * directly to the matching field. The static inject methods each do one assignment and can be
 * called on their own. create only wraps the constructor.
 */
package com.teltelin.mypointsmobile.views.home.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public MoreFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new MoreFragment_MembersInjector(viewModelFactoryProvider, customDialogsProvider, mySettingsProvider, mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // get() is called on each provider once per injection. Whether instances are shared between
    // fragments depends on how each provider is bound, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  public static void injectViewModelFactory(MoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the fragment's package
   * and the field must not become private.
   */
  public static void injectCustomDialogs(MoreFragment instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(MoreFragment instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectMySharedPreference(MoreFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
