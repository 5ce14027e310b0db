/*
 * Injects a ShopEarnPointWebActivity from three Dagger providers. The base-class shared preference
 * and dialog helper go through BaseActivity_MembersInjector; mySettings and the activity's own
 * customDialogs field are then set through the static setters here.
 */
package com.teltelin.mypointsmobile.views.home;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEarnPointWebActivity_MembersInjector implements MembersInjector<ShopEarnPointWebActivity> {
  /**
   * Held as providers, so values are fetched only inside injectMembers.
   */
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ShopEarnPointWebActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  /**
   * Static factory that passes the three providers, in constructor order, to a new injector.
   */
  public static MembersInjector<ShopEarnPointWebActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider) {
    return new ShopEarnPointWebActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(ShopEarnPointWebActivity instance) {
    // The dialog provider is read twice: once for the base class and again for
    // ShopEarnPointWebActivity's own customDialogs field, which initUI checks before showing its
    // offline dialog.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  /**
   * These are direct field writes, so the fields must be package-visible; each setter can be
   * called alone.
   */
  public static void injectCustomDialogs(ShopEarnPointWebActivity instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(ShopEarnPointWebActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
