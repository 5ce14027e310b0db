/*
 * Fills the four @Inject fields of ShopdeatilsActivity from Dagger providers. The constructor,
 * which create calls, stores one Provider for each dependency. injectMembers then takes a value
 * from each provider and writes it through the static inject methods, which only assign the public
 * fields and can also be called on their own. The activity's initUI and setIntentData read these
 * fields, so injectMembers has to run before them.
 */
package com.teltelin.mypointsmobile.views.home;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopdeatilsActivity_MembersInjector implements MembersInjector<ShopdeatilsActivity> {
    private final Provider<MySharedPreference> mySharedPreferenceProvider;
    private final Provider<CustomDialogs> customDialogsProvider;
    private final Provider<MySettings> mySettingsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ShopdeatilsActivity_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider
            , Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider
            , Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.mySharedPreferenceProvider = mySharedPreferenceProvider;
        this.customDialogsProvider = customDialogsProvider;
        this.mySettingsProvider = mySettingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ShopdeatilsActivity instance) {
        // The preference is written twice, first to the base class through
        // BaseActivity_MembersInjector and then to this activity's own field at the end.
        BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
        injectCustomDialogs(instance, customDialogsProvider.get());
        injectMySettings(instance, mySettingsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Each write makes its own get() call, so the two fields hold the same object only if the
        // provider returns one shared instance.
        injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    }

    public static MembersInjector<ShopdeatilsActivity> create(Provider<MySharedPreference> mySharedPreferenceProvider,
                                                              Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider,
                                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ShopdeatilsActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, mySettingsProvider, viewModelFactoryProvider);
    }

    public static void injectCustomDialogs(ShopdeatilsActivity instance, CustomDialogs customDialogs) {
        instance.customDialogs = customDialogs;
    }

    public static void injectMySettings(ShopdeatilsActivity instance, MySettings mySettings) {
        instance.mySettings = mySettings;
    }

    public static void injectViewModelFactory(ShopdeatilsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMySharedPreference(ShopdeatilsActivity instance, MySharedPreference mySharedPreference) {
        instance.mySharedPreference = mySharedPreference;
    }

}
