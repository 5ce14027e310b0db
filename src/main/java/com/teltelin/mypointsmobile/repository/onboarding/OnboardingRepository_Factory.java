/*
 * Dagger factory for OnboardingRepository that holds Providers for AppExecutors and AppService.
 * get resolves both providers at call time and builds a new repository through newInstance. The
 * static create and newInstance methods return a factory or an instance directly.
 */
package com.teltelin.mypointsmobile.repository.onboarding;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public OnboardingRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Dependencies are fetched on each call, executors first, and the result is always a newly
   * constructed repository.
   */
  @Override
  public OnboardingRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static OnboardingRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new OnboardingRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  public static OnboardingRepository newInstance(AppExecutors appExecutors,
      AppService appService) {
    return new OnboardingRepository(appExecutors, appService);
  }
}
