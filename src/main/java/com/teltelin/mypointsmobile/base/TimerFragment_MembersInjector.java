/*
 * Fills TimerFragment's injected fields. injectMembers first sets the view-model factory through
 * the base fragment's injector, then prefManager, and takes a fresh value from each provider on
 * every call. injectPrefManager writes the package-visible field directly, so other code in this
 * package can inject it without an instance of this class.
 */
package com.teltelin.mypointsmobile.base;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerFragment_MembersInjector implements MembersInjector<TimerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> prefManagerProvider;

  public TimerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> prefManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached.
   */
  public static MembersInjector<TimerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> prefManagerProvider) {
    return new TimerFragment_MembersInjector(viewModelFactoryProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(TimerFragment instance) {
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(TimerFragment instance, MySharedPreference prefManager) {
    instance.prefManager = prefManager;
  }
}
