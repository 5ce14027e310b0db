package com.teltelin.mypointsmobile.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaildationHelper_Factory implements Factory<VaildationHelper> {
  private final Provider<Application> applicationProvider;

  public VaildationHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VaildationHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static VaildationHelper_Factory create(Provider<Application> applicationProvider) {
    return new VaildationHelper_Factory(applicationProvider);
  }

  public static VaildationHelper newInstance(Application application) {
    return new VaildationHelper(application);
  }
}
