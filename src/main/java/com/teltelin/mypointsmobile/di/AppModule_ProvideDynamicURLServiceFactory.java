/*
 * Adapts AppModule.provideDynamicURLService to Dagger's Factory interface. get() draws Gson from
 * its provider and calls the module method each time. The class keeps no instance, so each direct
 * get() builds a new service with its own client.
 */
package com.teltelin.mypointsmobile.di;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.DynamicURLService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDynamicURLServiceFactory implements Factory<DynamicURLService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideDynamicURLServiceFactory(AppModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DynamicURLService get() {
    return provideDynamicURLService(module, gsonProvider.get());
  }

  public static AppModule_ProvideDynamicURLServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideDynamicURLServiceFactory(module, gsonProvider);
  }

  public static DynamicURLService provideDynamicURLService(AppModule instance, Gson gson) {
    // checkNotNull turns a null service into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDynamicURLService(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
