package com.teltelin.mypointsmobile.repository;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AdRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public AdRepository get() {
    return newInstance(appServiceProvider.get(), appExecutorsProvider.get());
  }

  public static AdRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AdRepository_Factory(appServiceProvider, appExecutorsProvider);
  }

  public static AdRepository newInstance(AppService appService, AppExecutors appExecutors) {
    return new AdRepository(appService, appExecutors);
  }
}
