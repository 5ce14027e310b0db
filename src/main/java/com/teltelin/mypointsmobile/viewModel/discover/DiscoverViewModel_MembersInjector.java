/*
 * Writes the apiService, mySettings and preferenceManager fields of a DiscoverViewModel that
 * already exists. injectMembers takes one value from each provider and passes it to the matching
 * static setter, while DiscoverViewModel_Factory calls those setters itself right after
 * construction.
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
public final class DiscoverViewModel_MembersInjector implements MembersInjector<DiscoverViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> preferenceManagerProvider;

  public DiscoverViewModel_MembersInjector(Provider<AppService> apiServiceProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  // Returns a new injector per call; it keeps the providers and resolves them only when
  // injectMembers runs.
  public static MembersInjector<DiscoverViewModel> create(
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    return new DiscoverViewModel_MembersInjector(apiServiceProvider, mySettingsProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DiscoverViewModel instance) {
    // Each provider is asked at injection time, so a second injectMembers call can overwrite the
    // fields with other objects.
    injectApiService(instance, apiServiceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  // Direct assignment from this class needs the field to be visible in the package.
  public static void injectApiService(DiscoverViewModel instance, AppService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMySettings(DiscoverViewModel instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectPreferenceManager(DiscoverViewModel instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
