/*
 * Creates a LogoutViewModel by calling its constructor with the repository, then setting its two
 * field dependencies through the members injector's static setters. Each get call asks every
 * provider again and returns a new instance.
 */
package com.teltelin.mypointsmobile.viewModel.logout;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.logout.LogoutRepository;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  // Feeds the constructor; the other two providers are used only for field injection.
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public LogoutViewModel_Factory(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  @Override
  public LogoutViewModel get() {
    // The fields are injected right after construction; until then the request body cannot be
    // built because mySettings is null.
    LogoutViewModel instance = newInstance(logoutRepositoryProvider.get());
    LogoutViewModel_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    LogoutViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  // Static entry point that mirrors the constructor's arguments.
  public static LogoutViewModel_Factory create(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new LogoutViewModel_Factory(logoutRepositoryProvider, mySharedPreferenceProvider, mySettingsProvider);
  }

  // Constructor only; the caller must inject mySharedPreference and mySettings on the result.
  public static LogoutViewModel newInstance(LogoutRepository repository) {
    return new LogoutViewModel(repository);
  }
}
