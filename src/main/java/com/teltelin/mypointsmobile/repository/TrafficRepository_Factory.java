package com.teltelin.mypointsmobile.repository;

import android.app.Application;

import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.TrafficRestApi;
import com.teltelin.mypointsmobile.api.TrafficTokenRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficRepository_Factory implements Factory<TrafficRepository> {
  private final Provider<TrafficRestApi> trafficRestApiProvider;

  private final Provider<TrafficTokenRestApi> trafficTokenRestApiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> applicationProvider;

  public TrafficRepository_Factory(Provider<TrafficRestApi> trafficRestApiProvider,
      Provider<TrafficTokenRestApi> trafficTokenRestApiProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {
    this.trafficRestApiProvider = trafficRestApiProvider;
    this.trafficTokenRestApiProvider = trafficTokenRestApiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrafficRepository get() {
    return newInstance(trafficRestApiProvider.get(), trafficTokenRestApiProvider.get(), appExecutorsProvider.get(), applicationProvider.get());
  }

  public static TrafficRepository_Factory create(Provider<TrafficRestApi> trafficRestApiProvider,
      Provider<TrafficTokenRestApi> trafficTokenRestApiProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {
    return new TrafficRepository_Factory(trafficRestApiProvider, trafficTokenRestApiProvider, appExecutorsProvider, applicationProvider);
  }

  public static TrafficRepository newInstance(TrafficRestApi trafficRestApi,
      TrafficTokenRestApi trafficTokenRestApi, AppExecutors appExecutors, Application application) {
    return new TrafficRepository(trafficRestApi, trafficTokenRestApi, appExecutors, application);
  }
}
