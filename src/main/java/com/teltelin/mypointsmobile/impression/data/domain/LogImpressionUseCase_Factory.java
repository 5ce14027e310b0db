/*
 * Dagger Factory that builds a LogImpressionUseCase from a provided ImpressionRepository. create()
 * wraps the provider, get() asks it for a repository, and newInstance() passes that repository to
 * the use case's constructor.
 */
package com.teltelin.mypointsmobile.impression.data.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ImpressionRepository;
import unnamed.LogImpressionUseCase;

public final class LogImpressionUseCase_Factory implements Factory<LogImpressionUseCase> {
  private final Provider<ImpressionRepository> impressionRepositoryProvider;

  public LogImpressionUseCase_Factory(
      Provider<ImpressionRepository> impressionRepositoryProvider) {
    this.impressionRepositoryProvider = impressionRepositoryProvider;
  }

  @Override
  public LogImpressionUseCase get() {
    // Each call returns a new use case. Whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(impressionRepositoryProvider.get());
  }

  public static LogImpressionUseCase_Factory create(
      Provider<ImpressionRepository> impressionRepositoryProvider) {
    return new LogImpressionUseCase_Factory(impressionRepositoryProvider);
  }

  public static LogImpressionUseCase newInstance(ImpressionRepository impressionRepository) {
    return new LogImpressionUseCase(impressionRepository);
  }
}
