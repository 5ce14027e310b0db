/*
 * Dagger factory for LoginRepository that stores Providers for AppExecutors and AppService. On
 * each get it reads both providers and builds a new repository through newInstance. The static
 * create and newInstance methods return a factory or an instance directly.
 */
package com.teltelin.mypointsmobile.repository.login;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public LoginRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new LoginRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Passes executors first and service second, matching the LoginRepository constructor.
   */
  public static LoginRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new LoginRepository(appExecutors, appService);
  }
}
