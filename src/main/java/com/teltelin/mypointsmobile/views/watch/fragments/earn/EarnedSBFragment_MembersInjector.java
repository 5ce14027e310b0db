/*
 * Dagger members injector that fills the two fields EarnedSBFragment inherits: the ViewModel
 * factory declared by NCraveBaseFragment and the preference manager declared by TimerFragment.
 * injectMembers hands each field to the injector of its declaring class and calls each provider
 * once per injection.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.earn;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.base.TimerFragment_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnedSBFragment_MembersInjector implements MembersInjector<EarnedSBFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> prefManagerProvider;

  public EarnedSBFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> prefManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<EarnedSBFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MySharedPreference> prefManagerProvider) {
    return new EarnedSBFragment_MembersInjector(viewModelFactoryProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(EarnedSBFragment instance) {
    // EarnedSBFragment declares no injected fields of its own, so these two base-class fields are
    // all it receives.
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TimerFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
  }
}
