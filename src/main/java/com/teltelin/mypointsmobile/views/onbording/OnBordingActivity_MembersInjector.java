/*
 * Fills the injectable fields of OnBordingActivity from three providers kept since construction.
 * injectMembers first hands the shared preference and the dialog helper to
 * BaseActivity_MembersInjector, then sets the activity's own viewModelFactory. Each call asks
 * every provider once, so whether instances are shared depends on how each provider is scoped.
 */
package com.teltelin.mypointsmobile.views.onbording;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBordingActivity_MembersInjector implements MembersInjector<OnBordingActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnBordingActivity_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the providers stay unresolved until injectMembers runs.
   */
  public static MembersInjector<OnBordingActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnBordingActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnBordingActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    // This must happen before initUI, which passes viewModelFactory to ViewModelProviders.of.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnBordingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment works because viewModelFactory has package access and this class sits in
    // the activity's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
