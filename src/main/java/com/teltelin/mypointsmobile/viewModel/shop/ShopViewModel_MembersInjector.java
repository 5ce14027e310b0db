/*
 * Assigns the field-injected dependencies of a ShopViewModel that already exists by writing
 * directly to its package-private fields, which this class can reach because it shares the view
 * model's package.
 */
package com.teltelin.mypointsmobile.viewModel.shop;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopViewModel_MembersInjector implements MembersInjector<ShopViewModel> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ShopViewModel_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<ShopViewModel> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new ShopViewModel_MembersInjector(mySharedPreferenceProvider, mySettingsProvider);
  }

  /**
   * Fetches a value from each provider on every call and overwrites whatever the two fields held
   * before.
   */
  @Override
  public void injectMembers(ShopViewModel instance) {
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  /**
   * Static so the factory can set a value it has already resolved without creating an injector.
   */
  public static void injectMySharedPreference(ShopViewModel instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectMySettings(ShopViewModel instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
