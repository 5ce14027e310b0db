/*
 * Builds AddCookiesInterceptor objects for Dagger: get() calls the no-argument constructor through
 * newInstance and then sets the preference field through AddCookiesInterceptor_MembersInjector.
 * Every instance that get() returns therefore carries the preference object drawn from the
 * provider at that call.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCookiesInterceptor_Factory implements Factory<AddCookiesInterceptor> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public AddCookiesInterceptor_Factory(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  @Override
  public AddCookiesInterceptor get() {
    AddCookiesInterceptor instance = newInstance();
    AddCookiesInterceptor_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    return instance;
  }

  public static AddCookiesInterceptor_Factory create(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new AddCookiesInterceptor_Factory(mySharedPreferenceProvider);
  }

  // Returns an object whose preference field is still unset; only get() fills it.
  public static AddCookiesInterceptor newInstance() {
    return new AddCookiesInterceptor();
  }
}
