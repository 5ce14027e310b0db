/*
 * Dagger factory for LogoutRepository that keeps Providers for AppExecutors and AppService. Each
 * get reads both providers and constructs a new repository through newInstance. The static create
 * and newInstance methods offer a factory or a direct instance.
 */
package com.teltelin.mypointsmobile.repository.logout;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepository_Factory implements Factory<LogoutRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public LogoutRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * A new repository is constructed on every call; the providers decide whether the dependencies
   * are shared.
   */
  @Override
  public LogoutRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static LogoutRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new LogoutRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  public static LogoutRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new LogoutRepository(appExecutors, appService);
  }
}
