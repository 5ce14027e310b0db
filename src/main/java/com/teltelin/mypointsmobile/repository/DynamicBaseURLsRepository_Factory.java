/*
 * Builds DynamicBaseURLsRepository instances for the dagger graph from two providers, one for the
 * executors and one for the URL service.
 */
package com.teltelin.mypointsmobile.repository;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.DynamicURLService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicBaseURLsRepository_Factory implements Factory<DynamicBaseURLsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DynamicURLService> appServiceProvider;

  public DynamicBaseURLsRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<DynamicURLService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Asks each provider for a value on every call and passes them in constructor order, so each get
   * returns a new repository. Whether the dependencies are shared depends on the providers.
   */
  @Override
  public DynamicBaseURLsRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get is called.
   */
  public static DynamicBaseURLsRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<DynamicURLService> appServiceProvider) {
    return new DynamicBaseURLsRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Builds a repository directly from ready values, bypassing the providers; get delegates here.
   */
  public static DynamicBaseURLsRepository newInstance(
      AppExecutors appExecutors, DynamicURLService appService) {
    return new DynamicBaseURLsRepository(appExecutors, appService);
  }
}
