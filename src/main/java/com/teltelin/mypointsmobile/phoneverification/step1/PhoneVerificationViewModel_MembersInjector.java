/*
 * Sets the sendPinRequestUseCase field of a PhoneVerificationViewModel after construction. The
 * value comes either from this injector's own provider through injectMembers, or from a caller of
 * the static injectSendPinRequestUseCase, which the view model factory uses.
 */
package com.teltelin.mypointsmobile.phoneverification.step1;

import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationViewModel_MembersInjector implements MembersInjector<PhoneVerificationViewModel> {
  private final Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider;

  public PhoneVerificationViewModel_MembersInjector(
      Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider) {
    this.sendPinRequestUseCaseProvider = sendPinRequestUseCaseProvider;
  }

  public static MembersInjector<PhoneVerificationViewModel> create(
      Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider) {
    return new PhoneVerificationViewModel_MembersInjector(sendPinRequestUseCaseProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationViewModel instance) {
    // Asks the provider again on every call, so injecting the same model twice can swap in a
    // different use case object.
    injectSendPinRequestUseCase(instance, sendPinRequestUseCaseProvider.get());
  }

  public static void injectSendPinRequestUseCase(PhoneVerificationViewModel instance,
      SendPinRequestUseCase sendPinRequestUseCase) {
    // Writes the field directly, so the field must be visible from this package, and a later call
    // overwrites any earlier value.
    instance.sendPinRequestUseCase = sendPinRequestUseCase;
  }
}
