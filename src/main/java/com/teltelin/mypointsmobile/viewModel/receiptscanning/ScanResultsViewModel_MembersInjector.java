/*
 * Injects dependencies into a ScanResultsViewModel by assigning its apiService and mySettings
 * fields. The instance method, injectMembers, queries the stored providers on each call, while the
 * static setters take ready values and are shared with ScanResultsViewModel_Factory. Calling
 * injectMembers again overwrites both fields with new provider results.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultsViewModel_MembersInjector implements MembersInjector<ScanResultsViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ScanResultsViewModel_MembersInjector(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<ScanResultsViewModel> create(
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider) {
    return new ScanResultsViewModel_MembersInjector(apiServiceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(ScanResultsViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  public static void injectApiService(ScanResultsViewModel instance, AppService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Assigns the package-visible field directly, which works only because this class shares the
   * view model's package.
   */
  public static void injectMySettings(ScanResultsViewModel instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
