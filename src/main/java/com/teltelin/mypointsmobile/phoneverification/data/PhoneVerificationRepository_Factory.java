/*
 * Dagger Factory that builds a PhoneVerificationRepository from an AppService and a
 * MySharedPreference. create() keeps a provider for each, get() pulls one of each, and
 * newInstance() passes them straight to the constructor. newInstance() can also be called directly
 * to build the repository by hand.
 */
package com.teltelin.mypointsmobile.phoneverification.data;

import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationRepository_Factory implements Factory<PhoneVerificationRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<MySharedPreference> sharedPreferenceProvider;

  public PhoneVerificationRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    this.appServiceProvider = appServiceProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public PhoneVerificationRepository get() {
    // Each call builds a new repository. Sharing one across callers would have to come from
    // scoping in the component, not from this factory.
    return newInstance(appServiceProvider.get(), sharedPreferenceProvider.get());
  }

  public static PhoneVerificationRepository_Factory create(
      Provider<AppService> appServiceProvider,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    return new PhoneVerificationRepository_Factory(appServiceProvider, sharedPreferenceProvider);
  }

  public static PhoneVerificationRepository newInstance(AppService appService,
      MySharedPreference sharedPreference) {
    return new PhoneVerificationRepository(appService, sharedPreference);
  }
}
