/*
 * Builds SettingsRepository instances for Dagger by taking the executors and the service from
 * their providers and passing them to the constructor.
 */
package com.teltelin.mypointsmobile.repository.settings;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public SettingsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Both providers are asked on every call, and a new repository is constructed each time. Whether
   * the dependencies themselves are shared depends on what the providers return.
   */
  @Override
  public SettingsRepository get() {
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new SettingsRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Static path that builds a repository from ready dependencies without going through any
   * provider; the argument order is executors, then service.
   */
  public static SettingsRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new SettingsRepository(appExecutors, appService);
  }
}
