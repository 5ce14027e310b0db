/*
 * Dagger factory that builds a TakeFeedbackViewModel from the AdRepository provider. get asks the
 * provider for a repository and passes it to newInstance, so each get call yields a new ViewModel
 * instance.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.feedback;

import com.teltelin.mypointsmobile.repository.AdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeFeedbackViewModel_Factory implements Factory<TakeFeedbackViewModel> {
  private final Provider<AdRepository> adRepositoryProvider;

  public TakeFeedbackViewModel_Factory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public TakeFeedbackViewModel get() {
    return newInstance(adRepositoryProvider.get());
  }

  public static TakeFeedbackViewModel_Factory create(Provider<AdRepository> adRepositoryProvider) {
    return new TakeFeedbackViewModel_Factory(adRepositoryProvider);
  }

  public static TakeFeedbackViewModel newInstance(AdRepository adRepository) {
    return new TakeFeedbackViewModel(adRepository);
  }
}
