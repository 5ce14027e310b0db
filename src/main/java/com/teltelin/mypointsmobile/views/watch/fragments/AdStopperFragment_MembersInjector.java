/*
 * Supplies an AdStopperFragment with its one dependency. injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and hands it to the base fragment's injector.
 * The fragment itself declares no injected fields.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class AdStopperFragment_MembersInjector implements MembersInjector<AdStopperFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdStopperFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdStopperFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdStopperFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdStopperFragment instance) {
    // get() is called on every injection, so whether fragments share a factory instance depends on
    // the provider, not on this class.
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
