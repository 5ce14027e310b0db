/*
 * Supplies UpgradeActivity with the shared preference wrapper and the dialog helper. Instead of
 * assigning fields itself, injectMembers hands each provider's value to the base activity's static
 * inject methods, reusing the base class's injection for this subclass.
 */
package com.teltelin.mypointsmobile.views.Upgrade;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public UpgradeActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<UpgradeActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new UpgradeActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    // Each injectMembers call asks every provider once, and the activity receives whatever that
    // provider returns.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
  }
}
