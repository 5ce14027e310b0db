/*
 * Fills the three @Inject fields of an existing AdJoeIntg. It can set all of them at once from
 * stored providers through injectMembers, or one at a time through the static inject methods,
 * which the factory calls right after construction. Each static setter only assigns the public
 * field and overwrites any earlier value.
 */
package com.teltelin.mypointsmobile.adjoe;

import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdJoeIntg_MembersInjector implements MembersInjector<AdJoeIntg> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public AdJoeIntg_MembersInjector(Provider<MySettings> mySettingsProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<AdJoeIntg> create(Provider<MySettings> mySettingsProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new AdJoeIntg_MembersInjector(mySettingsProvider, userStatusRepositoryProvider, customDialogsProvider);
  }

  /**
   * Each provider is asked once per call, in field declaration order, so a repeated call assigns
   * whatever the providers return this time.
   */
  @Override
  public void injectMembers(AdJoeIntg instance) {
    injectMySettings(instance, mySettingsProvider.get());
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
  }

  public static void injectMySettings(AdJoeIntg instance, MySettings mySettings) {
    instance.mySettings = mySettings;
  }

  public static void injectUserStatusRepository(AdJoeIntg instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectCustomDialogs(AdJoeIntg instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }
}
