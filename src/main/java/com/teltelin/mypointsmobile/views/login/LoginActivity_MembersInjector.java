/*
 * Dagger members injector for LoginActivity. injectMembers first fills the two fields owned by
 * BaseActivity through BaseActivity_MembersInjector, then the activity's own @Inject fields
 * through the static inject methods, asking the matching provider for a value at every call. The
 * static methods assign the fields directly, which works because those fields are package-private
 * and this class lives in the same package.
 */
package com.teltelin.mypointsmobile.views.login;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  public LoginActivity_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    return new LoginActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, viewModelFactoryProvider, mySettingsProvider);
  }

  /**
   * Sets LoginActivity's own customDialogs field, not the one filled through
   * BaseActivity_MembersInjector.
   */
  public static void injectCustomDialogs(LoginActivity instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(LoginActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Base-class fields are injected before subclass fields; viewModelFactory must be set before
   * initUI builds the view model from it.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    // customDialogsProvider is asked again here for the subclass field; whether this returns the
    // same object as the earlier call depends on how that binding is scoped.
    injectCustomDialogs(instance, customDialogsProvider.get());
  }
}
