/*
 * Supplies OnboardingViewModel instances for Dagger. One shared factory object is reused, but each
 * get call builds a fresh view model through newInstance.
 */
package com.teltelin.mypointsmobile.viewModel.onbording;

import dagger.internal.Factory;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private static final OnboardingViewModel_Factory INSTANCE = new OnboardingViewModel_Factory();

  @Override
  public OnboardingViewModel get() {
    return newInstance();
  }

  public static OnboardingViewModel_Factory create() {
    return INSTANCE;
  }

  public static OnboardingViewModel newInstance() {
    return new OnboardingViewModel();
  }
}
