/*
 * Creates MySettings on request. get() calls the no-argument constructor, then sets the ViewModel
 * factory and shared preference fields through the static setters in MySettings_MembersInjector,
 * pulling one value from each provider per call. This class keeps no instance, so every get()
 * returns a new object.
 */
package com.teltelin.mypointsmobile.utils;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySettings_Factory implements Factory<MySettings> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public MySettings_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  @Override
  public MySettings get() {
    // Until both setters below run, mySharedPreference is null, and the preference-backed methods
    // of MySettings would throw.
    MySettings instance = newInstance();
    MySettings_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MySettings_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    return instance;
  }

  public static MySettings_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new MySettings_Factory(viewModelFactoryProvider, mySharedPreferenceProvider);
  }

  public static MySettings newInstance() {
    return new MySettings();
  }
}
