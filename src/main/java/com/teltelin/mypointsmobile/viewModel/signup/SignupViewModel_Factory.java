/*
 * Creates a SignupViewModel by passing the repository to the constructor and then assigning the
 * validation helper and shared preferences through the members injector's static setters. Each
 * get() call resolves all three providers and returns a new instance.
 */
package com.teltelin.mypointsmobile.viewModel.signup;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.signup.SignupRepository;
import com.teltelin.mypointsmobile.utils.VaildationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  /**
   * Held unresolved until get() runs.
   */
  private final Provider<SignupRepository> signupRepositoryProvider;

  private final Provider<VaildationHelper> vaildationHelperProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public SignupViewModel_Factory(Provider<SignupRepository> signupRepositoryProvider,
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.signupRepositoryProvider = signupRepositoryProvider;
    this.vaildationHelperProvider = vaildationHelperProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static SignupViewModel_Factory create(
      Provider<SignupRepository> signupRepositoryProvider,
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new SignupViewModel_Factory(signupRepositoryProvider, vaildationHelperProvider, mySharedPreferenceProvider);
  }

  /**
   * Leaves vaildationHelper and mySharedPreference null, so the result cannot be used for signup
   * or validation until they are injected.
   */
  public static SignupViewModel newInstance(SignupRepository signupRepository) {
    return new SignupViewModel(signupRepository);
  }

  /**
   * Field injection follows construction because it writes to the instance just created.
   */
  @Override
  public SignupViewModel get() {
    SignupViewModel instance = newInstance(signupRepositoryProvider.get());
    SignupViewModel_MembersInjector.injectVaildationHelper(instance, vaildationHelperProvider.get());
    SignupViewModel_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    return instance;
  }
}
