/*
 * Creates TrafficViewModel instances for Dagger by taking a TrafficRepository from the injected
 * provider on each get() and passing it to the view model constructor.
 */
package com.teltelin.mypointsmobile.views.watch;

import com.teltelin.mypointsmobile.repository.TrafficRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficViewModel_Factory implements Factory<TrafficViewModel> {
  private final Provider<TrafficRepository> trafficRepositoryProvider;

  public TrafficViewModel_Factory(Provider<TrafficRepository> trafficRepositoryProvider) {
    this.trafficRepositoryProvider = trafficRepositoryProvider;
  }

  @Override
  public TrafficViewModel get() {
    // Each call asks the provider again, so whether the repository is shared between view models
    // depends on how its binding is scoped.
    return newInstance(trafficRepositoryProvider.get());
  }

  public static TrafficViewModel_Factory create(
      Provider<TrafficRepository> trafficRepositoryProvider) {
    return new TrafficViewModel_Factory(trafficRepositoryProvider);
  }

  public static TrafficViewModel newInstance(TrafficRepository trafficRepository) {
    return new TrafficViewModel(trafficRepository);
  }
}
