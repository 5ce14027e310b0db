/*
 * Sets the single injectable field of OnbordingThirdFragment, its MySharedPreference, from a
 * provider kept since construction. Each injectMembers call asks the provider once and writes the
 * result directly to the field, which must be visible from this package.
 */
package com.teltelin.mypointsmobile.views.onbording.fragments;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnbordingThirdFragment_MembersInjector implements MembersInjector<OnbordingThirdFragment> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public OnbordingThirdFragment_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<OnbordingThirdFragment> create(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new OnbordingThirdFragment_MembersInjector(mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(OnbordingThirdFragment instance) {
    // Must run before the fragment first reads mySharedPreference, which stays null until then.
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  public static void injectMySharedPreference(OnbordingThirdFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
