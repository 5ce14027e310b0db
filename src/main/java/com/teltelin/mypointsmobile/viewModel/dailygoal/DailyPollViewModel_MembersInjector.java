/*
 * Sets the mySettings field on an existing DailyPollViewModel, either from its own provider via
 * injectMembers or from a value passed to the static setter that DailyPollViewModel_Factory also
 * calls.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal;

import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyPollViewModel_MembersInjector implements MembersInjector<DailyPollViewModel> {
  private final Provider<MySettings> mySettingsProvider;

  public DailyPollViewModel_MembersInjector(Provider<MySettings> mySettingsProvider) {
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<DailyPollViewModel> create(
      Provider<MySettings> mySettingsProvider) {
    return new DailyPollViewModel_MembersInjector(mySettingsProvider);
  }

  @Override
  public void injectMembers(DailyPollViewModel instance) {
    injectMySettings(instance, mySettingsProvider.get());
  }

  public static void injectMySettings(DailyPollViewModel instance, MySettings mySettings) {
    // Writes the field directly, so it has to stay non-private within the package.
    instance.mySettings = mySettings;
  }
}
