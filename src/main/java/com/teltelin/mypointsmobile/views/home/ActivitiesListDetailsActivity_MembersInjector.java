/*
 * Fills an ActivitiesListDetailsActivity's dependency fields from three Dagger providers. The
 * shared preference and dialog helper are passed to BaseActivity_MembersInjector's static
 * injectors, and the view-model factory is written straight into the activity's own field.
 */
package com.teltelin.mypointsmobile.views.home;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListDetailsActivity_MembersInjector implements MembersInjector<ActivitiesListDetailsActivity> {
  /**
   * Providers are stored rather than resolved; get() is called only when injectMembers runs.
   */
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivitiesListDetailsActivity_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<ActivitiesListDetailsActivity> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivitiesListDetailsActivity_MembersInjector(mySharedPreferenceProvider, customDialogsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesListDetailsActivity instance) {
    // The base-class injectors run first, then the activity's own field is set.
    BaseActivity_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible to this package; it can also
   * be called alone to inject just this one dependency.
   */
  public static void injectViewModelFactory(ActivitiesListDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
