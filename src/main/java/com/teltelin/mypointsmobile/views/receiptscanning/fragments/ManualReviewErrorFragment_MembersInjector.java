/*
 * Injects a ManualReviewErrorFragment by writing its view model and dialogs helper straight into
 * the fragment's own fields, with no base-class injector involved. The constructor and create take
 * the view model provider first. injectMembers draws from each provider once per call, view model
 * before dialogs.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments;

import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualReviewErrorFragment_MembersInjector implements MembersInjector<ManualReviewErrorFragment> {
  private final Provider<ManualReviewErrorViewModel> viewModelProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public ManualReviewErrorFragment_MembersInjector(
      Provider<ManualReviewErrorViewModel> viewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<ManualReviewErrorFragment> create(
      Provider<ManualReviewErrorViewModel> viewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new ManualReviewErrorFragment_MembersInjector(viewModelProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(ManualReviewErrorFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  /**
   * Plain field assignment, public and static so each dependency can be set on its own outside
   * injectMembers.
   */
  public static void injectViewModel(ManualReviewErrorFragment instance,
      ManualReviewErrorViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Overwrites any dialogs helper already present on the fragment.
   */
  public static void injectCustomDialogs(ManualReviewErrorFragment instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
