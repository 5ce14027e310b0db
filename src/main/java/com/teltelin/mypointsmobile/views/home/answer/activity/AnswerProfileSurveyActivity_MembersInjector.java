/*
 * Dagger members injector for AnswerProfileSurveyActivity. It holds one Provider per dependency
 * and, on injectMembers, first fills the BaseActivity fields and then this activity's own four
 * fields. The preference and dialog providers feed both the base-class fields and the subclass
 * fields. Each field gets its own Provider.get call, so whether they share an instance depends on
 * the provider's scope.
 */
package com.teltelin.mypointsmobile.views.home.answer.activity;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerProfileSurveyActivity_MembersInjector implements MembersInjector<AnswerProfileSurveyActivity> {
  /**
   * A single provider serves both the base-class preference field and the activity's
   * preferenceManager field, as its name suggests.
   */
  private final Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider;

  private final Provider<CustomDialogs> customDialogsAndDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  public AnswerProfileSurveyActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider,
      Provider<CustomDialogs> customDialogsAndDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceAndPreferenceManagerProvider = mySharedPreferenceAndPreferenceManagerProvider;
    this.customDialogsAndDialogsProvider = customDialogsAndDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  /**
   * Static factory matching the constructor's arguments, so callers can get a MembersInjector
   * without naming this class's constructor.
   */
  public static MembersInjector<AnswerProfileSurveyActivity> create(
      Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider,
      Provider<CustomDialogs> customDialogsAndDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    return new AnswerProfileSurveyActivity_MembersInjector(mySharedPreferenceAndPreferenceManagerProvider, customDialogsAndDialogsProvider, viewModelFactoryProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(AnswerProfileSurveyActivity instance) {
    // The base-class fields are assigned first, then the subclass fields, so every injected field
    // is set before the activity uses any of them.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceAndPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsAndDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceManager(instance, mySharedPreferenceAndPreferenceManagerProvider.get());
    injectDialogs(instance, customDialogsAndDialogsProvider.get());
    injectMySettings(instance, mySettingsProvider.get());
  }

  /**
   * Static setters work because the target fields are package-private and this class is in the
   * same package.
   */
  public static void injectDialogs(AnswerProfileSurveyActivity instance, CustomDialogs dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectMySettings(AnswerProfileSurveyActivity instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectViewModelFactory(AnswerProfileSurveyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceManager(AnswerProfileSurveyActivity instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
