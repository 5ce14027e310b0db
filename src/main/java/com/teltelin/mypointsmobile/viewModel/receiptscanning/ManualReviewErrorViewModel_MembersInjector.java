/*
 * Fills the apiService and mySettings fields of an existing ManualReviewErrorViewModel.
 * injectMembers pulls one value from each stored provider and passes it to the static setters,
 * which the factory also calls directly. The setters write the fields as given, with no null
 * check.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualReviewErrorViewModel_MembersInjector implements MembersInjector<ManualReviewErrorViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ManualReviewErrorViewModel_MembersInjector(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<ManualReviewErrorViewModel> create(
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider) {
    return new ManualReviewErrorViewModel_MembersInjector(apiServiceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(ManualReviewErrorViewModel instance) {
    // The API service is set before the settings, so a provider that throws leaves the instance
    // with only the fields set so far.
    injectApiService(instance, apiServiceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  public static void injectApiService(ManualReviewErrorViewModel instance,
      AppService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMySettings(ManualReviewErrorViewModel instance,
      MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
