/*
 * Creates ManualReviewViewModel for Dagger. get builds the object with its no-argument constructor
 * via newInstance, then asks each provider for a value and writes it into the apiService and
 * mySettings fields through ManualReviewViewModel_MembersInjector. create only wraps the two
 * providers and does not call them.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualReviewViewModel_Factory implements Factory<ManualReviewViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ManualReviewViewModel_Factory(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  @Override
  public ManualReviewViewModel get() {
    ManualReviewViewModel instance = newInstance();
    // Injection happens after construction, so these fields are still null inside the constructor.
    ManualReviewViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    ManualReviewViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  public static ManualReviewViewModel_Factory create(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new ManualReviewViewModel_Factory(apiServiceProvider, mySettingsProvider);
  }

  public static ManualReviewViewModel newInstance() {
    return new ManualReviewViewModel();
  }
}
