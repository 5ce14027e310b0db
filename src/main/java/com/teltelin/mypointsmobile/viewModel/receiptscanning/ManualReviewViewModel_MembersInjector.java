/*
 * Sets the apiService and mySettings fields on a ManualReviewViewModel that already exists.
 * injectMembers reads a fresh value from each provider on every call and hands it to the static
 * setters, which ManualReviewViewModel_Factory also uses when building new instances.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualReviewViewModel_MembersInjector implements MembersInjector<ManualReviewViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ManualReviewViewModel_MembersInjector(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<ManualReviewViewModel> create(
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider) {
    return new ManualReviewViewModel_MembersInjector(apiServiceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(ManualReviewViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package; a null
   * argument is stored as null.
   */
  public static void injectApiService(ManualReviewViewModel instance, AppService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMySettings(ManualReviewViewModel instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
