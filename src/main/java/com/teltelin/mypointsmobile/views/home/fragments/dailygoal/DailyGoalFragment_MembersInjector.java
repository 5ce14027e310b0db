/*
 * Fills the five injected fields of a DailyGoalFragment from Dagger providers. The constructor or
 * the create factory stores one provider per dependency. injectMembers then takes a value from
 * each provider and passes it to a matching static setter, which writes the fragment's field
 * directly. Fields are set in a fixed order: shared preference, settings, daily-poll view model,
 * user-status view model, then dialogs.
 */
package com.teltelin.mypointsmobile.views.home.fragments.dailygoal;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps providers rather than instances, so get() runs again on every injectMembers
 * call and one injector can serve many fragments.
 */
public final class DailyGoalFragment_MembersInjector implements MembersInjector<DailyGoalFragment> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<DailyPollViewModel> dailyPollViewModelProvider;

  private final Provider<UserStatusViewModel> userStatusViewModelProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public DailyGoalFragment_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<DailyPollViewModel> dailyPollViewModelProvider,
      Provider<UserStatusViewModel> userStatusViewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.dailyPollViewModelProvider = dailyPollViewModelProvider;
    this.userStatusViewModelProvider = userStatusViewModelProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DailyGoalFragment> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<DailyPollViewModel> dailyPollViewModelProvider,
      Provider<UserStatusViewModel> userStatusViewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new DailyGoalFragment_MembersInjector(mySharedPreferenceProvider, mySettingsProvider, dailyPollViewModelProvider, userStatusViewModelProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(DailyGoalFragment instance) {
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectDailyPollViewModel(instance, dailyPollViewModelProvider.get());
    injectUserStatusViewModel(instance, userStatusViewModelProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  /**
   * The setter assigns the field directly, so the fragment's field cannot be private; it must be
   * visible from this package.
   */
  public static void injectMySharedPreference(DailyGoalFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectMySettings(DailyGoalFragment instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectDailyPollViewModel(DailyGoalFragment instance,
      DailyPollViewModel dailyPollViewModel) {
    instance.dailyPollViewModel = dailyPollViewModel;
  }

  public static void injectUserStatusViewModel(DailyGoalFragment instance,
      UserStatusViewModel userStatusViewModel) {
    instance.userStatusViewModel = userStatusViewModel;
  }

  public static void injectCustomDialogs(DailyGoalFragment instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
