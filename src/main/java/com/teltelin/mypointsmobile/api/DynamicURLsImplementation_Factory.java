/*
 * Dagger factory for DynamicURLsImplementation. It does the work in two steps: it builds the
 * object with its constructor dependency, then sets the application field through the members
 * injector.
 */
package com.teltelin.mypointsmobile.api;

import com.teltelin.mypointsmobile.application.MyPointsApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicURLsImplementation_Factory implements Factory<DynamicURLsImplementation> {
  private final Provider<DynamicURLService> appServiceProvider;

  private final Provider<MyPointsApplication> applicationProvider;

  public DynamicURLsImplementation_Factory(Provider<DynamicURLService> appServiceProvider,
      Provider<MyPointsApplication> applicationProvider) {
    this.appServiceProvider = appServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicURLsImplementation get() {
    // The application field is null between these two lines; it is only set by the injector call
    // that follows.
    DynamicURLsImplementation instance = newInstance(appServiceProvider.get());
    DynamicURLsImplementation_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores only the providers; nothing is built until get() is called.
   */
  public static DynamicURLsImplementation_Factory create(
      Provider<DynamicURLService> appServiceProvider,
      Provider<MyPointsApplication> applicationProvider) {
    return new DynamicURLsImplementation_Factory(appServiceProvider, applicationProvider);
  }

  /**
   * Runs only the constructor step, so the returned object has no application set.
   */
  public static DynamicURLsImplementation newInstance(DynamicURLService appService) {
    return new DynamicURLsImplementation(appService);
  }
}
