/*
 * Adapts AppModule.providesAppCheckTokenProvider to Dagger's Factory interface. Each get() first
 * resolves an AppCheckTokenExecutor from the held provider, then has the module wrap it in the
 * retry policy. Because the executor is resolved inside get(), any failure while creating it also
 * surfaces from this call.
 */
package com.teltelin.mypointsmobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.AppCheckToken;
import unnamed.AppCheckTokenExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAppCheckTokenProviderFactory implements Factory<AppCheckToken> {
  private final AppModule module;

  private final Provider<AppCheckTokenExecutor> appCheckTokenExecutorProvider;

  public AppModule_ProvidesAppCheckTokenProviderFactory(AppModule module,
      Provider<AppCheckTokenExecutor> appCheckTokenExecutorProvider) {
    this.module = module;
    this.appCheckTokenExecutorProvider = appCheckTokenExecutorProvider;
  }

  @Override
  public AppCheckToken get() {
    return providesAppCheckTokenProvider(module, appCheckTokenExecutorProvider.get());
  }

  public static AppModule_ProvidesAppCheckTokenProviderFactory create(AppModule module,
      Provider<AppCheckTokenExecutor> appCheckTokenExecutorProvider) {
    return new AppModule_ProvidesAppCheckTokenProviderFactory(module, appCheckTokenExecutorProvider);
  }

  public static AppCheckToken providesAppCheckTokenProvider(AppModule instance,
      AppCheckTokenExecutor appCheckTokenExecutor) {
    // A null policy from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAppCheckTokenProvider(appCheckTokenExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
