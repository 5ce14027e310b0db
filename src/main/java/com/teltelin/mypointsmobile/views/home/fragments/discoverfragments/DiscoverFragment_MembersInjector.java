/*
 * Fills four fields of a DiscoverFragment from Dagger Providers. injectMembers calls get on each
 * provider and assigns the results in a fixed order: shared preference, dialogs, view model, then
 * the Tapjoy SDK wrapper. Whether each call yields a new or a shared object depends on how that
 * provider is bound. The static inject methods do the same direct field assignment with a value
 * already in hand, so the target fields must be visible from this package.
 */
package com.teltelin.mypointsmobile.views.home.fragments.discoverfragments;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.tapjoySdk.TapjoySdk;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<MySharedPreference> sharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<DiscoverViewModel> viewModelProvider;

  private final Provider<TapjoySdk> tapjoySdkProvider;

  public DiscoverFragment_MembersInjector(
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<DiscoverViewModel> viewModelProvider,
      Provider<TapjoySdk> tapjoySdkProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelProvider = viewModelProvider;
    this.tapjoySdkProvider = tapjoySdkProvider;
  }

  /**
   * A static factory that simply wraps the constructor, taking the same four providers in the same
   * order.
   */
  public static MembersInjector<DiscoverFragment> create(
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<DiscoverViewModel> viewModelProvider,
      Provider<TapjoySdk> tapjoySdkProvider) {
    return new DiscoverFragment_MembersInjector(sharedPreferenceProvider, customDialogsProvider, viewModelProvider, tapjoySdkProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Each provider is read again on every injectMembers call, so injecting two fragments asks
    // every provider twice.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTapjoySdk(instance, tapjoySdkProvider.get());
  }

  /**
   * Assigns the value as given, with no check, so a null argument leaves the field null.
   */
  public static void injectSharedPreference(DiscoverFragment instance,
      MySharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectCustomDialogs(DiscoverFragment instance, CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectViewModel(DiscoverFragment instance, DiscoverViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTapjoySdk(DiscoverFragment instance, TapjoySdk tapjoySdk) {
    instance.tapjoySdk = tapjoySdk;
  }
}
