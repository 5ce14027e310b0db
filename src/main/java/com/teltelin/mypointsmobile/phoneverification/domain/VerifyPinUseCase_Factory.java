/*
 * Dagger Factory that builds a VerifyPinUseCase around a PhoneVerificationRepository. create()
 * keeps the provider, get() resolves it, and newInstance() calls the constructor.
 */
package com.teltelin.mypointsmobile.phoneverification.domain;

import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPinUseCase_Factory implements Factory<VerifyPinUseCase> {
  private final Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public VerifyPinUseCase_Factory(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public VerifyPinUseCase get() {
    // Each call yields a new use case. It shares a repository with SendPinRequestUseCase only if
    // the repository binding is scoped.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static VerifyPinUseCase_Factory create(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    return new VerifyPinUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  public static VerifyPinUseCase newInstance(
      PhoneVerificationRepository phoneVerificationRepository) {
    return new VerifyPinUseCase(phoneVerificationRepository);
  }
}
