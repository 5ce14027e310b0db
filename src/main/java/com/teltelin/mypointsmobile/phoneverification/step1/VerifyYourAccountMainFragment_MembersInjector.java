/*
 * Fills the viewModel and messageDialog fields of a VerifyYourAccountMainFragment from two
 * providers. injectMembers asks each provider once per call, viewModel first and then
 * messageDialog. The static inject methods let other code set either field on its own.
 */
package com.teltelin.mypointsmobile.phoneverification.step1;

import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyYourAccountMainFragment_MembersInjector implements MembersInjector<VerifyYourAccountMainFragment> {
  private final Provider<PhoneVerificationViewModel> viewModelProvider;

  private final Provider<CustomDialogs> messageDialogProvider;

  public VerifyYourAccountMainFragment_MembersInjector(
      Provider<PhoneVerificationViewModel> viewModelProvider,
      Provider<CustomDialogs> messageDialogProvider) {
    this.viewModelProvider = viewModelProvider;
    this.messageDialogProvider = messageDialogProvider;
  }

  public static MembersInjector<VerifyYourAccountMainFragment> create(
      Provider<PhoneVerificationViewModel> viewModelProvider,
      Provider<CustomDialogs> messageDialogProvider) {
    return new VerifyYourAccountMainFragment_MembersInjector(viewModelProvider, messageDialogProvider);
  }

  @Override
  public void injectMembers(VerifyYourAccountMainFragment instance) {
    // The providers are called again on each injection, so a fragment injected twice gets both
    // fields replaced with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectMessageDialog(instance, messageDialogProvider.get());
  }

  public static void injectViewModel(VerifyYourAccountMainFragment instance,
      PhoneVerificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMessageDialog(VerifyYourAccountMainFragment instance,
      CustomDialogs messageDialog) {
    // A direct field write, so the field must not be private; no check ties this dialog to the
    // view model set just before.
    instance.messageDialog = messageDialog;
  }
}
