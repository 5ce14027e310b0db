/*
 * Sets the two injectable fields of OnbordingFirstFragment, viewModelFactory and
 * mySharedPreference, from providers kept since construction. Each injectMembers call takes one
 * object from each provider and assigns it directly. Both fields must be set before the fragment's
 * onCreate, which uses viewModelFactory to fetch the shared view model.
 */
package com.teltelin.mypointsmobile.views.onbording.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnbordingFirstFragment_MembersInjector implements MembersInjector<OnbordingFirstFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public OnbordingFirstFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  /**
   * Same as the constructor; the providers are resolved only when injectMembers runs.
   */
  public static MembersInjector<OnbordingFirstFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new OnbordingFirstFragment_MembersInjector(viewModelFactoryProvider, mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(OnbordingFirstFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  public static void injectViewModelFactory(OnbordingFirstFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment works because both fields have package access and this class shares the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMySharedPreference(OnbordingFirstFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
