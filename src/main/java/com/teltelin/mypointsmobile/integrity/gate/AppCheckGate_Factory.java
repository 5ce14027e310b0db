/*
 * Dagger Factory for AppCheckGate, which depends on a RemoteConfigManager and an AppCheckToken.
 * create() stores one provider for each, and get() resolves both and hands them to newInstance(),
 * which calls the gate's constructor.
 */
package com.teltelin.mypointsmobile.integrity.gate;

import com.teltelin.mypointsmobile.config.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate;
import unnamed.AppCheckToken;

public final class AppCheckGate_Factory implements Factory<AppCheckGate> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AppCheckToken> appCheckTokenProvider;

  public AppCheckGate_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppCheckToken> appCheckTokenProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.appCheckTokenProvider = appCheckTokenProvider;
  }

  @Override
  public AppCheckGate get() {
    // Both providers are queried on every call, in constructor order, and a new gate is built each
    // time. The two argument types differ, so swapping them would not compile.
    return newInstance(remoteConfigManagerProvider.get(), appCheckTokenProvider.get());
  }

  public static AppCheckGate_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppCheckToken> appCheckTokenProvider) {
    return new AppCheckGate_Factory(remoteConfigManagerProvider, appCheckTokenProvider);
  }

  public static AppCheckGate newInstance(RemoteConfigManager remoteConfigManager,
      AppCheckToken appCheckToken) {
    return new AppCheckGate(remoteConfigManager, appCheckToken);
  }
}
