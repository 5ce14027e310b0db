/*
 * Creates a ShopViewModel in two steps: the constructor receives the three repositories, then the
 * members injector's static setters assign MySharedPreference and MySettings to the
 * package-private fields. All five dependencies come from Provider objects that are resolved
 * inside get(), so nothing is fetched when the factory itself is built, and each get() call
 * constructs a new view model.
 */
package com.teltelin.mypointsmobile.viewModel.shop;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.onboarding.OnboardingRepository;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository;
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.utils.MySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  /**
   * Providers are stored unresolved; each get() call asks every one of them for a value.
   */
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static ShopViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new ShopViewModel_Factory(shopRepositoryProvider, onboardingRepositoryProvider, userStatusRepositoryProvider, mySharedPreferenceProvider, mySettingsProvider);
  }

  /**
   * Sets only the constructor dependencies; the instance returned here still has null mySettings
   * and mySharedPreference.
   */
  public static ShopViewModel newInstance(ShopRepository repository,
      OnboardingRepository onboardingRepository, UserStatusRepository userStatusRepository) {
    return new ShopViewModel(repository, onboardingRepository, userStatusRepository);
  }

  /**
   * Construction must come first because field injection needs an instance; skipping the two
   * inject calls would leave mySettings null and make every data method throw
   * NullPointerException.
   */
  @Override
  public ShopViewModel get() {
    ShopViewModel instance = newInstance(shopRepositoryProvider.get(), onboardingRepositoryProvider.get(), userStatusRepositoryProvider.get());
    ShopViewModel_MembersInjector.injectMySharedPreference(instance, mySharedPreferenceProvider.get());
    ShopViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }
}
