/*
 * Fills TrafficWebFragment's injected fields from two providers. injectMembers first sets the base
 * fragment's view model factory through the base class's injector, then assigns mPrefs. Each
 * provider is asked for a fresh value on every injection.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.traffic;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class TrafficWebFragment_MembersInjector
    implements MembersInjector<TrafficWebFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mPrefsProvider;

  public TrafficWebFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mPrefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  /**
   * Only stores the providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<TrafficWebFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mPrefsProvider) {
    return new TrafficWebFragment_MembersInjector(viewModelFactoryProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(TrafficWebFragment instance) {
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Assigns the field directly, which requires mPrefs to be accessible from this class, as its
   * public declaration allows.
   */
  public static void injectMPrefs(TrafficWebFragment instance, MySharedPreference mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
