/*
 * Sets the injectable fields of a WebContentActivity from three Dagger providers that are held
 * from construction. injectMembers fills the base activity's shared-preference and dialog fields
 * first. It then fills the activity's own mySettings, customDialogs and sharedPreference fields
 * through the static single-field setters, which can also be called with values obtained
 * elsewhere.
 */
package com.teltelin.mypointsmobile.views.home;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentActivity_MembersInjector implements MembersInjector<WebContentActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  public WebContentActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<WebContentActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider) {
    return new WebContentActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(WebContentActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    // The subclass field is named sharedPreference, unlike the base's mySharedPreference. It gets
    // its own provider call, separate from the one at the top of this method.
    injectSharedPreference(instance, mySharedPreferenceProvider.get());
  }

  public static void injectMySettings(WebContentActivity instance, MySettings mySettings) {
    // Writes straight to a field the activity must leave non-private in this package. No null
    // check is made, so a null value is stored as given.
    instance.mySettings = mySettings;
  }

  public static void injectCustomDialogs(WebContentActivity instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectSharedPreference(WebContentActivity instance,
      MySharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
