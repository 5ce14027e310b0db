/*
 * Sets the two injected fields of BaseActivity from providers, reading each provider when
 * injectMembers runs. The static methods write package-visible fields directly, which is why this
 * class shares the package.
 */
package com.teltelin.mypointsmobile.base;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public BaseActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new BaseActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider);
  }

  public static void injectCustomDialogs(BaseActivity instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySharedPreference(BaseActivity instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  /**
   * Sets preferences before the dialogs helper; both are in place before BaseActivity.onCreate
   * continues past its inject call.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }
}
