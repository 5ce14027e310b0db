package com.teltelin.mypointsmobile.di;

import android.app.Application;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppExecutors_Factory;
import com.teltelin.mypointsmobile.config.RemoteConfigManager_Factory;
import com.teltelin.mypointsmobile.impression.data.domain.LogImpressionUseCase_Factory;
import com.teltelin.mypointsmobile.impression.data.repository.ImpressionRepository_Factory;
import com.teltelin.mypointsmobile.integrity.di.AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory;
import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate_Factory;
import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository_Factory;
import com.teltelin.mypointsmobile.phoneverification.domain.PhoneOnCooldownStorer_Factory;
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase_Factory;
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase_Factory;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel_Factory;
import com.teltelin.mypointsmobile.preferences.MySharedPreference_Factory;
import com.teltelin.mypointsmobile.repository.answer.AnswerRepository;
import com.teltelin.mypointsmobile.repository.answer.AnswerRepository_Factory;
import com.teltelin.mypointsmobile.repository.dailygoal.DailyPollRepository;
import com.teltelin.mypointsmobile.repository.dailygoal.DailyPollRepository_Factory;
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository;
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository_Factory;
import com.teltelin.mypointsmobile.repository.login.LoginRepository;
import com.teltelin.mypointsmobile.repository.login.LoginRepository_Factory;
import com.teltelin.mypointsmobile.repository.logout.LogoutRepository_Factory;
import com.teltelin.mypointsmobile.repository.onboarding.OnboardingRepository_Factory;
import com.teltelin.mypointsmobile.repository.settings.SettingsRepository_Factory;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository_Factory;
import com.teltelin.mypointsmobile.repository.signup.SignupRepository_Factory;
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository_Factory;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.CustomDialogs_Factory;
import com.teltelin.mypointsmobile.utils.MySettings_Factory;
import com.teltelin.mypointsmobile.utils.VaildationHelper_Factory;
import com.teltelin.mypointsmobile.viewModel.AppViewModelFactory;
import com.teltelin.mypointsmobile.viewModel.AppViewModelFactory_Factory;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.signup.SignupViewModel;
import com.teltelin.mypointsmobile.viewModel.signup.SignupViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.splash.SplashViewModel;
import com.teltelin.mypointsmobile.viewModel.splash.SplashViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;
import unnamed.AppCheckGate;
import unnamed.LogImpressionUseCase;

