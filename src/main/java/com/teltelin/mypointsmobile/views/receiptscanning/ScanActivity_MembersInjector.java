/*
 * Injects a ScanActivity in two stages. The two BaseActivity dependencies go through
 * BaseActivity_MembersInjector, and then the activity's own ScanViewModel is written directly.
 * Three providers are stored at construction in the order preferences, dialogs, view model, and
 * create takes them in the same order. Each injectMembers call draws one value from every
 * provider.
 */
package com.teltelin.mypointsmobile.views.receiptscanning;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ScanViewModel> viewModelProvider;

  public ScanActivity_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<ScanViewModel> viewModelProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<ScanViewModel> viewModelProvider) {
    return new ScanActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    // The view model field is declared on ScanActivity itself, so it is set here rather than
    // through the base injector, after the base fields.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the package-visible
   * field directly, with no null check.
   */
  public static void injectViewModel(ScanActivity instance, ScanViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
