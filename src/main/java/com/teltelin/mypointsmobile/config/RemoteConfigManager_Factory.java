/*
 * A single shared, stateless factory instance. Each get() or newInstance() call builds a new
 * RemoteConfigManager, so no manager is cached here.
 */
package com.teltelin.mypointsmobile.config;

import dagger.internal.Factory;

public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  private static final RemoteConfigManager_Factory INSTANCE = new RemoteConfigManager_Factory();

  public static RemoteConfigManager_Factory create() {
    return INSTANCE;
  }

  public static RemoteConfigManager newInstance() {
    return new RemoteConfigManager();
  }

  @Override
  public RemoteConfigManager get() {
    return newInstance();
  }
}
