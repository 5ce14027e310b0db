/*
 * Fills WatchFragmentNoVideo's injected fields from five providers. injectMembers first runs the
 * base-class injector for the view-model factory and then assigns this class's own fields in turn.
 * Each static inject method is a plain field assignment and can be called on its own.
 * preferenceManager and mySharedPreference are both filled from one MySharedPreference provider,
 * with a separate get() call for each.
 */
package com.teltelin.mypointsmobile.views.watch;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchFragmentNoVideo_MembersInjector implements MembersInjector<WatchFragmentNoVideo> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * One provider serves two fields of the same type, hence the combined name. Whether both fields
   * receive the same object depends on that binding's scope.
   */
  private final Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<TrafficTokenViewModel> tokenViewModelProvider;

  public WatchFragmentNoVideo_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider,
      Provider<MySettings> mySettingsProvider, Provider<CustomDialogs> customDialogsProvider,
      Provider<TrafficTokenViewModel> tokenViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySharedPreferenceAndPreferenceManagerProvider = mySharedPreferenceAndPreferenceManagerProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.tokenViewModelProvider = tokenViewModelProvider;
  }

  public static MembersInjector<WatchFragmentNoVideo> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider,
      Provider<MySettings> mySettingsProvider, Provider<CustomDialogs> customDialogsProvider,
      Provider<TrafficTokenViewModel> tokenViewModelProvider) {
    return new WatchFragmentNoVideo_MembersInjector(viewModelFactoryProvider, mySharedPreferenceAndPreferenceManagerProvider, mySettingsProvider, customDialogsProvider, tokenViewModelProvider);
  }

  @Override
  public void injectMembers(WatchFragmentNoVideo instance) {
    // Base-class injection runs first. The factory provider's get() is called again further down
    // for this class's own viewModelFactory field.
    NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceManager(instance, mySharedPreferenceAndPreferenceManagerProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenViewModel(instance, tokenViewModelProvider.get());
    // Set last, after the token view model, from the same provider that filled preferenceManager
    // earlier in this method.
    injectMySharedPreference(instance, mySharedPreferenceAndPreferenceManagerProvider.get());
  }

  public static void injectCustomDialogs(WatchFragmentNoVideo instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectMySettings(WatchFragmentNoVideo instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectMySharedPreference(WatchFragmentNoVideo instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }

  public static void injectPreferenceManager(WatchFragmentNoVideo instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectTokenViewModel(WatchFragmentNoVideo instance,
      TrafficTokenViewModel tokenViewModel) {
    instance.tokenViewModel = tokenViewModel;
  }

  public static void injectViewModelFactory(WatchFragmentNoVideo instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