/**
 * Dagger component that wires the application graph. Activity and fragment subcomponent factories,
 * repositories and view models all come from providers assigned in initialize. Fields are written
 * only during initialize, so nothing here may be read before it has run.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory> accountVerifiedFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent.Factory> activitiesListDetailsActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.Factory> answerActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.Factory> answerMainFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent.Factory> answerProfileSurveyActivitySubcomponentFactoryProvider;

  private Provider<AnswerRepository> answerRepositoryProvider;

  private Provider<AnswerViewModel> answerViewModelProvider;

  private Provider<AppCheckGate> appCheckGateProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent.Factory> coachMarkOneFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent.Factory> coachMarkThreeFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent.Factory> coachMarkTwoFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.Factory> coachMarksHelperSubcomponentFactoryProvider;

  private Provider<CustomDialogs> customDialogsProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory> dailyGoalFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent.Factory> dailyGoalWebContentActivitySubcomponentFactoryProvider;

  private Provider<DailyPollRepository> dailyPollRepositoryProvider;

  private Provider<DailyPollViewModel> dailyPollViewModelProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory> discoverOfferDetailsFragmentSubcomponentFactoryProvider;

  private Provider<DiscoverOffersRepository> discoverOffersRepositoryProvider;

  private Provider<DiscoverViewModel> discoverViewModelProvider;

  private Provider<HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory> gDPRActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory> inStoreFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory> ledgerActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;

  private Provider<LogImpressionUseCase> logImpressionUseCaseProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Builds the whole provider graph once, in dependency order. Each create() call captures the
   * provider objects as they stand at that moment. A field passed in before it is assigned would
   * hand a null to that factory. The exception is mySettingsProvider, which is passed around as an
   * empty DelegateFactory and filled in near the end. Providers wrapped in DoubleCheck give one
   * instance per component. All the others build a new object on every get().
   */
  private void initialize(final AppModule appModule, final Application applicationParam) {
    // Each subcomponent factory provider below builds a new factory on every get() and never
    // caches it. Creating one is cheap, and nothing is shared between calls.
    this.baseActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory(null);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(null);
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(null);
      }
    };
    this.signupActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Factory get() {
        return new SignupActivitySubcomponentFactory(null);
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(null);
      }
    };
    this.answerActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.Factory get() {
        return new AnswerActivitySubcomponentFactory(null);
      }
    };
    this.answerProfileSurveyActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent.Factory get() {
        return new AnswerProfileSurveyActivitySubcomponentFactory(null);
      }
    };
    this.shopdetailsActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent.Factory get() {
        return new ShopdetailsActivitySubcomponentFactory(null);
      }
    };
    this.shopEarnPointWebActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent.Factory get() {
        return new ShopEarnPointWebActivitySubcomponentFactory(null);
      }
    };
    this.upgradeActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent.Factory get() {
        return new UpgradeActivitySubcomponentFactory(null);
      }
    };
    this.webContentActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Factory get() {
        return new WebContentActivitySubcomponentFactory(null);
      }
    };
    this.onBordingActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent.Factory get() {
        return new OnBordingActivitySubcomponentFactory(null);
      }
    };
    this.gDPRActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory get() {
        return new GDPRActivitySubcomponentFactory(null);
      }
    };
    this.perksPointActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent.Factory get() {
        return new PerksPointActivitySubcomponentFactory(null);
      }
    };
    this.ledgerActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory get() {
        return new LedgerActivitySubcomponentFactory(null);
      }
    };
    this.redeemActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent.Factory get() {
        return new RedeemActivitySubcomponentFactory(null);
      }
    };
    this.dailyGoalWebContentActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent.Factory get() {
        return new DailyGoalWebContentActivitySubcomponentFactory(null);
      }
    };
    this.activitiesListDetailsActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent.Factory get() {
        return new ActivitiesListDetailsActivitySubcomponentFactory(null);
      }
    };
    this.receiptTutorialActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent.Factory get() {
        return new ReceiptTutorialActivitySubcomponentFactory(null);
      }
    };
    this.scanActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory get() {
        return new ScanActivitySubcomponentFactory(null);
      }
    };
    this.locationPermissionActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.Factory get() {
        return new LocationPermissionActivitySubcomponentFactory(null);
      }
    };
    this.baseFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.Factory get() {
        return new BaseFragmentSubcomponentFactory(null);
      }
    };
    this.moreFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
        return new MoreFragmentSubcomponentFactory(null);
      }
    };
    this.shopFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent.Factory get() {
        return new ShopFragmentSubcomponentFactory(null);
      }
    };
    this.mostPopularFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeMostPopularFragment.MostPopularFragmentSubcomponent.Factory get() {
        return new MostPopularFragmentSubcomponentFactory(null);
      }
    };
    this.shopAllStoresFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeShopAllStoresFragment.ShopAllStoresFragmentSubcomponent.Factory get() {
        return new ShopAllStoresFragmentSubcomponentFactory(null);
      }
    };
    this.favoritesFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory get() {
        return new FavoritesFragmentSubcomponentFactory(null);
      }
    };
    this.redeemLedgerFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeRedeemLedgerFragment.RedeemLedgerFragmentSubcomponent.Factory get() {
        return new RedeemLedgerFragmentSubcomponentFactory(null);
      }
    };
    this.coachMarkOneFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent.Factory get() {
        return new CoachMarkOneFragmentSubcomponentFactory(null);
      }
    };
    this.coachMarkTwoFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent.Factory get() {
        return new CoachMarkTwoFragmentSubcomponentFactory(null);
      }
    };
    this.coachMarkThreeFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent.Factory get() {
        return new CoachMarkThreeFragmentSubcomponentFactory(null);
      }
    };
    this.coachMarksHelperSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.Factory get() {
        return new CoachMarksHelperSubcomponentFactory(null);
      }
    };
    this.onbordingFirstFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOnbordingFirstFragment.OnbordingFirstFragmentSubcomponent.Factory get() {
        return new OnbordingFirstFragmentSubcomponentFactory(null);
      }
    };
    this.onbordingSecondFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOnbordingSecondFragment.OnbordingSecondFragmentSubcomponent.Factory get() {
        return new OnbordingSecondFragmentSubcomponentFactory(null);
      }
    };
    this.onbordingThirdFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOnbordingThirdFragment.OnbordingThirdFragmentSubcomponent.Factory get() {
        return new OnbordingThirdFragmentSubcomponentFactory(null);
      }
    };
    this.rateAppCustomDialogSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent.Factory get() {
        return new RateAppCustomDialogSubcomponentFactory(null);
      }
    };
    this.inStoreFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory get() {
        return new InStoreFragmentSubcomponentFactory(null);
      }
    };
    this.dailyGoalFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory get() {
        return new DailyGoalFragmentSubcomponentFactory(null);
      }
    };
    this.verifyYourAccountMainFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent.Factory get() {
        return new VerifyYourAccountMainFragmentSubcomponentFactory(null);
      }
    };
    this.accountVerifiedFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory get() {
        return new AccountVerifiedFragmentSubcomponentFactory(null);
      }
    };
    this.otpFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent.Factory get() {
        return new OtpFragmentSubcomponentFactory(null);
      }
    };
    this.nCraveBaseFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent.Factory get() {
        return new NCraveBaseFragmentSubcomponentFactory(null);
      }
    };
    this.answerMainFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.Factory get() {
        return new AnswerMainFragmentSubcomponentFactory(null);
      }
    };
    this.receiptTutorialFirstSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent.Factory get() {
        return new ReceiptTutorialFirstSubcomponentFactory(null);
      }
    };
    this.receiptTutorialSecondSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent.Factory get() {
        return new ReceiptTutorialSecondSubcomponentFactory(null);
      }
    };
    this.receiptTutorialThirdSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent.Factory get() {
        return new ReceiptTutorialThirdSubcomponentFactory(null);
      }
    };
    this.manualReviewFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent.Factory get() {
        return new ManualReviewFragmentSubcomponentFactory(null);
      }
    };
    this.manualReviewErrorFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent.Factory get() {
        return new ManualReviewErrorFragmentSubcomponentFactory(null);
      }
    };
    this.scanResultsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeScanResultsFragment.ScanResultsFragmentSubcomponent.Factory get() {
        return new ScanResultsFragmentSubcomponentFactory(null);
      }
    };
    this.discoverFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory get() {
        return new DiscoverFragmentSubcomponentFactory(null);
      }
    };
    this.discoverOfferDetailsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory get() {
        return new DiscoverOfferDetailsFragmentSubcomponentFactory(null);
      }
    };
    // One AppExecutors per component. Every repository below receives this same instance.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Wraps the Application supplied at build time. Dagger's InstanceFactory rejects a null
    // instance, so a component can't be built without one.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Preferences, Gson, the dynamic URL service and the URL provider are each created once and
    // reused. Each line depends on the one before it, so their order here must be kept.
    this.mySharedPreferenceProvider =
            DoubleCheck.provider(MySharedPreference_Factory.create(applicationProvider));
    this.provideGsonProvider =
            DoubleCheck.provider(
                    AppModule_ProvideGsonFactory.create(
                            appModule, mySharedPreferenceProvider));
    this.provideDynamicURLServiceProvider =
            DoubleCheck.provider(
                    AppModule_ProvideDynamicURLServiceFactory.create(
                            appModule, provideGsonProvider));
    this.provideDynamicURLsProvider = DoubleCheck.provider(
                            AppModule_ProvideDynamicURLsFactory.create(
                            appModule, provideDynamicURLServiceProvider));
    // Not scoped: every get() calls the module method again with the shared Gson and URL
    // instances. Repositories that keep the provider can therefore receive distinct service
    // objects.
    this.provideAppServiceProvider =
          AppModule_ProvideAppServiceFactory.create(appModule, provideGsonProvider, provideDynamicURLsProvider);
    this.settingsRepositoryProvider =
            SettingsRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(settingsRepositoryProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.onboardingRepositoryProvider = OnboardingRepository_Factory.create(appExecutorsProvider,
        provideAppServiceProvider);
    this.userStatusRepositoryProvider =
            UserStatusRepository_Factory.create(
                    appExecutorsProvider, provideAppServiceProvider, mySharedPreferenceProvider);
    // MySettings depends on the view model factory, which depends back on MySettings; the delegate is set below.
    this.mySettingsProvider = new DelegateFactory<>();
    this.shopViewModelProvider = ShopViewModel_Factory.create(shopRepositoryProvider, onboardingRepositoryProvider,
            userStatusRepositoryProvider, mySharedPreferenceProvider, mySettingsProvider);
    this.loginRepositoryProvider =
          LoginRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.vaildationHelperProvider =
            DoubleCheck.provider(VaildationHelper_Factory.create(applicationProvider));
    this.remoteConfigManagerProvider =
            DoubleCheck.provider(RemoteConfigManager_Factory.create());
    // A single executor is shared by the App Check token provider. It must be assigned first,
    // since the token provider captures it.
    this.providesAppCheckTokenExecutorProvider =
            DoubleCheck.provider(
                    AppModule_ProvidesAppCheckTokenExecutorFactory.create(appModule));
    this.providesAppCheckTokenProvider =
            DoubleCheck.provider(
                    AppModule_ProvidesAppCheckTokenProviderFactory.create(
                            appModule,
                            providesAppCheckTokenExecutorProvider));
    // The gate itself is unscoped, so each LoginViewModel gets a new gate. The remote config
    // manager and token provider behind it are shared.
    this.appCheckGateProvider =
            AppCheckGate_Factory.create(
                remoteConfigManagerProvider, providesAppCheckTokenProvider);
    this.loginViewModelProvider =
          LoginViewModel_Factory.create(
                  loginRepositoryProvider,
                  vaildationHelperProvider,
                  mySharedPreferenceProvider,
                  appCheckGateProvider);
    this.signupRepositoryProvider = SignupRepository_Factory.create(
              appExecutorsProvider, provideAppServiceProvider);
    this.signupViewModelProvider = SignupViewModel_Factory.create(
       signupRepositoryProvider, vaildationHelperProvider, mySharedPreferenceProvider);
    // Scoped, so the same UserStatusViewModel instance is handed out across the whole component,
    // unlike most view models here.
    this.userStatusViewModelProvider =
           DoubleCheck.provider(UserStatusViewModel_Factory.create(
                   userStatusRepositoryProvider,
            mySharedPreferenceProvider, mySettingsProvider));
    this.logoutRepositoryProvider = LogoutRepository_Factory.create(
            appExecutorsProvider, provideAppServiceProvider);
    this.logoutViewModelProvider = LogoutViewModel_Factory.create(
          logoutRepositoryProvider, mySharedPreferenceProvider, mySettingsProvider);
    this.dailyPollRepositoryProvider =
          DailyPollRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    // Scoped, like UserStatusViewModel: one shared DailyPollViewModel instance.
    this.dailyPollViewModelProvider = DoubleCheck.provider(DailyPollViewModel_Factory.create(
            dailyPollRepositoryProvider, mySettingsProvider));
    this.answerRepositoryProvider = AnswerRepository_Factory.create
            (provideAppServiceProvider, appExecutorsProvider, mySharedPreferenceProvider);
    // Scoped: one shared AnswerViewModel instance.
    this.answerViewModelProvider = DoubleCheck.provider(
           AnswerViewModel_Factory.create(answerRepositoryProvider, mySharedPreferenceProvider));
    this.scanViewModelProvider = ScanViewModel_Factory.create(
          provideAppServiceProvider, mySettingsProvider, provideGsonProvider);
    this.manualReviewViewModelProvider =
           ManualReviewViewModel_Factory.create(provideAppServiceProvider, mySettingsProvider);
    this.manualReviewErrorViewModelProvider = ManualReviewErrorViewModel_Factory.create(
            provideAppServiceProvider,
            mySettingsProvider);
    this.scanResultsViewModelProvider = ScanResultsViewModel_Factory.create(
           provideAppServiceProvider, mySettingsProvider);
    this.discoverOffersRepositoryProvider =
            DiscoverOffersRepository_Factory.create(
                    provideAppServiceProvider, mySharedPreferenceProvider);
    // The impression repository factory is created inline and not stored. Each use case gets its
    // own repository, and nothing else in the graph can reach it.
    this.logImpressionUseCaseProvider =
          LogImpressionUseCase_Factory.create(ImpressionRepository_Factory.create());
    this.discoverViewModelProvider =
          DiscoverViewModel_Factory.create(
                 discoverOffersRepositoryProvider,
                 logImpressionUseCaseProvider,
                 provideAppServiceProvider,
                 mySettingsProvider,
                 mySharedPreferenceProvider);
    this.phoneVerificationRepositoryProvider =
            PhoneVerificationRepository_Factory.create(provideAppServiceProvider,
                    mySharedPreferenceProvider);
    this.sendPinRequestUseCaseProvider =
            SendPinRequestUseCase_Factory.create(phoneVerificationRepositoryProvider);
    this.verifyPinUseCaseProvider =
            VerifyPinUseCase_Factory.create(phoneVerificationRepositoryProvider);
    // Scoped, so cooldown state held by the storer is shared by every OtpViewModel, even though
    // each OtpViewModel is built new.
    this.phoneOnCooldownStorerProvider =
          DoubleCheck.provider(PhoneOnCooldownStorer_Factory.create());
    this.otpViewModelProvider =
          OtpViewModel_Factory.create(
                  sendPinRequestUseCaseProvider, verifyPinUseCaseProvider,
                  phoneOnCooldownStorerProvider);
    // The capacity of 16 matches the 16 entries below. When adding or removing a view model
    // binding, update the number with it. Each key is the view model class that
    // AppViewModelFactory is asked for. Most values are unscoped, so those view models are built
    // fresh on each request. UserStatus, DailyPoll and Answer are DoubleCheck-wrapped, so the same
    // instance is returned to every screen that asks for them. CoachMark and Onboarding use inline
    // factories with no dependencies.
    this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.builder(16)
                  .put(SplashViewModel.class, splashViewModelProvider)
                  .put(ShopViewModel.class, shopViewModelProvider)
                  .put(LoginViewModel.class, loginViewModelProvider)
                  .put(SignupViewModel.class, signupViewModelProvider)
                  .put(UserStatusViewModel.class, userStatusViewModelProvider)
                  .put(CoachMarkViewModel.class, CoachMarkViewModel_Factory.create())
                  .put(LogoutViewModel.class, logoutViewModelProvider)
                  .put(OnboardingViewModel.class, OnboardingViewModel_Factory.create())
                  .put(DailyPollViewModel.class, dailyPollViewModelProvider)
                  .put(AnswerViewModel.class, answerViewModelProvider)
                  .put(ScanViewModel.class, scanViewModelProvider)
                  .put(ManualReviewViewModel.class, manualReviewViewModelProvider)
                  .put(
                          ManualReviewErrorViewModel.class,
                          manualReviewErrorViewModelProvider)
                  .put(ScanResultsViewModel.class, scanResultsViewModelProvider)
                  .put(DiscoverViewModel.class, discoverViewModelProvider)
                  .put(OtpViewModel.class, otpViewModelProvider)
                  .build();
    // One AppViewModelFactory per component. MySettings and CustomDialogs both receive this same
    // instance.
    this.appViewModelFactoryProvider =
          DoubleCheck.provider(AppViewModelFactory_Factory
                  .create(mapOfClassOfAndProviderOfViewModelProvider));
    // This is the only place the MySettings delegate is set, and it has to stay after
    // appViewModelFactoryProvider is built, because MySettings is created from that factory. Until
    // this call runs, any get() on mySettingsProvider fails, since a DelegateFactory has nothing
    // to forward to. A DelegateFactory accepts a delegate only once, so a second setDelegate call
    // is rejected. The DoubleCheck wrapper gives one MySettings per component, so every view model
    // above that took mySettingsProvider sees the same instance.
    DelegateFactory.setDelegate(
            mySettingsProvider,
            DoubleCheck.provider(MySettings_Factory.create(appViewModelFactoryProvider,
                     mySharedPreferenceProvider)));
    // Built once and not used by any other provider in this method.
    this.providesAppCheckProviderFactoryProvider =
            DoubleCheck.provider(AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory.create());
    // The raw Provider cast passes the factory provider where a differently typed Provider is
    // expected. The instance is still the shared, scoped AppViewModelFactory.
    this.customDialogsProvider =
          DoubleCheck.provider(CustomDialogs_Factory.create(
                  mySharedPreferenceProvider, (Provider) appViewModelFactoryProvider));
  }

}
