/*
 * Dagger members injector for FeedbackFragment. It fills the two inherited fields through the base
 * classes' injectors and then the fragment's own @Inject fields, customDialogs and mPrefs. A
 * single MySharedPreference provider serves both TimerFragment's prefManager and
 * FeedbackFragment's mPrefs, since both ask for the same type.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.base.TimerFragment_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mPrefsAndPrefManagerProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public FeedbackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mPrefsAndPrefManagerProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPrefsAndPrefManagerProvider = mPrefsAndPrefManagerProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mPrefsAndPrefManagerProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new FeedbackFragment_MembersInjector(viewModelFactoryProvider, mPrefsAndPrefManagerProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This provider is called twice, once here and once for mPrefs; the two fields share one
    // instance only if the binding behind the provider is scoped.
    TimerFragment_MembersInjector.injectPrefManager(instance, mPrefsAndPrefManagerProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectMPrefs(instance, mPrefsAndPrefManagerProvider.get());
  }

  /**
   * These static setters assign the fields directly, which needs the fields to be non-private;
   * injectMembers uses them for the fragment's own fields after the base-class ones.
   */
  public static void injectCustomDialogs(FeedbackFragment instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMPrefs(FeedbackFragment instance, MySharedPreference mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
