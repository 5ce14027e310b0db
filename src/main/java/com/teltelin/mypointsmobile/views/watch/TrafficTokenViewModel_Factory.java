package com.teltelin.mypointsmobile.views.watch;

import com.teltelin.mypointsmobile.repository.TrafficRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficTokenViewModel_Factory implements Factory<TrafficTokenViewModel> {
  private final Provider<TrafficRepository> trafficRepositoryProvider;

  public TrafficTokenViewModel_Factory(Provider<TrafficRepository> trafficRepositoryProvider) {
    this.trafficRepositoryProvider = trafficRepositoryProvider;
  }

  @Override
  public TrafficTokenViewModel get() {
    return newInstance(trafficRepositoryProvider.get());
  }

  public static TrafficTokenViewModel_Factory create(
      Provider<TrafficRepository> trafficRepositoryProvider) {
    return new TrafficTokenViewModel_Factory(trafficRepositoryProvider);
  }

  public static TrafficTokenViewModel newInstance(TrafficRepository trafficRepository) {
    return new TrafficTokenViewModel(trafficRepository);
  }
}
