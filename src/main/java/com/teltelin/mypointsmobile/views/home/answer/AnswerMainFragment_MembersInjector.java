/*
 * Fills six @Inject fields of AnswerMainFragment from five Providers passed in at construction.
 * injectMembers sets the fields one after another through static setters that assign the
 * fragment's package-private fields directly. The MySharedPreference provider serves both
 * prefManager and mySharedPreference, and its get() is called separately for each. The two fields
 * therefore hold the same object only if that provider returns a shared instance. The fragment
 * gets both a ViewModelProvider.Factory and a ready AnswerViewModel.
 */
package com.teltelin.mypointsmobile.views.home.answer;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AnswerMainFragment_MembersInjector implements MembersInjector<AnswerMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * One provider supplies two fields, prefManager and mySharedPreference.
   */
  private final Provider<MySharedPreference> mySharedPreferenceAndPrefManagerProvider;

  private final Provider<MySettings> mySettingsProvider;

  /**
   * Supplies a ready view model directly, separate from the factory.
   */
  private final Provider<AnswerViewModel> mAnswerViewModelProvider;

  private final Provider<CustomDialogs> messageDialogProvider;

  public AnswerMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceAndPrefManagerProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<AnswerViewModel> mAnswerViewModelProvider,
      Provider<CustomDialogs> messageDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySharedPreferenceAndPrefManagerProvider = mySharedPreferenceAndPrefManagerProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.mAnswerViewModelProvider = mAnswerViewModelProvider;
    this.messageDialogProvider = messageDialogProvider;
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<AnswerMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceAndPrefManagerProvider,
      Provider<MySettings> mySettingsProvider, Provider<AnswerViewModel> mAnswerViewModelProvider,
      Provider<CustomDialogs> messageDialogProvider) {
    return new AnswerMainFragment_MembersInjector(viewModelFactoryProvider, mySharedPreferenceAndPrefManagerProvider, mySettingsProvider, mAnswerViewModelProvider, messageDialogProvider);
  }

  @Override
  public void injectMembers(AnswerMainFragment instance) {
    // Fields are set in this order, with the shared-preference field set last; every get() happens
    // during this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefManager(instance, mySharedPreferenceAndPrefManagerProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
    injectMAnswerViewModel(instance, mAnswerViewModelProvider.get());
    injectMessageDialog(instance, messageDialogProvider.get());
    // Second get() on the same provider as prefManager, so this field can receive a different
    // instance from it.
    injectMySharedPreference(instance, mySharedPreferenceAndPrefManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment.viewModelFactory")
  public static void injectViewModelFactory(AnswerMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment.prefManager")
  public static void injectPrefManager(AnswerMainFragment instance, MySharedPreference prefManager) {
    instance.prefManager = prefManager;
  }

  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment.mySettings")
  public static void injectMySettings(AnswerMainFragment instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment.mAnswerViewModel")
  public static void injectMAnswerViewModel(AnswerMainFragment instance,
      AnswerViewModel mAnswerViewModel) {
    instance.mAnswerViewModel = mAnswerViewModel;
  }

  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment.messageDialog")
  public static void injectMessageDialog(AnswerMainFragment instance, CustomDialogs messageDialog) {
    instance.messageDialog = messageDialog;
  }

  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment.mySharedPreference")
  public static void injectMySharedPreference(AnswerMainFragment instance,
      MySharedPreference mySharedPreference) {
    instance.mySharedPreference = mySharedPreference;
  }
}
