/*
 * Fills the injectable fields of a ShopdetailsActivity from four Dagger providers, which the
 * constructor or create stores. injectMembers runs on an already constructed activity. It first
 * sets the fields declared on the base activity through BaseActivity_MembersInjector, then the
 * activity's own fields. Each static inject method writes one field and can also be called
 * directly with a value the caller already holds.
 */
package com.teltelin.mypointsmobile.views.home;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopdetailsActivity_MembersInjector implements MembersInjector<ShopdetailsActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShopdetailsActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShopdetailsActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShopdetailsActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, mySettingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShopdetailsActivity instance) {
    // Base-class fields are set before the subclass's own. Every get() is a separate request to
    // its provider, so the base and subclass copies of customDialogs and mySharedPreference come
    // from two calls. They are the same object only if the provider returns the same instance each
    // time.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  public static void injectCustomDialogs(ShopdetailsActivity instance,
      CustomDialogs customDialogs) {
    // Assigns the field directly, so that field cannot be private and the activity must be in this
    // package. The value is stored as given, with no null check.
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(ShopdetailsActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectViewModelFactory(ShopdetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMySharedPreference(ShopdetailsActivity instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
