/*
 * Sets the public ViewModel factory field of the fragment from a provider. The provider is read
 * each time injectMembers runs, so whether fragments share one factory depends on that provider.
 */
package com.teltelin.mypointsmobile.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NCraveBaseFragment_MembersInjector implements MembersInjector<NCraveBaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NCraveBaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NCraveBaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NCraveBaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the given value to the field directly, with no check.
   */
  public static void injectViewModelFactory(NCraveBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(NCraveBaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
