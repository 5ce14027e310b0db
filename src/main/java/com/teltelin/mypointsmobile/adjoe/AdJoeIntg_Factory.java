/*
 * Builds AdJoeIntg objects for Dagger. The Application provider feeds the constructor, and then
 * the three remaining providers fill the injected fields through AdJoeIntg_MembersInjector. Each
 * get() call creates a new instance, and construction always comes before any field is set.
 */
package com.teltelin.mypointsmobile.adjoe;

import android.app.Application;

import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdJoeIntg_Factory implements Factory<AdJoeIntg> {
  private final Provider<Application> applicationProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public AdJoeIntg_Factory(Provider<Application> applicationProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.applicationProvider = applicationProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Providers are read in the same order as the injections, with Application first; field
   * injection has to follow construction because the fields belong to the instance that was just
   * built.
   */
  @Override
  public AdJoeIntg get() {
    AdJoeIntg instance = newInstance(applicationProvider.get());
    AdJoeIntg_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    AdJoeIntg_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    AdJoeIntg_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    return instance;
  }

  public static AdJoeIntg_Factory create(Provider<Application> applicationProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new AdJoeIntg_Factory(applicationProvider, mySettingsProvider, userStatusRepositoryProvider, customDialogsProvider);
  }

  /**
   * This is the constructor-only path: the returned object has null mySettings,
   * userStatusRepository and customDialogs until they are injected.
   */
  public static AdJoeIntg newInstance(Application context) {
    return new AdJoeIntg(context);
  }
}
