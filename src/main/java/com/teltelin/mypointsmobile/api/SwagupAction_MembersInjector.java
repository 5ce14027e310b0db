/*
 * Dagger members injector for SwagupAction. It writes the shopRepository and mPrefs fields
 * directly, taking each value from its own provider.
 */
package com.teltelin.mypointsmobile.api;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwagupAction_MembersInjector implements MembersInjector<SwagupAction> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<MySharedPreference> mPrefsProvider;

  public SwagupAction_MembersInjector(Provider<ShopRepository> shopRepositoryProvider,
      Provider<MySharedPreference> mPrefsProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SwagupAction> create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<MySharedPreference> mPrefsProvider) {
    return new SwagupAction_MembersInjector(shopRepositoryProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(SwagupAction instance) {
    // The repository is set first and the preferences second, with one get() on each provider for
    // every injection.
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Assigns the field directly, so SwagupAction.shopRepository must not be private.
   */
  public static void injectShopRepository(SwagupAction instance,
      ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  /**
   * Assigns the field directly, so SwagupAction.mPrefs must likewise be reachable from this
   * package.
   */
  public static void injectMPrefs(SwagupAction instance, MySharedPreference mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
