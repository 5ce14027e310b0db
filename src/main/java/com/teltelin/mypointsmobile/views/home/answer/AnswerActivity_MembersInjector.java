/*
 * Fills the injectable fields of an AnswerActivity from five Dagger providers, which the
 * constructor or create keeps. injectMembers first sets the base activity's shared-preference and
 * dialog fields through BaseActivity_MembersInjector. It then sets the activity's view model
 * factory, fragment injector, preference manager and settings. Each static setter writes one
 * package-visible field and needs an activity that has already been constructed.
 */
package com.teltelin.mypointsmobile.views.home.answer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnswerActivity_MembersInjector implements MembersInjector<AnswerActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the fragment injector that AnswerActivity.androidInjector forwards to. It must be set
   * before any fragment asks the activity to inject it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<MySettings> mySettingsProvider;

  public AnswerActivity_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<AnswerActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MySettings> mySettingsProvider) {
    return new AnswerActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, viewModelFactoryProvider, dispatchingAndroidInjectorProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(AnswerActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    // initUI uses this factory to create the logout view model, so it has to be set before that
    // call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The same preference provider serves both the base field and preferenceManager through two
    // separate get() calls. The two fields hold one object only when the provider returns the same
    // instance each time.
    injectPreferenceManager(instance, mySharedPreferenceProvider.get());
    // showFragment and logoutUserApiCall both rely on mySettings for their network check.
    injectMySettings(instance, mySettingsProvider.get());
  }

  public static void injectViewModelFactory(AnswerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMySettings(AnswerActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectPreferenceManager(AnswerActivity instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDispatchingAndroidInjector(AnswerActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
