/*
 * Fills the preferenceManager field of an AnswerViewModel that already exists;
 * AnswerViewModel_Factory calls the same static setter after construction, and injectMembers here
 * calls it too.
 */
package com.teltelin.mypointsmobile.viewModel.answer;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerViewModel_MembersInjector implements MembersInjector<AnswerViewModel> {
  private final Provider<MySharedPreference> preferenceManagerProvider;

  public AnswerViewModel_MembersInjector(Provider<MySharedPreference> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AnswerViewModel> create(
      Provider<MySharedPreference> preferenceManagerProvider) {
    return new AnswerViewModel_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AnswerViewModel instance) {
    // Takes a value from the provider on every call, so injecting twice can replace the field with
    // a different object.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(AnswerViewModel instance,
      MySharedPreference preferenceManager) {
    // Direct field write from this class, so preferenceManager in AnswerViewModel has to stay
    // visible to the package for this to compile.
    instance.preferenceManager = preferenceManager;
  }
}
