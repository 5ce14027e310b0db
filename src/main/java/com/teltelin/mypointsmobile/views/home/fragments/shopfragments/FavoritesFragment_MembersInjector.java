/*
 * Fills FavoritesFragment's four injected fields from providers. create wraps the four providers
 * in a new injector. On each injectMembers call, every provider's get is called once and its
 * result is written to the fragment in this order: view model factory, dialogs, settings, shared
 * preference. The static inject methods each set one field directly, which works because those
 * fields have package access and this class shares their package.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public FavoritesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  /**
   * Takes the same four providers as the constructor and only delegates to it.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new FavoritesFragment_MembersInjector(viewModelFactoryProvider, customDialogsProvider, mySettingsProvider, mySharedPreferenceProvider);
  }

  public static void injectCustomDialogs(FavoritesFragment instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(FavoritesFragment instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectMySharedPreference(FavoritesFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectViewModelFactory(FavoritesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Whether repeated calls hand over the same objects depends on how each provider is scoped,
   * since get is called anew every time.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }
}
