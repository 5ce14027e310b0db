/*
 * Sets the three injected fields of DailyGoalWebContentActivity, and also the shared-preference
 * and dialog fields it inherits from BaseActivity. injectMembers first hands the inherited fields
 * to BaseActivity_MembersInjector, then sets the activity's own fields through the static setters
 * below. The injector keeps providers, not values, and calls get() once per field it sets.
 */
package com.teltelin.mypointsmobile.views.home.fragments.dailygoal;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyGoalWebContentActivity_MembersInjector
    implements MembersInjector<DailyGoalWebContentActivity> {
  private final Provider<MySharedPreference> sharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  public DailyGoalWebContentActivity_MembersInjector(
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySettings> mySettingsProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<DailyGoalWebContentActivity> create(
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySettings> mySettingsProvider) {
    return new DailyGoalWebContentActivity_MembersInjector(sharedPreferenceProvider, customDialogsProvider, mySettingsProvider);
  }

  /**
   * Base-class fields are set before this class's own fields. The shared-preference and dialog
   * providers are each asked twice, and whether both calls return the same object depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(DailyGoalWebContentActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * The setter assigns the field directly, so the activity's field must be visible from this
   * package.
   */
  public static void injectCustomDialogs(DailyGoalWebContentActivity instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectSharedPreference(DailyGoalWebContentActivity instance,
      MySharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectMySettings(DailyGoalWebContentActivity instance,
      MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
