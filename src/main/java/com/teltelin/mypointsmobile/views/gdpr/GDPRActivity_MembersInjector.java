/*
 * Fills a GDPRActivity's injected fields from three providers. injectMembers first sets the two
 * fields inherited from BaseActivity, then this class's preference manager and view model factory.
 * One MySharedPreference provider feeds both the base class field and preferenceManager, and get
 * is called on it once for each field.
 */
package com.teltelin.mypointsmobile.views.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDPRActivity_MembersInjector implements MembersInjector<GDPRActivity> {
  private final Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GDPRActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySharedPreferenceAndPreferenceManagerProvider = mySharedPreferenceAndPreferenceManagerProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector without calling any of them.
   */
  public static MembersInjector<GDPRActivity> create(
      Provider<MySharedPreference> mySharedPreferenceAndPreferenceManagerProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GDPRActivity_MembersInjector(mySharedPreferenceAndPreferenceManagerProvider, customDialogsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GDPRActivity instance) {
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceAndPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectPreferenceManager(instance, mySharedPreferenceAndPreferenceManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These setters write the activity's package-private fields directly, which works only because
   * this class is in the same package.
   */
  public static void injectPreferenceManager(GDPRActivity instance,
      MySharedPreference preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectViewModelFactory(GDPRActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
