/*
 * Completes a ScanViewModel by assigning its apiService, mySettings and gson fields. injectMembers
 * draws one value from each of the three providers, in that order, and routes it through the
 * static setters that ScanViewModel_Factory also calls when it builds a new instance. The setters
 * store their argument as given, null included.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanViewModel_MembersInjector implements MembersInjector<ScanViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<Gson> gsonProvider;

  public ScanViewModel_MembersInjector(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider, Provider<Gson> gsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScanViewModel> create(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider, Provider<Gson> gsonProvider) {
    return new ScanViewModel_MembersInjector(apiServiceProvider, mySettingsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScanViewModel instance) {
    // Provider calls happen in field order; if one throws, the earlier fields stay set and the
    // later ones keep their previous values.
    injectApiService(instance, apiServiceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectApiService(ScanViewModel instance, AppService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMySettings(ScanViewModel instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  /**
   * Like the other setters, this reaches the package-visible gson field directly.
   */
  public static void injectGson(ScanViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
