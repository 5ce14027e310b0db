/*
 * Builds an AnswerViewModel in two steps: get() passes the AnswerRepository from its provider to
 * the constructor, then hands the MySharedPreference from the second provider to
 * AnswerViewModel_MembersInjector, which writes it into the view model's preferenceManager field.
 * Because that field is set only after construction, the AnswerViewModel constructor cannot use
 * it.
 */
package com.teltelin.mypointsmobile.viewModel.answer;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.answer.AnswerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerViewModel_Factory implements Factory<AnswerViewModel> {
  private final Provider<AnswerRepository> answerRepositoryProvider;

  private final Provider<MySharedPreference> preferenceManagerProvider;

  public AnswerViewModel_Factory(Provider<AnswerRepository> answerRepositoryProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AnswerViewModel get() {
    // Each call asks both providers once, so whether two view models share a repository or
    // preference object depends on how those providers are bound.
    AnswerViewModel instance = newInstance(answerRepositoryProvider.get());
    AnswerViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static AnswerViewModel_Factory create(
      Provider<AnswerRepository> answerRepositoryProvider,
      Provider<MySharedPreference> preferenceManagerProvider) {
    return new AnswerViewModel_Factory(answerRepositoryProvider, preferenceManagerProvider);
  }

  public static AnswerViewModel newInstance(AnswerRepository answerRepository) {
    return new AnswerViewModel(answerRepository);
  }
}
