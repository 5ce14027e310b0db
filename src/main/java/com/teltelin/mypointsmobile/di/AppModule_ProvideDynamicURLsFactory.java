/*
 * Adapts AppModule.provideDynamicURLs to Dagger's Factory interface. Each get() asks the held
 * provider for a DynamicURLService and passes it to the module, which wraps it in a new
 * DynamicURLsImplementation. The factory keeps no result, so repeated get() calls on it yield
 * separate objects.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.api.DynamicURLService;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDynamicURLsFactory implements Factory<DynamicURLsImplementation> {
  private final AppModule module;

  private final Provider<DynamicURLService> urlServiceProvider;

  public AppModule_ProvideDynamicURLsFactory(AppModule module,
      Provider<DynamicURLService> urlServiceProvider) {
    this.module = module;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public DynamicURLsImplementation get() {
    return provideDynamicURLs(module, urlServiceProvider.get());
  }

  public static AppModule_ProvideDynamicURLsFactory create(AppModule module,
      Provider<DynamicURLService> urlServiceProvider) {
    return new AppModule_ProvideDynamicURLsFactory(module, urlServiceProvider);
  }

  public static DynamicURLsImplementation provideDynamicURLs(AppModule instance,
      DynamicURLService urlService) {
    // A null result throws NullPointerException here with the given message.
    return Preconditions.checkNotNull(instance.provideDynamicURLs(urlService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
