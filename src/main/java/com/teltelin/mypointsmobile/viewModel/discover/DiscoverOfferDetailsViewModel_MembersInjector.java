/*
 * Sets the apiService, mySettings and preferenceManager fields on an existing
 * DiscoverOfferDetailsViewModel. injectMembers pulls one value from each stored provider and
 * passes it to the matching static setter; DiscoverOfferDetailsViewModel_Factory calls the same
 * setters directly after construction, so both paths write the fields the same way.
 */
package com.teltelin.mypointsmobile.viewModel.discover;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverOfferDetailsViewModel_MembersInjector implements MembersInjector<DiscoverOfferDetailsViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> preferenceManagerProvider;

  public DiscoverOfferDetailsViewModel_MembersInjector(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DiscoverOfferDetailsViewModel> create(
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    return new DiscoverOfferDetailsViewModel_MembersInjector(apiServiceProvider, mySettingsProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DiscoverOfferDetailsViewModel instance) {
    // Writes go API service, settings, preferences; each setter only assigns its own field, so
    // none depends on another having run.
    injectApiService(instance, apiServiceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  // Each static setter assigns a package-visible field directly, so the view model's fields cannot
  // be made private without breaking these assignments.
  public static void injectApiService(DiscoverOfferDetailsViewModel instance,
      AppService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMySettings(DiscoverOfferDetailsViewModel instance,
      MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectPreferenceManager(DiscoverOfferDetailsViewModel instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
