/*
 * Builds ReceivedCookiesInterceptor for Dagger: get() calls the no-argument constructor and then
 * sets mPrefs through the members injector, so the field is empty until construction has finished.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedCookiesInterceptor_Factory implements Factory<ReceivedCookiesInterceptor> {
  private final Provider<MySharedPreference> mPrefsProvider;

  public ReceivedCookiesInterceptor_Factory(Provider<MySharedPreference> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public ReceivedCookiesInterceptor get() {
    ReceivedCookiesInterceptor instance = newInstance();
    // A value is requested from the provider on every get() call and written into the new
    // instance.
    ReceivedCookiesInterceptor_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    return instance;
  }

  public static ReceivedCookiesInterceptor_Factory create(
      Provider<MySharedPreference> mPrefsProvider) {
    return new ReceivedCookiesInterceptor_Factory(mPrefsProvider);
  }

  /**
   * The returned instance has mPrefs set to null, so intercept creates its own preference store
   * when it first meets a Set-Cookie header.
   */
  public static ReceivedCookiesInterceptor newInstance() {
    return new ReceivedCookiesInterceptor();
  }
}
