/*
 * Dagger members injector for CoachMarkOneFragment: it holds a Provider for the ViewModel factory,
 * and injectMembers takes one factory from it and writes it straight into the fragment's
 * viewModelFactory field. The static create and injectViewModelFactory methods let callers build
 * the injector or set that field without holding an injector instance.
 */
package com.teltelin.mypointsmobile.views.home.coachmarks.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachMarkOneFragment_MembersInjector implements MembersInjector<CoachMarkOneFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoachMarkOneFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoachMarkOneFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoachMarkOneFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoachMarkOneFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CoachMarkOneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
