/*
 * Adapts AppModule.provideAppService to Dagger's Factory interface. create stores the module and
 * the two providers; each get() draws the current Gson and DynamicURLsImplementation, calls the
 * module method and returns its result. Nothing is cached here, so every get() builds a new client
 * and Retrofit service, matching the unscoped binding.
 */
package com.teltelin.mypointsmobile.di;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<DynamicURLsImplementation> dynamicURLsProvider;

  public AppModule_ProvideAppServiceFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<DynamicURLsImplementation> dynamicURLsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.dynamicURLsProvider = dynamicURLsProvider;
  }

  @Override
  public AppService get() {
    return provideAppService(module, gsonProvider.get(), dynamicURLsProvider.get());
  }

  public static AppModule_ProvideAppServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<DynamicURLsImplementation> dynamicURLsProvider) {
    return new AppModule_ProvideAppServiceFactory(module, gsonProvider, dynamicURLsProvider);
  }

  public static AppService provideAppService(AppModule instance, Gson gson,
      DynamicURLsImplementation dynamicURLsImplementation) {
    // A null from the module method throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.provideAppService(gson, dynamicURLsImplementation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
