/*
 * Fills SplashActivity's injected fields from five Dagger Providers. injectMembers first runs the
 * base-class injector, then assigns each SplashActivity field through static setters. The setters
 * write the package-private fields directly, so those fields must stay non-private and in this
 * package. One provider serves both preference fields and the base-class preference.
 */
package com.teltelin.mypointsmobile.views.splash;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Backs mySharedPreference, mySharedPreferences and the base-class preference. Each is filled by
   * a separate get() call, so whether they share one object depends on the binding's scope.
   */
  private final Provider<MySharedPreference> mySharedPreferenceAndMySharedPreferencesProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<DynamicURLsImplementation> dynamicURLsProvider;

  /**
   * Only stores the providers; no object is requested until injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceAndMySharedPreferencesProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<DynamicURLsImplementation> dynamicURLsProvider) {
    this.mySharedPreferenceAndMySharedPreferencesProvider = mySharedPreferenceAndMySharedPreferencesProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.dynamicURLsProvider = dynamicURLsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it also creates nothing until
   * injection.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<MySharedPreference> mySharedPreferenceAndMySharedPreferencesProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<DynamicURLsImplementation> dynamicURLsProvider) {
    return new SplashActivity_MembersInjector(mySharedPreferenceAndMySharedPreferencesProvider, customDialogsProvider, viewModelFactoryProvider, mySettingsProvider, dynamicURLsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceAndMySharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceAndMySharedPreferencesProvider.get());
    injectMySharedPreferences(instance, mySharedPreferenceAndMySharedPreferencesProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectDynamicURLs(instance, dynamicURLsProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever the provider returned is stored as is.
   */
  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMySharedPreference(SplashActivity instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectMySharedPreferences(SplashActivity instance,
      MySharedPreference mySharedPreferences) {
    instance.mySharedPreferences = mySharedPreferences;
  }

  public static void injectMySettings(SplashActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectCustomDialogs(SplashActivity instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectDynamicURLs(SplashActivity instance,
      DynamicURLsImplementation dynamicURLs) {
    instance.dynamicURLs = dynamicURLs;
  }
}
