/*
 * Builds a DiscoverOfferDetailsViewModel from five providers in two stages. The
 * DiscoverOffersRepository and LogImpressionUseCase go to the constructor through newInstance;
 * AppService, MySettings and MySharedPreference are then written into fields by
 * DiscoverOfferDetailsViewModel_MembersInjector. Those three fields are therefore still unset
 * while the constructor runs. create() and the public constructor only store the providers; no
 * dependency is fetched until get() is called.
 */
package com.teltelin.mypointsmobile.viewModel.discover;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.LogImpressionUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverOfferDetailsViewModel_Factory implements Factory<DiscoverOfferDetailsViewModel> {
  private final Provider<DiscoverOffersRepository> discoverOffersRepositoryProvider;

  private final Provider<LogImpressionUseCase> logImpressionUseCaseProvider;

  private final Provider<AppService> apiServiceProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> preferenceManagerProvider;

  // Parameter order is repository, impression use case, API service, settings, preferences, the
  // same order create() takes and forwards.
  public DiscoverOfferDetailsViewModel_Factory(
      Provider<DiscoverOffersRepository> discoverOffersRepositoryProvider,
      Provider<LogImpressionUseCase> logImpressionUseCaseProvider,
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    this.discoverOffersRepositoryProvider = discoverOffersRepositoryProvider;
    this.logImpressionUseCaseProvider = logImpressionUseCaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DiscoverOfferDetailsViewModel get() {
    // Every get() draws once from each of the five providers and returns a new view model.
    DiscoverOfferDetailsViewModel instance = newInstance(discoverOffersRepositoryProvider.get(), logImpressionUseCaseProvider.get());
    // The three field writes follow the order used by
    // DiscoverOfferDetailsViewModel_MembersInjector.injectMembers: API service, settings, then
    // preferences.
    DiscoverOfferDetailsViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    DiscoverOfferDetailsViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    DiscoverOfferDetailsViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static DiscoverOfferDetailsViewModel_Factory create(
      Provider<DiscoverOffersRepository> discoverOffersRepositoryProvider,
      Provider<LogImpressionUseCase> logImpressionUseCaseProvider,
      Provider<AppService> apiServiceProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    return new DiscoverOfferDetailsViewModel_Factory(discoverOffersRepositoryProvider, logImpressionUseCaseProvider, apiServiceProvider, mySettingsProvider, preferenceManagerProvider);
  }

  // Calls only the constructor, so apiService, mySettings and preferenceManager stay unset on the
  // returned object.
  public static DiscoverOfferDetailsViewModel newInstance(
      DiscoverOffersRepository discoverOffersRepository, LogImpressionUseCase cmarketerImpression) {
    return new DiscoverOfferDetailsViewModel(discoverOffersRepository, cmarketerImpression);
  }
}
