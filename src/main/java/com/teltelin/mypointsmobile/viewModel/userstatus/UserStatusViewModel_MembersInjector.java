/*
 * Fills the two field-injected dependencies of UserStatusViewModel, the preference wrapper and the
 * settings object, after the view model has been constructed. injectMembers takes one value from
 * each provider and assigns it. The static inject methods each perform a single assignment, and
 * the view model's factory also calls them directly.
 */
package com.teltelin.mypointsmobile.viewModel.userstatus;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStatusViewModel_MembersInjector implements MembersInjector<UserStatusViewModel> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public UserStatusViewModel_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<UserStatusViewModel> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new UserStatusViewModel_MembersInjector(mySharedPreferenceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(UserStatusViewModel instance) {
    // The preference field is set before settings, but neither assignment depends on the other.
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  public static void injectMySharedPreference(UserStatusViewModel instance,
      MySharedPreference mySharedPreference) {
    // This writes the field directly, so the field cannot be private.
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectMySettings(UserStatusViewModel instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
