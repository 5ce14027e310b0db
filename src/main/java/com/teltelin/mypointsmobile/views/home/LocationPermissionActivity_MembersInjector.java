/*
 * Injects a LocationPermissionActivity from two Dagger providers. The base-class shared preference
 * and dialog helper go through BaseActivity_MembersInjector, and the activity's own
 * mySharedPreference field is then set from a second get() on the same provider.
 */
package com.teltelin.mypointsmobile.views.home;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionActivity_MembersInjector implements MembersInjector<LocationPermissionActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public LocationPermissionActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Static factory that takes its parameters in the same order as the constructor.
   */
  public static MembersInjector<LocationPermissionActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new LocationPermissionActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(LocationPermissionActivity instance) {
    // The base injectors run before the activity's own field is set.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  /**
   * Writes the package-visible field directly; it can be called alone to set only this dependency.
   */
  public static void injectMySharedPreference(LocationPermissionActivity instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
