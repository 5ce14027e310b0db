/*
 * Sets the single injectable field of OnbordingSecondFragment, its ViewModelProvider.Factory, from
 * a provider kept since construction. Each injectMembers call takes one value from the provider
 * and writes it straight to the field.
 */
package com.teltelin.mypointsmobile.views.onbording.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnbordingSecondFragment_MembersInjector implements MembersInjector<OnbordingSecondFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnbordingSecondFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the provider is resolved only inside injectMembers.
   */
  public static MembersInjector<OnbordingSecondFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnbordingSecondFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnbordingSecondFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnbordingSecondFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
