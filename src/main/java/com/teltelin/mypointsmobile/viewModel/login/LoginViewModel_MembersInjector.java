/*
 * Writes LoginViewModel's three package-private @Inject fields from providers, either all together
 * through injectMembers or one at a time through static setters. It shares the view model's
 * package, which is what lets it assign those fields directly. LoginViewModel_Factory uses the
 * static setters right after construction.
 */
package com.teltelin.mypointsmobile.viewModel.login;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.VaildationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<VaildationHelper> vaildationHelperProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<AppCheckGate> appCheckGateProvider;

  // Holds the providers only; nothing is fetched from them until injectMembers runs.
  public LoginViewModel_MembersInjector(Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<AppCheckGate> appCheckGateProvider) {
    this.vaildationHelperProvider = vaildationHelperProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.appCheckGateProvider = appCheckGateProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<AppCheckGate> appCheckGateProvider) {
    return new LoginViewModel_MembersInjector(vaildationHelperProvider, mySharedPreferenceProvider, appCheckGateProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectVaildationHelper(instance, vaildationHelperProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectAppCheckGate(instance, appCheckGateProvider.get());
  }

  // Static so the factory can inject without creating an injector instance; the same applies to
  // the other two setters.
  public static void injectVaildationHelper(LoginViewModel instance,
      VaildationHelper vaildationHelper) {
    instance.vaildationHelper = vaildationHelper;
  }

  public static void injectMySharedPreference(LoginViewModel instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectAppCheckGate(LoginViewModel instance, AppCheckGate appCheckGate) {
    instance.appCheckGate = appCheckGate;
  }
}
