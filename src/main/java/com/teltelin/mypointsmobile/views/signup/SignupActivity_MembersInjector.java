/*
 * Fills the dependency fields of a SignupActivity for Dagger from five providers. injectMembers
 * first sets the BaseActivity fields for shared preferences and dialogs through
 * BaseActivity_MembersInjector, then sets the activity's own viewModelFactory, mySettings,
 * customDialogs and vaildationHelper through the static setters here. The dialog provider is asked
 * twice, once for each field, while the shared-preference value goes only to the base-class field,
 * since SignupActivity declares no field of its own for it.
 */
package com.teltelin.mypointsmobile.views.signup;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.VaildationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  /**
   * Source of the helper that SignupActivity uses in onCheckedChanged to validate email and
   * password once the terms box is checked.
   */
  private final Provider<VaildationHelper> vaildationHelperProvider;

  public SignupActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<VaildationHelper> vaildationHelperProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.vaildationHelperProvider = vaildationHelperProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it only calls
   * it.
   */
  public static MembersInjector<SignupActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<VaildationHelper> vaildationHelperProvider) {
    return new SignupActivity_MembersInjector(
        mySharedPreferenceProvider, customDialogsProvider, viewModelFactoryProvider, mySettingsProvider, vaildationHelperProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // Base-class fields are set before the fields that SignupActivity declares.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    // A second get() on the dialog provider, this time for the customDialogs field declared on
    // SignupActivity.
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectVaildationHelper(instance, vaildationHelperProvider.get());
  }

  /**
   * Each setter assigns one field on the given instance; a null instance throws
   * NullPointerException, while a null value is stored as it is.
   */
  public static void injectCustomDialogs(SignupActivity instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectViewModelFactory(SignupActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMySettings(SignupActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectVaildationHelper(SignupActivity instance,
      VaildationHelper vaildationHelper) {
    instance.vaildationHelper = vaildationHelper;
  }
}
