/*
 * Fills the three @Inject fields of InStoreFragment, calling get() once on each provider for every
 * injectMembers call.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStoreFragment_MembersInjector implements MembersInjector<InStoreFragment> {
  private final Provider<MySharedPreference> preferenceManagerProvider;

  private final Provider<MySettings> mSettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public InStoreFragment_MembersInjector(Provider<MySharedPreference> preferenceManagerProvider,
      Provider<MySettings> mSettingsProvider, Provider<CustomDialogs> customDialogsProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mSettingsProvider = mSettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<InStoreFragment> create(
      Provider<MySharedPreference> preferenceManagerProvider,
      Provider<MySettings> mSettingsProvider, Provider<CustomDialogs> customDialogsProvider) {
    return new InStoreFragment_MembersInjector(preferenceManagerProvider, mSettingsProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(InStoreFragment instance) {
    // Must run before the fragment's onCreateView, which reads preferenceManager, and before
    // setMenuVisibility, which uses mSettings and customDialogs.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectMSettings(instance, mSettingsProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so they only work while the
   * fields are non-private and the injector is in the same package.
   */
  public static void injectPreferenceManager(InStoreFragment instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectMSettings(InStoreFragment instance, MySettings mSettings) {
    instance.mSettings = mSettings;
  }

  public static void injectCustomDialogs(InStoreFragment instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
