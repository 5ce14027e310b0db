/*
 * Adapts AppModule.providesAppCheckTokenExecutor to Dagger's Factory interface. The binding takes
 * no inputs, so the factory holds only the module, and each get() asks it for a new
 * Firebase-backed executor. A null from the module fails with NullPointerException.
 */
package com.teltelin.mypointsmobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.AppCheckTokenExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAppCheckTokenExecutorFactory implements Factory<AppCheckTokenExecutor> {
  private final AppModule module;

  public AppModule_ProvidesAppCheckTokenExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppCheckTokenExecutor get() {
    return providesAppCheckTokenExecutor(module);
  }

  public static AppModule_ProvidesAppCheckTokenExecutorFactory create(AppModule module) {
    return new AppModule_ProvidesAppCheckTokenExecutorFactory(module);
  }

  public static AppCheckTokenExecutor providesAppCheckTokenExecutor(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAppCheckTokenExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
