/*
 * Dagger Factory that supplies the AppCheckProviderFactory from AppCheckProviderFactoryModule's
 * static @Provides method. It has no dependencies, and create() returns one shared instance.
 */
package com.teltelin.mypointsmobile.integrity.di;

import com.google.firebase.appcheck.AppCheckProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory implements Factory<AppCheckProviderFactory> {
  private static final AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory INSTANCE = new AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory();

  @Override
  public AppCheckProviderFactory get() {
    return providesAppCheckProviderFactory();
  }

  public static AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory create() {
    return INSTANCE;
  }

  public static AppCheckProviderFactory providesAppCheckProviderFactory() {
    // A null result raises a NullPointerException with this message. Nothing is cached here, so
    // each call reaches the module method again.
    return Preconditions.checkNotNull(AppCheckProviderFactoryModule.providesAppCheckProviderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
