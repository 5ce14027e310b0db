/*
 * Builds a DailyPollViewModel by passing the DailyPollRepository to its constructor and then
 * setting the mySettings field through DailyPollViewModel_MembersInjector, so MySettings is not
 * available inside the constructor. Each get() asks both providers once and returns a new view
 * model.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal;

import com.teltelin.mypointsmobile.repository.dailygoal.DailyPollRepository;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyPollViewModel_Factory implements Factory<DailyPollViewModel> {
  private final Provider<DailyPollRepository> repositoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  public DailyPollViewModel_Factory(Provider<DailyPollRepository> repositoryProvider,
      Provider<MySettings> mySettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  @Override
  public DailyPollViewModel get() {
    DailyPollViewModel instance = newInstance(repositoryProvider.get());
    // Field injection follows construction; until this line runs, mySettings on the new instance
    // is still unset.
    DailyPollViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  public static DailyPollViewModel_Factory create(Provider<DailyPollRepository> repositoryProvider,
      Provider<MySettings> mySettingsProvider) {
    return new DailyPollViewModel_Factory(repositoryProvider, mySettingsProvider);
  }

  // Builds the view model from a repository alone, leaving mySettings unset.
  public static DailyPollViewModel newInstance(DailyPollRepository repository) {
    return new DailyPollViewModel(repository);
  }
}
