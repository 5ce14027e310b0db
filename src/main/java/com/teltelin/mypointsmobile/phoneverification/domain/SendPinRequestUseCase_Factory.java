/*
 * Dagger Factory that builds a SendPinRequestUseCase around a PhoneVerificationRepository.
 * create() wraps the repository provider, get() resolves it, and newInstance() calls the use
 * case's constructor.
 */
package com.teltelin.mypointsmobile.phoneverification.domain;

import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPinRequestUseCase_Factory implements Factory<SendPinRequestUseCase> {
  private final Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public SendPinRequestUseCase_Factory(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public SendPinRequestUseCase get() {
    // The provider is resolved on each call, so each use case gets whatever repository it returns
    // then, which is a new one unless the binding is scoped.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static SendPinRequestUseCase_Factory create(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    return new SendPinRequestUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  public static SendPinRequestUseCase newInstance(
      PhoneVerificationRepository phoneVerificationRepository) {
    return new SendPinRequestUseCase(phoneVerificationRepository);
  }
}
