/*
 * Sets the two field-injected dependencies of an existing SignupViewModel by assigning its
 * package-private fields directly, which works because this class sits in the same package.
 * injectMembers resolves both providers itself, while the static setters take values that are
 * already resolved, as the factory does.
 */
package com.teltelin.mypointsmobile.viewModel.signup;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.VaildationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupViewModel_MembersInjector implements MembersInjector<SignupViewModel> {
  private final Provider<VaildationHelper> vaildationHelperProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public SignupViewModel_MembersInjector(Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.vaildationHelperProvider = vaildationHelperProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<SignupViewModel> create(
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new SignupViewModel_MembersInjector(vaildationHelperProvider, mySharedPreferenceProvider);
  }

  /**
   * The two assignments are independent, so their order does not matter; each call fetches fresh
   * provider values and replaces the previous ones.
   */
  @Override
  public void injectMembers(SignupViewModel instance) {
    injectVaildationHelper(instance, vaildationHelperProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  /**
   * Static so callers that already hold a helper can assign it without an injector instance.
   */
  public static void injectVaildationHelper(SignupViewModel instance,
      VaildationHelper vaildationHelper) {
    instance.vaildationHelper = vaildationHelper;
  }

  public static void injectMySharedPreference(SignupViewModel instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
