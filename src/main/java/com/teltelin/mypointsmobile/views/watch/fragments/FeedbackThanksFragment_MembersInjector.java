/*
 * Fills a FeedbackThanksFragment's injected fields in two steps that follow its class chain. The
 * view-model factory goes into the NCraveBaseFragment field, and the shared-preference manager
 * goes into the TimerFragment field. Both providers are stored at construction and queried again
 * on each injectMembers call. One injector can therefore serve any number of fragment instances.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.base.TimerFragment_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class FeedbackThanksFragment_MembersInjector implements MembersInjector<FeedbackThanksFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> prefManagerProvider;

  public FeedbackThanksFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> prefManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<FeedbackThanksFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> prefManagerProvider) {
    return new FeedbackThanksFragment_MembersInjector(viewModelFactoryProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackThanksFragment instance) {
    // The base-class field is set first, then the TimerFragment field; FeedbackThanksFragment adds
    // no injected fields of its own.
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TimerFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
  }
}
