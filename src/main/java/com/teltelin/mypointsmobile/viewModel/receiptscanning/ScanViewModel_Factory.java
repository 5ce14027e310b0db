/*
 * Builds ScanViewModel for Dagger with three dependencies instead of two. After newInstance runs
 * the no-argument constructor, get pulls an AppService, a MySettings and a Gson from its providers
 * and writes them into the matching fields through ScanViewModel_MembersInjector. Each get call
 * yields a separate view model, and create stores the providers without calling them.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<Gson> gsonProvider;

  public ScanViewModel_Factory(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider, Provider<Gson> gsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ScanViewModel get() {
    ScanViewModel instance = newInstance();
    ScanViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    ScanViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    // If gsonProvider throws, apiService and mySettings are already set on an instance that is
    // never returned.
    ScanViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ScanViewModel_Factory create(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider, Provider<Gson> gsonProvider) {
    return new ScanViewModel_Factory(apiServiceProvider, mySettingsProvider, gsonProvider);
  }

  public static ScanViewModel newInstance() {
    return new ScanViewModel();
  }
}
