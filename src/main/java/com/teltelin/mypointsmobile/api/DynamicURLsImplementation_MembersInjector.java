/*
 * Dagger members injector that fills the application field of DynamicURLsImplementation from a
 * provider after construction.
 */
package com.teltelin.mypointsmobile.api;

import com.teltelin.mypointsmobile.application.MyPointsApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicURLsImplementation_MembersInjector implements MembersInjector<DynamicURLsImplementation> {
  private final Provider<MyPointsApplication> applicationProvider;

  public DynamicURLsImplementation_MembersInjector(
      Provider<MyPointsApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DynamicURLsImplementation> create(
      Provider<MyPointsApplication> applicationProvider) {
    return new DynamicURLsImplementation_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(DynamicURLsImplementation instance) {
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Static so the factory can call it without an injector instance; it writes the field directly,
   * so the field must stay visible within this package.
   */
  public static void injectApplication(DynamicURLsImplementation instance,
      MyPointsApplication application) {
    instance.application = application;
  }
}
