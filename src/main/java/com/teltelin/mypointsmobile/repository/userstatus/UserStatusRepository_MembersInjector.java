/*
 * Sets the shared preference field on an existing UserStatusRepository, either from a stored
 * provider or from a value passed to the static helper.
 */
package com.teltelin.mypointsmobile.repository.userstatus;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStatusRepository_MembersInjector implements MembersInjector<UserStatusRepository> {
  private final Provider<MySharedPreference> sharedPreferenceProvider;

  public UserStatusRepository_MembersInjector(
      Provider<MySharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<UserStatusRepository> create(
      Provider<MySharedPreference> sharedPreferenceProvider) {
    return new UserStatusRepository_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(UserStatusRepository instance) {
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class is in the same
   * package as the repository. Any value already in the field is overwritten.
   */
  public static void injectSharedPreference(UserStatusRepository instance,
      MySharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
