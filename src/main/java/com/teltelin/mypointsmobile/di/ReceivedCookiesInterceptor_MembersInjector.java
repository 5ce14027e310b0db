/*
 * Fills the mPrefs field of an existing ReceivedCookiesInterceptor from a MySharedPreference
 * provider, either through injectMembers or through the static injectMPrefs that the factory
 * calls.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedCookiesInterceptor_MembersInjector implements MembersInjector<ReceivedCookiesInterceptor> {
  private final Provider<MySharedPreference> mPrefsProvider;

  public ReceivedCookiesInterceptor_MembersInjector(Provider<MySharedPreference> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ReceivedCookiesInterceptor> create(
      Provider<MySharedPreference> mPrefsProvider) {
    return new ReceivedCookiesInterceptor_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(ReceivedCookiesInterceptor instance) {
    // Asks the provider for a value on each call before assigning it.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * interceptor's package; any value already in the field is replaced.
   */
  public static void injectMPrefs(ReceivedCookiesInterceptor instance, MySharedPreference mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
