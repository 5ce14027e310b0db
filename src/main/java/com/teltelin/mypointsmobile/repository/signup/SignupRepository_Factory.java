/*
 * Creates SignupRepository objects for Dagger, taking the executors and the service from providers
 * stored at construction.
 */
package com.teltelin.mypointsmobile.repository.signup;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupRepository_Factory implements Factory<SignupRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public SignupRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Gets fresh values from both providers and constructs a new repository on each call. The
   * arguments follow the constructor's order: executors, then service.
   */
  @Override
  public SignupRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static SignupRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new SignupRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Builds a repository directly from dependencies that are already resolved, bypassing the
   * providers entirely.
   */
  public static SignupRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new SignupRepository(appExecutors, appService);
  }
}
