/*
 * Sets the mySharedPreference field of an existing AddCookiesInterceptor in one of two ways.
 * injectMembers draws a fresh value from the held provider; the static injectMySharedPreference
 * takes a value the caller already has, as the factory's get() does.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCookiesInterceptor_MembersInjector implements MembersInjector<AddCookiesInterceptor> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public AddCookiesInterceptor_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<AddCookiesInterceptor> create(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new AddCookiesInterceptor_MembersInjector(mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(AddCookiesInterceptor instance) {
    injectMySharedPreference(instance, mySharedPreferenceProvider.get());
  }

  public static void injectMySharedPreference(AddCookiesInterceptor instance,
      MySharedPreference mySharedPreference) {
    // The field is written directly from another class, so it must stay non-private and the
    // interceptor must stay in this package.
    instance.mySharedPreference = mySharedPreference;
  }
}
