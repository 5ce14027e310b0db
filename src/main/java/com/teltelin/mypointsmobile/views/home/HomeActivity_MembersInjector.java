/*
 * Fills a HomeActivity's dependencies from five Dagger providers. injectMembers first passes the
 * shared preference and dialog helper to BaseActivity_MembersInjector, then sets the activity's
 * own fields through this class's static setters. The shared-preference provider is read twice:
 * once for the base injector and once for HomeActivity's own mySharedPreference field.
 */
package com.teltelin.mypointsmobile.views.home;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each field holds a provider rather than a value, so dependencies are fetched only when
   * injectMembers is called, with one get() per target field.
   */
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<DynamicURLsImplementation> dynamicURLsProvider;

  public HomeActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<DynamicURLsImplementation> dynamicURLsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.dynamicURLsProvider = dynamicURLsProvider;
  }

  /**
   * Static factory that passes the five providers, in constructor order, to a new injector.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<DynamicURLsImplementation> dynamicURLsProvider) {
    return new HomeActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, viewModelFactoryProvider, mySettingsProvider, dynamicURLsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class injection comes first; the calls after it set fields declared on HomeActivity
    // itself.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A second get() is made here rather than reusing the earlier value; whether both calls return
    // the same object depends on how the binding is scoped.
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectDynamicURLs(instance, dynamicURLsProvider.get());
  }

  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each static setter writes one package-visible field and can be called on its own to set just
   * that field.
   */
  public static void injectMySharedPreference(HomeActivity instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectMySettings(HomeActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectDynamicURLs(HomeActivity instance,
      DynamicURLsImplementation dynamicURLs) {
    instance.dynamicURLs = dynamicURLs;
  }
}
