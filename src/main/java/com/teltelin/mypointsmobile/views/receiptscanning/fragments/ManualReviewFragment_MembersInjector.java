/*
 * Fills a ManualReviewFragment's view model and dialogs helper fields from two providers stored at
 * construction. injectMembers requests a value from each provider on every call and assigns the
 * view model first, then the dialogs helper. The fragment's fields are written directly rather
 * than through a base-class injector.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments;

import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualReviewFragment_MembersInjector implements MembersInjector<ManualReviewFragment> {
  private final Provider<ManualReviewViewModel> viewModelProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public ManualReviewFragment_MembersInjector(
      Provider<ManualReviewViewModel> viewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<ManualReviewFragment> create(
      Provider<ManualReviewViewModel> viewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new ManualReviewFragment_MembersInjector(viewModelProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(ManualReviewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  /**
   * Assigns the package-visible field directly; a null argument is stored as is.
   */
  public static void injectViewModel(ManualReviewFragment instance,
      ManualReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment for the dialogs helper, usable without an injector instance.
   */
  public static void injectCustomDialogs(ManualReviewFragment instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
