/*
 * Builds an OtpViewModel entirely through its constructor, passing the send-PIN use case, the
 * verify-PIN use case and a PhoneOnCooldownStorer taken from three providers. No field is injected
 * afterwards, so get() and the static newInstance differ only in where the three arguments come
 * from. Each get() asks all three providers again, so sharing depends on how they are bound.
 */
package com.teltelin.mypointsmobile.phoneverification.step2;

import com.teltelin.mypointsmobile.phoneverification.domain.PhoneOnCooldownStorer;
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase;
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider;

  private final Provider<VerifyPinUseCase> verifyPinUseCaseProvider;

  /**
   * Supplies the third constructor argument of OtpViewModel.
   */
  private final Provider<PhoneOnCooldownStorer> phonePinStorerProvider;

  public OtpViewModel_Factory(Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider,
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<PhoneOnCooldownStorer> phonePinStorerProvider) {
    this.sendPinRequestUseCaseProvider = sendPinRequestUseCaseProvider;
    this.verifyPinUseCaseProvider = verifyPinUseCaseProvider;
    this.phonePinStorerProvider = phonePinStorerProvider;
  }

  @Override
  public OtpViewModel get() {
    // Arguments are fetched left to right in constructor order: the send use case, the verify use
    // case, then the cooldown storer; any provider that throws stops the build before the model
    // exists.
    return newInstance(sendPinRequestUseCaseProvider.get(), verifyPinUseCaseProvider.get(), phonePinStorerProvider.get());
  }

  public static OtpViewModel_Factory create(
      Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider,
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<PhoneOnCooldownStorer> phonePinStorerProvider) {
    return new OtpViewModel_Factory(sendPinRequestUseCaseProvider, verifyPinUseCaseProvider, phonePinStorerProvider);
  }

  public static OtpViewModel newInstance(SendPinRequestUseCase sendPinRequestUseCase,
      VerifyPinUseCase verifyPinUseCase, PhoneOnCooldownStorer phonePinStorer) {
    return new OtpViewModel(sendPinRequestUseCase, verifyPinUseCase, phonePinStorer);
  }
}
