/*
 * Injects a ScanResultsFragment's dialogs helper and view model from two stored providers, writing
 * both directly into the fragment's fields. Unlike the two manual-review fragment injectors, the
 * constructor and create take the dialogs provider first and the view model second, so callers
 * must pass arguments in that order. injectMembers also assigns the fields in that order.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments;

import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultsFragment_MembersInjector implements MembersInjector<ScanResultsFragment> {
  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ScanResultsViewModel> viewModelProvider;

  public ScanResultsFragment_MembersInjector(Provider<CustomDialogs> customDialogsProvider,
      Provider<ScanResultsViewModel> viewModelProvider) {
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScanResultsFragment> create(
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ScanResultsViewModel> viewModelProvider) {
    return new ScanResultsFragment_MembersInjector(customDialogsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScanResultsFragment instance) {
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectCustomDialogs(ScanResultsFragment instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  /**
   * Direct field assignment, callable on its own without an injector instance.
   */
  public static void injectViewModel(ScanResultsFragment instance, ScanResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
