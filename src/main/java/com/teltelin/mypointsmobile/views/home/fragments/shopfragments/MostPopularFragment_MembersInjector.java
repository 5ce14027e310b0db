/*
 * Dagger member injector that fills the four @Inject fields of MostPopularFragment from providers.
 * injectMembers calls get on each provider once and assigns the result through the static
 * per-field methods, which write the package-visible fields directly.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MostPopularFragment_MembersInjector implements MembersInjector<MostPopularFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public MostPopularFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  /**
   * Factory used by the component; it only stores the providers, and nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<MostPopularFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new MostPopularFragment_MembersInjector(viewModelFactoryProvider, customDialogsProvider, mySettingsProvider, mySharedPreferenceProvider);
  }

  /**
   * Fills the factory, dialogs, settings and preference fields in that order. These fields are
   * read in onCreate and the load paths, so injection has to happen before them.
   */
  @Override
  public void injectMembers(MostPopularFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  /**
   * Static per-field setters let other generated code set a single field without building an
   * injector.
   */
  public static void injectViewModelFactory(MostPopularFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomDialogs(MostPopularFragment instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(MostPopularFragment instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectMySharedPreference(MostPopularFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
