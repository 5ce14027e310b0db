/*
 * Builds UserStatusViewModel instances for Dagger by combining constructor injection with field
 * injection. The get method first constructs the view model with a repository taken from its
 * provider. It then fills the preference and settings fields through the static methods of the
 * members injector. The factory holds providers rather than values, so every get call asks each
 * provider again.
 */
package com.teltelin.mypointsmobile.viewModel.userstatus;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusViewModel_Factory implements Factory<UserStatusViewModel> {
  private final Provider<UserStatusRepository> repositoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public UserStatusViewModel_Factory(Provider<UserStatusRepository> repositoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  @Override
  public UserStatusViewModel get() {
    // Constructor injection has to come first, because field injection needs the finished instance
    // to write into.
    UserStatusViewModel instance = newInstance(repositoryProvider.get());
    // Both fields are assigned before the instance is returned, so callers of get receive a fully
    // populated view model.
    UserStatusViewModel_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    UserStatusViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  public static UserStatusViewModel_Factory create(
      Provider<UserStatusRepository> repositoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new UserStatusViewModel_Factory(repositoryProvider, mySharedPreferenceProvider, mySettingsProvider);
  }

  /**
   * Uses only the repository, so mySharedPreference and mySettings stay unset until something
   * injects them separately.
   */
  public static UserStatusViewModel newInstance(UserStatusRepository repository) {
    return new UserStatusViewModel(repository);
  }
}
