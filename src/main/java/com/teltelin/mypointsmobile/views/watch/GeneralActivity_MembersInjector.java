/*
 * Implements Dagger's MembersInjector for GeneralActivity. GeneralActivity declares no injected
 * fields of its own, so the only work is setting the MySharedPreference that BaseActivity expects,
 * through BaseActivity_MembersInjector.
 */
package com.teltelin.mypointsmobile.views.watch;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralActivity_MembersInjector implements MembersInjector<GeneralActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public GeneralActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<GeneralActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new GeneralActivity_MembersInjector(mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(GeneralActivity instance) {
    // A new value is taken from the provider on every injection.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }
}
