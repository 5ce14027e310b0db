/*
 * Produces ScanResultsViewModel objects for Dagger. Each get call constructs a new instance
 * through newInstance, then injects one value from each of the two providers into its apiService
 * and mySettings fields using the static setters of ScanResultsViewModel_MembersInjector.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanResultsViewModel_Factory implements Factory<ScanResultsViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ScanResultsViewModel_Factory(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  @Override
  public ScanResultsViewModel get() {
    // Construction comes first because the view model takes no constructor arguments; its
    // dependencies arrive only through the field assignments below.
    ScanResultsViewModel instance = newInstance();
    ScanResultsViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    ScanResultsViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  public static ScanResultsViewModel_Factory create(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new ScanResultsViewModel_Factory(apiServiceProvider, mySettingsProvider);
  }

  public static ScanResultsViewModel newInstance() {
    return new ScanResultsViewModel();
  }
}
