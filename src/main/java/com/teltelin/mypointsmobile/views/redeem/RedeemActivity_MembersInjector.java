/*
 * Supplies a RedeemActivity with the shared preferences and dialogs helper it inherits from
 * BaseActivity. The providers are captured at construction. Each injectMembers call takes one
 * value from each provider and passes it to BaseActivity_MembersInjector's static setters,
 * preferences first. RedeemActivity has no injected fields of its own in this injector, so nothing
 * else is set.
 */
package com.teltelin.mypointsmobile.views.redeem;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public RedeemActivity_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<RedeemActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new RedeemActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {
    // Values come from the providers on every call, so repeated injection may replace the earlier
    // instances.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
  }
}
