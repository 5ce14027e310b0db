/*
 * Supplies ShopRepository to Dagger, resolving its executors and service from providers held since
 * construction.
 */
package com.teltelin.mypointsmobile.repository.shop;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public ShopRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Reads both providers again on every call and returns a new repository, so any sharing comes
   * from how the factory is used rather than from this method.
   */
  @Override
  public ShopRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; neither provider is called until get
   * runs.
   */
  public static ShopRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new ShopRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  public static ShopRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new ShopRepository(appExecutors, appService);
  }
}
