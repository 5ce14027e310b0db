/*
 * Fills SettingsActivity's preference dependency from a single Dagger provider. injectMembers sets
 * the base class's field through BaseActivity_MembersInjector and then the activity's own
 * sharedPreference field.
 */
package com.teltelin.mypointsmobile.views.settings;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<MySharedPreference> mySharedPreferenceAndSharedPreferenceProvider;

    public SettingsActivity_MembersInjector(Provider<MySharedPreference> mySharedPreferenceAndSharedPreferenceProvider) {
        this.mySharedPreferenceAndSharedPreferenceProvider = mySharedPreferenceAndSharedPreferenceProvider;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceAndSharedPreferenceProvider.get());
        // This is a second get() call, so both fields share one instance only if the provider
        // returns the same object each time, which depends on its binding.
        injectSharedPreference(instance, mySharedPreferenceAndSharedPreferenceProvider.get());
    }

    public static MembersInjector<SettingsActivity> create(Provider<MySharedPreference> mySharedPreferenceAndSharedPreferenceProvider) {
        return new SettingsActivity_MembersInjector(mySharedPreferenceAndSharedPreferenceProvider);
    }

    public static void injectSharedPreference(SettingsActivity instance, MySharedPreference sharedPreference) {
        instance.sharedPreference = sharedPreference;
    }

}
