/*
 * Creates a LoginViewModel in two steps: first the constructor with the repository, then the three
 * field dependencies written through the members injector's static setters. Each get call asks
 * every provider again, so it builds a new view model rather than reusing one.
 */
package com.teltelin.mypointsmobile.viewModel.login;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.login.LoginRepository;
import com.teltelin.mypointsmobile.utils.VaildationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Supplies the only constructor argument; the other three providers feed field injection.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<VaildationHelper> vaildationHelperProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<AppCheckGate> appCheckGateProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<AppCheckGate> appCheckGateProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.vaildationHelperProvider = vaildationHelperProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.appCheckGateProvider = appCheckGateProvider;
  }

  @Override
  public LoginViewModel get() {
    // Field injection has to follow construction because the fields exist only on the built
    // instance. Until these three calls finish, the view model's helper, preferences and gate are
    // null.
    LoginViewModel instance = newInstance(loginRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectVaildationHelper(instance, vaildationHelperProvider.get());
    LoginViewModel_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    LoginViewModel_MembersInjector.injectAppCheckGate(instance, appCheckGateProvider.get());
    return instance;
  }

  // Static entry point with the same arguments as the constructor, which lets a caller build the
  // factory without new.
  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<AppCheckGate> appCheckGateProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, vaildationHelperProvider, mySharedPreferenceProvider, appCheckGateProvider);
  }

  // Calls only the constructor; a view model obtained here has null injected fields until a caller
  // injects them.
  public static LoginViewModel newInstance(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
