package com.teltelin.mypointsmobile.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.api.DynamicURLService;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.config.RemoteConfigManager;
import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository;
import com.teltelin.mypointsmobile.phoneverification.domain.PhoneOnCooldownStorer;
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase;
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.answer.AnswerRepository;
import com.teltelin.mypointsmobile.repository.dailygoal.DailyPollRepository;
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository;
import com.teltelin.mypointsmobile.repository.login.LoginRepository;
import com.teltelin.mypointsmobile.repository.logout.LogoutRepository;
import com.teltelin.mypointsmobile.repository.onboarding.OnboardingRepository;
import com.teltelin.mypointsmobile.repository.settings.SettingsRepository;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository;
import com.teltelin.mypointsmobile.repository.signup.SignupRepository;
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.VaildationHelper;
import com.teltelin.mypointsmobile.viewModel.AppViewModelFactory;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.viewModel.signup.SignupViewModel;
import com.teltelin.mypointsmobile.viewModel.splash.SplashViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import unnamed.AppCheckGate;
import unnamed.AppCheckToken;
import unnamed.AppCheckTokenExecutor;
import unnamed.LogImpressionUseCase;

/**
 * The raw Provider return types of the static accessors below, and the generic Provider and map
 * fields, would otherwise raise unchecked and raw-type warnings at every use.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // The module instance is kept so that module methods that are not static, such as the AppService
  // factory call, can be invoked against it.
  private final AppModule appModule;

  // This maps each ViewModel class to the provider that creates it. The AppViewModelFactory looks
  // up the requested class in this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // The factory that activities and fragments use to get ViewModels backed by the map above.
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<CustomDialogs> customDialogsProvider;

  private Provider<DynamicURLService> provideDynamicURLServiceProvider;

  private Provider<DynamicURLsImplementation> provideDynamicURLsProvider;

  private Provider<VaildationHelper> vaildationHelperProvider;

  private Provider<MySharedPreference> mySharedPreferenceProvider;

  private Provider<AppService> provideAppServiceProvider;

  private Provider<UserStatusRepository> userStatusRepositoryProvider;

  private Provider<UserStatusViewModel> userStatusViewModelProvider;

  private Provider<LogoutRepository> logoutRepositoryProvider;

  private Provider<LogoutViewModel> logoutViewModelProvider;

  private Provider<AnswerRepository> answerRepositoryProvider;

  private Provider<AnswerViewModel> answerViewModelProvider;

  private Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  private Provider<PhoneOnCooldownStorer> phoneOnCooldownStorerProvider;

  private Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider;

  private Provider<VerifyPinUseCase> verifyPinUseCaseProvider;

  private Provider<OtpViewModel> otpViewModelProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<ManualReviewErrorViewModel> manualReviewErrorViewModelProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<SignupRepository> signupRepositoryProvider;

  private Provider<SignupViewModel> signupViewModelProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<AppCheckProviderFactory> providesAppCheckProviderFactoryProvider;

  private Provider<AppCheckTokenExecutor> providesAppCheckTokenExecutorProvider;

  private Provider<AppCheckToken> providesAppCheckTokenProvider;

  // This gate is built from the App Check factory, executor and token bindings declared just above
  // it.
  private Provider<AppCheckGate> appCheckGateProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<ShopViewModel> shopViewModelProvider;

  private Provider<DiscoverOffersRepository> discoverOffersRepositoryProvider;

  private Provider<MySettings> mySettingsProvider;

  private Provider<ScanViewModel> scanViewModelProvider;

  private Provider<ScanResultsViewModel> scanResultsViewModelProvider;

  private Provider<ManualReviewViewModel> manualReviewViewModelProvider;

  private Provider<DiscoverViewModel> discoverViewModelProvider;

  // The impression use case is passed into DiscoverViewModel alongside the repository.
  private Provider<LogImpressionUseCase> logImpressionUseCaseProvider;

  private Provider<DailyPollRepository> dailyPollRepositoryProvider;

  private Provider<DailyPollViewModel> dailyPollViewModelProvider;

  // From here on, each field holds the factory for one activity or fragment subcomponent. These
  // factories are used to create the injector for that screen when it is attached.
  private Provider<MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent.Factory> onBordingActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent.Factory> nCraveBaseFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeOnbordingFirstFragment.OnbordingFirstFragmentSubcomponent.Factory> onbordingFirstFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeOnbordingSecondFragment.OnbordingSecondFragmentSubcomponent.Factory> onbordingSecondFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeOnbordingThirdFragment.OnbordingThirdFragmentSubcomponent.Factory> onbordingThirdFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Factory> signupActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent.Factory> otpFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent.Factory> upgradeActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory> gDPRActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.Factory> answerActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.Factory> answerMainFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent.Factory> answerProfileSurveyActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent.Factory> shopFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory> dailyGoalFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeMostPopularFragment.MostPopularFragmentSubcomponent.Factory> mostPopularFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeScanResultsFragment.ScanResultsFragmentSubcomponent.Factory> scanResultsFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent.Factory> manualReviewFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory> scanActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Factory> webContentActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory> accountVerifiedFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent.Factory> manualReviewErrorFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory> discoverOfferDetailsFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent.Factory> shopEarnPointWebActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent.Factory> activitiesListDetailsActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory> inStoreFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent.Factory> redeemActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory> ledgerActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent.Factory> dailyGoalWebContentActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeShopAllStoresFragment.ShopAllStoresFragmentSubcomponent.Factory> shopAllStoresFragmentSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent.Factory> coachMarkOneFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent.Factory> coachMarkTwoFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent.Factory> coachMarkThreeFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent.Factory> receiptTutorialFirstSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent.Factory> receiptTutorialSecondSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent.Factory> receiptTutorialThirdSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.Factory> coachMarksHelperSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent.Factory> perksPointActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent.Factory> verifyYourAccountMainFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeRedeemLedgerFragment.RedeemLedgerFragmentSubcomponent.Factory> redeemLedgerFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent.Factory> rateAppCustomDialogSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent.Factory> shopdetailsActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent.Factory> receiptTutorialActivitySubcomponentFactoryProvider;

  // The Gson and dynamic URL providers must already be assigned before this is first called, or a
  // NullPointerException is thrown.
  private AppService getAppService() {
    // This builds a fresh AppService on every call instead of going through a cached provider, so
    // each caller gets its own instance made from the shared Gson and dynamic URL objects. Code
    // that needs one shared AppService should read provideAppServiceProvider instead of calling
    // this helper.
    return AppModule_ProvideAppServiceFactory.provideAppService(appModule, provideGsonProvider.get(), provideDynamicURLsProvider.get());
  }

  private DiscoverOffersRepository getDiscoverOffersRepository() {
    // Each call creates a separate DiscoverOffersRepository. Only the shared preference object
    // comes from a provider that may hand back the same instance every time.
    return new DiscoverOffersRepository(getAppService(), mySharedPreferenceProvider.get());
  }

  private DiscoverViewModel getDiscoverViewModel() {
    // A new DiscoverViewModel, with its own new repository and impression use case, is created on
    // every call. Members are injected only after construction, so fields marked for injection are
    // still unset inside the DiscoverViewModel constructor.
    return injectDiscoverViewModel(DiscoverViewModel_Factory.newInstance(getDiscoverOffersRepository(), getLogImpressionUseCase()));
  }

  // This static accessor and the others like it return the raw provider field of the given
  // component. Nested classes and code outside this instance use them to reach shared bindings
  // without going through the AppComponent interface. The caller has to cast the result to the
  // right Provider type. If the field has not been assigned yet, null is returned.
  public static Provider getAppViewModelFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.appViewModelFactoryProvider;
  }

  public static Provider getProvideGsonProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.provideGsonProvider;
  }

  public static Provider getProvideDynamicURLsProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.provideDynamicURLsProvider;
  }

  public static Provider getVaildationHelperProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.vaildationHelperProvider;
  }

  public static Provider getMySharedPreferenceProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.mySharedPreferenceProvider;
  }

  public static Provider getAnswerViewModelProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.answerViewModelProvider;
  }

  public static Provider getUserStatusViewModelProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.userStatusViewModelProvider;
  }

  public static Provider getSignupActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.signupActivitySubcomponentFactoryProvider;
  }

  public static Provider getAnswerMainFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.answerMainFragmentSubcomponentFactoryProvider;
  }

  public static Provider getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.splashActivitySubcomponentFactoryProvider;
  }

  public static Provider getAnswerProfileSurveyActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.answerProfileSurveyActivitySubcomponentFactoryProvider;
  }

  public static Provider getUpgradeActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.upgradeActivitySubcomponentFactoryProvider;
  }

  public static Provider getAnswerActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.answerActivitySubcomponentFactoryProvider;
  }

  public static Provider getShopFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.shopFragmentSubcomponentFactoryProvider;
  }

  public static Provider getMySettingsProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.mySettingsProvider;
  }

  public static Provider getMoreFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.moreFragmentSubcomponentFactoryProvider;
  }

  public static Provider getShopEarnPointWebActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.shopEarnPointWebActivitySubcomponentFactoryProvider;
  }

  public static Provider getActivitiesListDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.activitiesListDetailsActivitySubcomponentFactoryProvider;
  }

  public static Provider getShopAllStoresFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.shopAllStoresFragmentSubcomponentFactoryProvider;
  }

  public static Provider getMostPopularFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.mostPopularFragmentSubcomponentFactoryProvider;
  }

  public static Provider getScanActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.scanActivitySubcomponentFactoryProvider;
  }

  public static Provider getAccountVerifiedFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.accountVerifiedFragmentSubcomponentFactoryProvider;
  }

  public static Provider getScanResultsFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.scanResultsFragmentSubcomponentFactoryProvider;
  }

  public static Provider getManualReviewFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.manualReviewFragmentSubcomponentFactoryProvider;
  }

  public static Provider getManualReviewErrorFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.manualReviewErrorFragmentSubcomponentFactoryProvider;
  }

  // This is the only way to get a builder, because the ApplicationBuilder constructor is private.
  // The Application has to be supplied before build().
  public static AppComponent.Builder builder() {
    return new ApplicationBuilder();
  }

  public static Provider getRedeemActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.redeemActivitySubcomponentFactoryProvider;
  }

  public static Provider getRedeemLedgerFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.redeemLedgerFragmentSubcomponentFactoryProvider;
  }

  public static Provider getOnbordingFirstFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.onbordingFirstFragmentSubcomponentFactoryProvider;
  }

  public static Provider getOnbordingSecondFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.onbordingSecondFragmentSubcomponentFactoryProvider;
  }

  public static Provider getOnbordingThirdFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.onbordingThirdFragmentSubcomponentFactoryProvider;
  }

  public static Provider getOtpFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.otpFragmentSubcomponentFactoryProvider;
  }

  public static Provider getRateAppCustomDialogSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.rateAppCustomDialogSubcomponentFactoryProvider;
  }

  public static Provider getReceiptTutorialFirstSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.receiptTutorialFirstSubcomponentFactoryProvider;
  }

  public static Provider getReceiptTutorialSecondSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.receiptTutorialSecondSubcomponentFactoryProvider;
  }

  public static Provider getReceiptTutorialThirdSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.receiptTutorialThirdSubcomponentFactoryProvider;
  }

  public static Provider getReceiptTutorialActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.receiptTutorialActivitySubcomponentFactoryProvider;
  }

  public static Provider getOnBordingActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.onBordingActivitySubcomponentFactoryProvider;
  }

  public static Provider getNCraveBaseFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.nCraveBaseFragmentSubcomponentFactoryProvider;
  }

  public static Provider getShopdetailsActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.shopdetailsActivitySubcomponentFactoryProvider;
  }

  public static Provider getPerksPointActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.perksPointActivitySubcomponentFactoryProvider;
  }

  // ApplicationBuilder holds the single runtime input the component needs. The application field
  // is public but is only checked when build() runs, so assigning it directly skips the null check
  // in application(...).
  public static final class ApplicationBuilder implements AppComponent.Builder {
    public Application application;

    private ApplicationBuilder() {}

    @Override
    public ApplicationBuilder application(Application application) {
      // A null application fails right here with a NullPointerException, at the call site that
      // passed it, rather than later during build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application(...) was never called, this throws IllegalStateException naming
      // Application. Setting it to null is not a way around this check, because the setter above
      // already rejects null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() creates its own AppModule, so two components built from one builder do not
      // share module state. The builder keeps its application reference, so calling build() again
      // reuses the same Application.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
