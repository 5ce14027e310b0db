/*
 * Dagger injector that holds one Provider for each injected field of ShopAllStoresFragment and, in
 * injectMembers, takes a value from each Provider and assigns it straight to the fragment's
 * package-visible field. create is the factory for it, and the static inject methods each set a
 * single field.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAllStoresFragment_MembersInjector implements MembersInjector<ShopAllStoresFragment> {
    /**
     * Each Provider is asked for a value on every injectMembers call, so the Provider's own
     * binding decides whether instances are shared.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<CustomDialogs> customDialogsProvider;

    private final Provider<MySettings> mySettingsProvider;

    private final Provider<MySharedPreference> mySharedPreferenceProvider;

    public ShopAllStoresFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CustomDialogs> customDialogsProvider,
            Provider<MySettings> mySettingsProvider,
            Provider<MySharedPreference> mySharedPreferenceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.customDialogsProvider = customDialogsProvider;
        this.mySettingsProvider = mySettingsProvider;
        this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    }

    public static MembersInjector<ShopAllStoresFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CustomDialogs> customDialogsProvider,
            Provider<MySettings> mySettingsProvider,
            Provider<MySharedPreference> mySharedPreferenceProvider) {

        return new ShopAllStoresFragment_MembersInjector(viewModelFactoryProvider, customDialogsProvider, mySettingsProvider, mySharedPreferenceProvider);
    }

    /**
     * This must run before the fragment's onCreate, which uses viewModelFactory to get the
     * ShopViewModel.
     */
    @Override
    public void injectMembers(ShopAllStoresFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCustomDialogs(instance, customDialogsProvider.get());
        injectMySettings(instance, mySettingsProvider.get());
        injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    }

    /**
     * Assigns the field directly, which is why the fragment's injected fields are package-visible
     * rather than private.
     */
    public static void injectViewModelFactory(ShopAllStoresFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCustomDialogs(ShopAllStoresFragment instance, CustomDialogs customDialogs) {
        instance.customDialogs = customDialogs;
    }

    public static void injectMySettings(ShopAllStoresFragment instance, MySettings mySettings) {
        instance.mySettings = mySettings;
    }

    public static void injectMySharedPreference(ShopAllStoresFragment instance, MySharedPreference mySharedPreference) {
        instance.mySharedPreference = mySharedPreference;
    }
}
