/*
 * Dagger factory for DiscoverOffersRepository that holds Providers for AppService and
 * MySharedPreference. Each get pulls one value from each provider and passes them to newInstance.
 * newInstance calls the repository constructor with the service first and the preferences second.
 */
package com.teltelin.mypointsmobile.repository.discover;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverOffersRepository_Factory implements Factory<DiscoverOffersRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<MySharedPreference> sharedPreferenceProvider;

  public DiscoverOffersRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    this.appServiceProvider = appServiceProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * Builds a fresh repository on every call; whether the service or preferences are shared depends
   * on what the providers return.
   */
  @Override
  public DiscoverOffersRepository get() {
    return newInstance(appServiceProvider.get(), sharedPreferenceProvider.get());
  }

  public static DiscoverOffersRepository_Factory create(
      Provider<AppService> appServiceProvider,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    return new DiscoverOffersRepository_Factory(appServiceProvider, sharedPreferenceProvider);
  }

  /**
   * Argument order must match the DiscoverOffersRepository constructor: service, then shared
   * preferences.
   */
  public static DiscoverOffersRepository newInstance(AppService appService,
      MySharedPreference sharedPreference) {
    return new DiscoverOffersRepository(appService, sharedPreference);
  }
}
