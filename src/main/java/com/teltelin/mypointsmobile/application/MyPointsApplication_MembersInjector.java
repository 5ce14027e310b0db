/*
 * Fills the injectable fields of MyPointsApplication from providers held since construction.
 * injectMembers takes each value from its provider at call time and writes it through a static
 * per-field method. Those methods assign package-visible fields directly, which is why this class
 * sits in the same package and the target fields are not private.
 */
package com.teltelin.mypointsmobile.application;

import androidx.fragment.app.Fragment;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.teltelin.mypointsmobile.config.RemoteConfigManager;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyPointsApplication_MembersInjector implements MembersInjector<MyPointsApplication> {
  /**
   * One provider feeds two fields: the injector field of the DaggerApplication base class and this
   * application's own injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorAndInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<MySettings> settingsProvider;

  private final Provider<MySharedPreference> sharedPreferenceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AppCheckProviderFactory> appCheckProviderFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MyPointsApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorAndInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<MySettings> settingsProvider,
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppCheckProviderFactory> appCheckProviderFactoryProvider) {
    this.androidInjectorAndInjectorProvider = androidInjectorAndInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.settingsProvider = settingsProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.appCheckProviderFactoryProvider = appCheckProviderFactoryProvider;
  }

  /**
   * Static factory that mirrors the constructor's parameters and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<MyPointsApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorAndInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<MySettings> settingsProvider,
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppCheckProviderFactory> appCheckProviderFactoryProvider) {
    return new MyPointsApplication_MembersInjector(androidInjectorAndInjectorProvider, supportFragmentInjectorProvider, settingsProvider, sharedPreferenceProvider, remoteConfigManagerProvider, appCheckProviderFactoryProvider);
  }

  /**
   * Static so a single field can be set on an instance without building this injector.
   */
  public static void injectAppCheckProviderFactory(MyPointsApplication instance,
      AppCheckProviderFactory appCheckProviderFactory) {
    instance.appCheckProviderFactory = appCheckProviderFactory;
  }

  /**
   * Sets the field that MyPointsApplication.androidInjector returns.
   */
  public static void injectInjector(MyPointsApplication instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static void injectRemoteConfigManager(MyPointsApplication instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSettings(MyPointsApplication instance, MySettings settings) {
    instance.settings = settings;
  }

  public static void injectSharedPreference(MyPointsApplication instance,
      MySharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  /**
   * Writes the fields in a fixed order, starting with the base class field. get() is called twice
   * on the first provider, once per field, so the two fields hold the same object only if that
   * provider returns the same instance each time.
   */
  @Override
  public void injectMembers(MyPointsApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorAndInjectorProvider.get());
    injectInjector(instance, androidInjectorAndInjectorProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAppCheckProviderFactory(instance, appCheckProviderFactoryProvider.get());
  }
}
