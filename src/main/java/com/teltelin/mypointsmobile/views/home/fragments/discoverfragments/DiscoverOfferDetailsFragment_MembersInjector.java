/*
 * Fills three fields of a DiscoverOfferDetailsFragment from Dagger Providers. injectMembers calls
 * get on each provider and assigns the results in a fixed order: shared preference, dialogs, then
 * the offer-details view model. Whether get returns a fresh or a shared object depends on how each
 * provider is bound. The static inject methods perform the same direct field assignment with a
 * ready value, so the fragment's fields must be reachable from this package.
 */
package com.teltelin.mypointsmobile.views.home.fragments.discoverfragments;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverOfferDetailsFragment_MembersInjector implements MembersInjector<DiscoverOfferDetailsFragment> {
  private final Provider<MySharedPreference> sharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<DiscoverOfferDetailsViewModel> viewModelProvider;

  public DiscoverOfferDetailsFragment_MembersInjector(
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<DiscoverOfferDetailsViewModel> viewModelProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * A static factory that passes the three providers straight to the constructor in the same
   * order.
   */
  public static MembersInjector<DiscoverOfferDetailsFragment> create(
      Provider<MySharedPreference> sharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<DiscoverOfferDetailsViewModel> viewModelProvider) {
    return new DiscoverOfferDetailsFragment_MembersInjector(sharedPreferenceProvider, customDialogsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DiscoverOfferDetailsFragment instance) {
    // Every call reads each provider anew; nothing is cached in this class between injections.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectCustomDialogs(instance, customDialogsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct assignment without checks, so a null argument leaves the field null.
   */
  public static void injectSharedPreference(DiscoverOfferDetailsFragment instance,
      MySharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectCustomDialogs(DiscoverOfferDetailsFragment instance,
      CustomDialogs customDialogs) {
    instance.customDialogs = customDialogs;
  }

  public static void injectViewModel(DiscoverOfferDetailsFragment instance,
      DiscoverOfferDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
