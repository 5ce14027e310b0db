/*
 * Dagger factory that builds DailyPollRepository from two Providers. Each get reads both providers
 * at that moment and constructs a new repository. The static create and newInstance methods give
 * direct paths to a factory and to a built instance.
 */
package com.teltelin.mypointsmobile.repository.dailygoal;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyPollRepository_Factory implements Factory<DailyPollRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public DailyPollRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Providers are read here rather than in the constructor, so dependencies are fetched on each
   * call, executors first and then the service.
   */
  @Override
  public DailyPollRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static DailyPollRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new DailyPollRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Arguments go in constructor order, executors then service.
   */
  public static DailyPollRepository newInstance(AppExecutors appExecutors,
      AppService appService) {
    return new DailyPollRepository(appExecutors, appService);
  }
}
