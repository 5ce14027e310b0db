/*
 * Dagger members injector that fills five fields of ShopFragment: a ViewModel factory, dialogs,
 * settings, shared preferences and a Gson instance. Each field has its own provider. injectMembers
 * takes one instance from each provider, in that order, and assigns it through a static setter
 * that writes the field directly, so those fields need package access. create only forwards the
 * five providers to the constructor.
 */
package com.teltelin.mypointsmobile.views.home.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them; nothing is obtained until injectMembers runs.
   */
  public ShopFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider, Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider, Provider<Gson> gsonProvider) {
    return new ShopFragment_MembersInjector(viewModelFactoryProvider, customDialogsProvider, mySettingsProvider, mySharedPreferenceProvider, gsonProvider);
  }

  /**
   * Each call asks every provider afresh, so two fragments share an instance only if that provider
   * returns the same one.
   */
  @Override
  public void injectMembers(ShopFragment shopFragment) {
    injectViewModelFactory(shopFragment, viewModelFactoryProvider.get());
    injectCustomDialogs(shopFragment, customDialogsProvider.get());
    injectMySettings(shopFragment, mySettingsProvider.get());
    injectMySharedPreference(shopFragment, mySharedPreferenceProvider.get());
    injectGson(shopFragment, gsonProvider.get());
  }

  /**
   * Static and independent of the providers, so it sets just this field when called directly.
   */
  public static void injectViewModelFactory(ShopFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomDialogs(ShopFragment instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(ShopFragment instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectMySharedPreference(ShopFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  /**
   * Like the other setters, overwrites any value the field already holds.
   */
  public static void injectGson(ShopFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
