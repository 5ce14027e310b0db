/*
 * Builds AnswerRepository instances for the dagger graph from three providers: the API service,
 * the executors and the shared-preference wrapper.
 */
package com.teltelin.mypointsmobile.repository.answer;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerRepository_Factory implements Factory<AnswerRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MySharedPreference> appPreferenceManagerProvider;

  public AnswerRepository_Factory(
      Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MySharedPreference> appPreferenceManagerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
  }

  /**
   * Each call asks every provider for a value and builds a new repository. The order (service,
   * executors, preferences) must match the AnswerRepository constructor.
   */
  @Override
  public AnswerRepository get() {
    return newInstance(
        appServiceProvider.get(), appExecutorsProvider.get(), appPreferenceManagerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static AnswerRepository_Factory create(
      Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MySharedPreference> appPreferenceManagerProvider) {
    return new AnswerRepository_Factory(
        appServiceProvider, appExecutorsProvider, appPreferenceManagerProvider);
  }

  /**
   * Constructs a repository straight from ready dependencies; get delegates here after resolving
   * the providers.
   */
  public static AnswerRepository newInstance(
      AppService appService, AppExecutors appExecutors, MySharedPreference appPreferenceManager) {
    return new AnswerRepository(appService, appExecutors, appPreferenceManager);
  }
}
