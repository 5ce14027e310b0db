/*
 * Writes LogoutViewModel's two package-private @Inject fields from providers, either both through
 * injectMembers or one at a time through the static setters. Sharing the view model's package lets
 * it assign those fields directly, and LogoutViewModel_Factory calls the setters right after
 * construction.
 */
package com.teltelin.mypointsmobile.viewModel.logout;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutViewModel_MembersInjector implements MembersInjector<LogoutViewModel> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public LogoutViewModel_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<LogoutViewModel> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new LogoutViewModel_MembersInjector(mySharedPreferenceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(LogoutViewModel instance) {
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  public static void injectMySharedPreference(LogoutViewModel instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  // Static so the factory can call it without an injector instance; LogoutViewModel.getLogoutData
  // depends on this field.
  public static void injectMySettings(LogoutViewModel instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
