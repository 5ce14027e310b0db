/*
 * Fills three injected fields of a NoAdsFragment. The view-model factory goes through the base
 * fragment's injector, and mPrefs and customDialogs are set through this class's static helpers.
 * Each helper assigns a field directly. Those fields must therefore stay non-private and
 * non-final. Every provider is queried again on each injectMembers call.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class NoAdsFragment_MembersInjector implements MembersInjector<NoAdsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mPrefsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public NoAdsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mPrefsProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<NoAdsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mPrefsProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new NoAdsFragment_MembersInjector(
        viewModelFactoryProvider, mPrefsProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(NoAdsFragment instance) {
    // onViewsInitialized reaches all three fields through updateUserEngagement, so injection has
    // to finish before the views are bound.
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The helpers are public and static, so a single field can be set without building an
    // injector.
    injectMPrefs(instance, mPrefsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  /**
   * The assignment simply replaces whatever instance the field held before.
   */
  public static void injectMPrefs(NoAdsFragment instance, MySharedPreference mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectCustomDialogs(NoAdsFragment instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
