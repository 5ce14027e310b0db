/*
 * Builds CustomDialogs objects on request. get() calls the no-argument constructor through
 * newInstance, then fills the two injected fields: it pulls one value from each provider and hands
 * it to the static setters in CustomDialogs_MembersInjector. Each get() returns a fresh object and
 * keeps no reference to it.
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
public final class CustomDialogs_Factory implements Factory<CustomDialogs> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CustomDialogs_Factory(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CustomDialogs get() {
    // newInstance leaves both injected fields unset; only the two calls below fill them, the
    // preference first and then the ViewModel factory.
    CustomDialogs instance = newInstance();
    CustomDialogs_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    CustomDialogs_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static CustomDialogs_Factory create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CustomDialogs_Factory(mySharedPreferenceProvider, viewModelFactoryProvider);
  }

  public static CustomDialogs newInstance() {
    return new CustomDialogs();
  }
}
