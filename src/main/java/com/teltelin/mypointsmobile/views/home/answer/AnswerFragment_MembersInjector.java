/*
 * Fills AnswerFragment's two @Inject fields from Providers held since construction. injectMembers
 * takes one value from each provider and writes it straight into the fragment's package-private
 * field. It must run before onCreateView, because LoadWebView reads preferenceManager and the
 * navigation handler uses dialogs.
 */
package com.teltelin.mypointsmobile.views.home.answer;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AnswerFragment_MembersInjector implements MembersInjector<AnswerFragment> {
  private final Provider<MySharedPreference> preferenceManagerProvider;

  private final Provider<CustomDialogs> dialogsProvider;

  /**
   * Keeps the providers; nothing is fetched until injectMembers.
   */
  public AnswerFragment_MembersInjector(Provider<MySharedPreference> preferenceManagerProvider,
      Provider<CustomDialogs> dialogsProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogsProvider = dialogsProvider;
  }

  public static MembersInjector<AnswerFragment> create(
      Provider<MySharedPreference> preferenceManagerProvider,
      Provider<CustomDialogs> dialogsProvider) {
    return new AnswerFragment_MembersInjector(preferenceManagerProvider, dialogsProvider);
  }

  @Override
  public void injectMembers(AnswerFragment instance) {
    // Calls get() on each provider at injection time, so the provider's own scoping decides
    // whether the instance is new or shared.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogs(instance, dialogsProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerFragment.preferenceManager")
  public static void injectPreferenceManager(AnswerFragment instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Each static setter writes one field, so other injection code can set a single dependency
   * without this class.
   */
  @InjectedFieldSignature("com.teltelin.mypointsmobile.views.home.answer.AnswerFragment.dialogs")
  public static void injectDialogs(AnswerFragment instance, CustomDialogs dialogs) {
    instance.dialogs = dialogs;
  }
}
