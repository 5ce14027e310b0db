/*
 * Dagger members injector for LedgerActivity: it keeps one provider per dependency and, on each
 * injectMembers call, asks both providers for a value and hands the results to
 * BaseActivity_MembersInjector, so only the two fields declared by the base class are filled.
 */
package com.teltelin.mypointsmobile.views.ledger;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LedgerActivity_MembersInjector implements MembersInjector<LedgerActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public LedgerActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<LedgerActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new LedgerActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(LedgerActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
  }
}
