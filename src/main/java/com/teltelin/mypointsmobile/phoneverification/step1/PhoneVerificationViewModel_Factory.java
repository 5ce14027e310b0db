/*
 * Builds a PhoneVerificationViewModel in two steps: it constructs the model with the
 * MySharedPreference from its provider, then sets the model's sendPinRequestUseCase field through
 * PhoneVerificationViewModel_MembersInjector. Each get() call asks both providers again, so
 * whether instances are shared depends on how those providers are bound.
 */
package com.teltelin.mypointsmobile.phoneverification.step1;

import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider;

  public PhoneVerificationViewModel_Factory(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.sendPinRequestUseCaseProvider = sendPinRequestUseCaseProvider;
  }

  @Override
  public PhoneVerificationViewModel get() {
    // Until the next line runs, the new model's sendPinRequestUseCase field is unset, so nothing
    // between construction and injection may rely on it.
    PhoneVerificationViewModel newInstance = newInstance(mySharedPreferenceProvider.get());
    PhoneVerificationViewModel_MembersInjector.injectSendPinRequestUseCase(newInstance, sendPinRequestUseCaseProvider.get());
    return newInstance;
  }

  public static PhoneVerificationViewModel_Factory create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider) {
    return new PhoneVerificationViewModel_Factory(mySharedPreferenceProvider, sendPinRequestUseCaseProvider);
  }

  /**
   * Takes only the preference dependency, so a caller using this directly must still set
   * sendPinRequestUseCase itself, for example through the members injector.
   */
  public static PhoneVerificationViewModel newInstance(MySharedPreference mySharedPreference) {
    return new PhoneVerificationViewModel(mySharedPreference);
  }
}
