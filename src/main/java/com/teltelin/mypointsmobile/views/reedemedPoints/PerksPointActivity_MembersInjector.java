/*
 * Fills the dependency fields of a PerksPointActivity for Dagger from four providers.
 * injectMembers first sets the fields known to BaseActivity through BaseActivity_MembersInjector,
 * then sets the activity's own viewModelFactory, mySettings, customDialogs and mySharedPreference
 * through the static setters below. The shared-preference and dialog providers are each asked
 * twice, once for the base setter and once for the activity's own, so each of those fields gets
 * whatever its own get() call returns.
 */
package com.teltelin.mypointsmobile.views.reedemedPoints;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerksPointActivity_MembersInjector implements MembersInjector<PerksPointActivity> {
  /**
   * Providers are held rather than values, so values are fetched when injectMembers runs, not when
   * the injector is built.
   */
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  public PerksPointActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it only calls
   * it.
   */
  public static MembersInjector<PerksPointActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    return new PerksPointActivity_MembersInjector(
        mySharedPreferenceProvider, customDialogsProvider, viewModelFactoryProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(PerksPointActivity instance) {
    // Base-class fields are set first, through BaseActivity's setters, before the fields
    // PerksPointActivity declares.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    // The dialog and shared-preference providers are queried a second time here, for the fields
    // declared on PerksPointActivity itself.
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  /**
   * Each static setter writes one field directly on the given instance; a null instance throws
   * NullPointerException, while a null value is stored as it is.
   */
  public static void injectMySharedPreference(PerksPointActivity instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectCustomDialogs(PerksPointActivity instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectViewModelFactory(PerksPointActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMySettings(PerksPointActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }
}
