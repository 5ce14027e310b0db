/*
 * Builds UserStatusRepository for Dagger in two steps. First it uses constructor injection with
 * the executors and the service. Then it field-injects the preference object through the members
 * injector. It holds three providers and reads each one on every get.
 */
package com.teltelin.mypointsmobile.repository.userstatus;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusRepository_Factory implements Factory<UserStatusRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<MySharedPreference> sharedPreferenceProvider;

  public UserStatusRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * The order matters because sharedPreference is not a constructor argument. The instance is
   * returned only after that field is set, so its cache callbacks can read and write preferences.
   */
  @Override
  public UserStatusRepository get() {
    UserStatusRepository instance = newInstance(appExecutorsProvider.get(), appServiceProvider.get());
    UserStatusRepository_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    return instance;
  }

  public static UserStatusRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppService> appServiceProvider,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    return new UserStatusRepository_Factory(appExecutorsProvider, appServiceProvider, sharedPreferenceProvider);
  }

  /**
   * Unlike get, this returns a repository whose sharedPreference field is still unset. Callers
   * must inject it before the user status callbacks run.
   */
  public static UserStatusRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new UserStatusRepository(appExecutors, appService);
  }
}
