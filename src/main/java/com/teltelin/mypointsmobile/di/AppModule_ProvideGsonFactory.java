/*
 * Adapts AppModule.provideGson to Dagger's Factory interface. get() takes the current
 * MySharedPreference from its provider and has the module build a Gson whose ActivitiesList
 * deserializer is bound to that preference object. The factory stores no Gson, so each direct
 * get() builds a new one.
 */
package com.teltelin.mypointsmobile.di;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<MySharedPreference> sharedPreferenceProvider;

  public AppModule_ProvideGsonFactory(AppModule module,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, sharedPreferenceProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(AppModule module,
      Provider<MySharedPreference> sharedPreferenceProvider) {
    return new AppModule_ProvideGsonFactory(module, sharedPreferenceProvider);
  }

  public static Gson provideGson(AppModule instance, MySharedPreference sharedPreference) {
    // Rejects a null Gson with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGson(sharedPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
