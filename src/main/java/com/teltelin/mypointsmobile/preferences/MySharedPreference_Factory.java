/*
 * Dagger factory for MySharedPreference: create wraps the Application provider, and each get()
 * asks that provider for the Application and builds a new instance through newInstance. The
 * factory keeps no instance itself, so returning one shared object depends on the component that
 * uses it.
 */
package com.teltelin.mypointsmobile.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharedPreference_Factory implements Factory<MySharedPreference> {
  private final Provider<Application> applicationProvider;

  public MySharedPreference_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySharedPreference get() {
    return newInstance(applicationProvider.get());
  }

  public static MySharedPreference_Factory create(Provider<Application> applicationProvider) {
    return new MySharedPreference_Factory(applicationProvider);
  }

  public static MySharedPreference newInstance(Application context) {
    return new MySharedPreference(context);
  }
}
