/*
 * Builds ManualReviewErrorViewModel for Dagger in two steps. newInstance calls the no-argument
 * constructor, then get fills its apiService and mySettings fields through the static setters of
 * ManualReviewErrorViewModel_MembersInjector. The providers are stored once and queried on every
 * get, so each view model receives whatever the providers hand out at that moment.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualReviewErrorViewModel_Factory implements Factory<ManualReviewErrorViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ManualReviewErrorViewModel_Factory(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  @Override
  public ManualReviewErrorViewModel get() {
    // Fields are set only after construction, so the constructor itself cannot use apiService or
    // mySettings.
    ManualReviewErrorViewModel instance = newInstance();
    ManualReviewErrorViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    ManualReviewErrorViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  public static ManualReviewErrorViewModel_Factory create(
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider) {
    return new ManualReviewErrorViewModel_Factory(apiServiceProvider, mySettingsProvider);
  }

  public static ManualReviewErrorViewModel newInstance() {
    return new ManualReviewErrorViewModel();
  }
}
