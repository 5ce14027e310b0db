/*
 * Supplies a LimitReachedFragment with the ViewModelProvider.Factory its base class needs. The
 * stored provider is queried once per injectMembers call, and the value is passed to the
 * NCraveBaseFragment injector.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class LimitReachedFragment_MembersInjector implements MembersInjector<LimitReachedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LimitReachedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LimitReachedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LimitReachedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LimitReachedFragment instance) {
    // Only the base-class field is injected; LimitReachedFragment declares no injected fields of
    // its own.
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
