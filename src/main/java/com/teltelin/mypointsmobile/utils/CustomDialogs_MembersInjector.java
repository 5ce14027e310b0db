/*
 * Fills the mySharedPreference and viewModelFactory fields of a CustomDialogs that is already
 * built. It does this either from held providers through injectMembers, or directly through the
 * static setters that CustomDialogs_Factory also calls.
 */
package com.teltelin.mypointsmobile.utils;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomDialogs_MembersInjector implements MembersInjector<CustomDialogs> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CustomDialogs_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomDialogs> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CustomDialogs_MembersInjector(mySharedPreferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomDialogs instance) {
    // Each call asks both providers for a value again, so whether the same objects come back
    // depends on how those providers are scoped.
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMySharedPreference(CustomDialogs instance,
      MySharedPreference mySharedPreference) {
    // Writes the field directly, so the field must be visible from this package; a private field
    // would not compile here.
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectViewModelFactory(CustomDialogs instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
