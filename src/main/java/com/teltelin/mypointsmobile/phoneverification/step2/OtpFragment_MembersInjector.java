/*
 * Sets the viewModel field of an OtpFragment, taking the value from its provider in injectMembers
 * or from the caller in the static injectViewModel.
 */
package com.teltelin.mypointsmobile.phoneverification.step2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<OtpViewModel> viewModelProvider;

  public OtpFragment_MembersInjector(Provider<OtpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OtpFragment> create(Provider<OtpViewModel> viewModelProvider) {
    return new OtpFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OtpFragment instance, OtpViewModel viewModel) {
    // A direct field write, so the fragment's viewModel must not be private, and a second call
    // replaces the earlier view model.
    instance.viewModel = viewModel;
  }
}
