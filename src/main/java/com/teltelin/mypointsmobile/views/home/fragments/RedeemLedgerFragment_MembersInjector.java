/*
 * Dagger members injector that fills RedeemLedgerFragment's three @Inject fields. It keeps one
 * provider per field. injectMembers takes an instance from each provider and passes it to a static
 * setter that assigns the field directly, which is why those fields cannot be private. Injection
 * must run before onCreateView, which reads mySharedPreference.
 */
package com.teltelin.mypointsmobile.views.home.fragments;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemLedgerFragment_MembersInjector implements MembersInjector<RedeemLedgerFragment> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public RedeemLedgerFragment_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider, Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<RedeemLedgerFragment> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider, Provider<CustomDialogs> customDialogsProvider) {
    return new RedeemLedgerFragment_MembersInjector(mySharedPreferenceProvider, mySettingsProvider, customDialogsProvider);
  }

  /**
   * Calls get() on each provider every time a fragment is injected, so whether instances are
   * shared depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(
      RedeemLedgerFragment redeemLedgerFragment) {
    injectMySharedPreference(redeemLedgerFragment, mySharedPreferenceProvider.get());
    injectMySettings(redeemLedgerFragment, mySettingsProvider.get());
    injectCustomDialogs(redeemLedgerFragment, customDialogsProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectMySharedPreference(RedeemLedgerFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectMySettings(RedeemLedgerFragment instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectCustomDialogs(RedeemLedgerFragment instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
