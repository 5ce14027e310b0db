/*
 * Supplies a ReceiptTutorialActivity with the two dependencies it inherits from BaseActivity,
 * through Dagger's MembersInjector contract. The two providers are held from construction. Each
 * injectMembers call pulls one value from each provider and passes it to the static setters on
 * BaseActivity_MembersInjector, shared preferences first and the dialogs helper second. No fields
 * declared on the activity itself are set here.
 */
package com.teltelin.mypointsmobile.views.receiptscanning;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptTutorialActivity_MembersInjector implements MembersInjector<ReceiptTutorialActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public ReceiptTutorialActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<ReceiptTutorialActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new ReceiptTutorialActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(ReceiptTutorialActivity instance) {
    // A value is requested from each provider on every call, so repeated injection can hand the
    // activity new instances.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
  }
}
