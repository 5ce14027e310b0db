package com.teltelin.mypointsmobile.di;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.AppExecutors;
import com.teltelin.mypointsmobile.api.AppExecutors_Factory;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.api.DynamicURLService;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.api.SwagupAction;
import com.teltelin.mypointsmobile.api.SwagupAction_MembersInjector;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.application.MyPointsApplication_MembersInjector;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.config.RemoteConfigManager;
import com.teltelin.mypointsmobile.config.RemoteConfigManager_Factory;
import com.teltelin.mypointsmobile.impression.data.domain.LogImpressionUseCase_Factory;
import com.teltelin.mypointsmobile.impression.data.repository.ImpressionRepository_Factory;
import com.teltelin.mypointsmobile.integrity.di.AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory;
import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate_Factory;
import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository;
import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository_Factory;
import com.teltelin.mypointsmobile.phoneverification.domain.PhoneOnCooldownStorer;
import com.teltelin.mypointsmobile.phoneverification.domain.PhoneOnCooldownStorer_Factory;
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase;
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase_Factory;
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase;
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase_Factory;
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationViewModel;
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationViewModel_Factory;
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationViewModel_MembersInjector;
import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment;
import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment_MembersInjector;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment_MembersInjector;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel_Factory;
import com.teltelin.mypointsmobile.phoneverification.step3.AccountVerifiedFragment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.preferences.MySharedPreference_Factory;
import com.teltelin.mypointsmobile.repository.AdRepository_Factory;
import com.teltelin.mypointsmobile.repository.answer.AnswerRepository;
import com.teltelin.mypointsmobile.repository.answer.AnswerRepository_Factory;
import com.teltelin.mypointsmobile.repository.dailygoal.DailyPollRepository;
import com.teltelin.mypointsmobile.repository.dailygoal.DailyPollRepository_Factory;
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository;
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository_Factory;
import com.teltelin.mypointsmobile.repository.login.LoginRepository;
import com.teltelin.mypointsmobile.repository.login.LoginRepository_Factory;
import com.teltelin.mypointsmobile.repository.logout.LogoutRepository;
import com.teltelin.mypointsmobile.repository.logout.LogoutRepository_Factory;
import com.teltelin.mypointsmobile.repository.onboarding.OnboardingRepository;
import com.teltelin.mypointsmobile.repository.onboarding.OnboardingRepository_Factory;
import com.teltelin.mypointsmobile.repository.settings.SettingsRepository;
import com.teltelin.mypointsmobile.repository.settings.SettingsRepository_Factory;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository_Factory;
import com.teltelin.mypointsmobile.repository.signup.SignupRepository;
import com.teltelin.mypointsmobile.repository.signup.SignupRepository_Factory;
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository;
import com.teltelin.mypointsmobile.repository.userstatus.UserStatusRepository_Factory;
import com.teltelin.mypointsmobile.tapjoySdk.TapjoySdk;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.CustomDialogs_Factory;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.MySettings_Factory;
import com.teltelin.mypointsmobile.utils.VaildationHelper;
import com.teltelin.mypointsmobile.utils.VaildationHelper_Factory;
import com.teltelin.mypointsmobile.viewModel.AppViewModelFactory;
import com.teltelin.mypointsmobile.viewModel.AppViewModelFactory_Factory;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.signup.SignupViewModel;
import com.teltelin.mypointsmobile.viewModel.signup.SignupViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.splash.SplashViewModel;
import com.teltelin.mypointsmobile.viewModel.splash.SplashViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel_Factory;
import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.ShopEarnPointWebActivity;
import com.teltelin.mypointsmobile.views.home.ShopEarnPointWebActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.answer.AnswerFragment;
import com.teltelin.mypointsmobile.views.home.answer.AnswerFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkThreeFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkTwoFragment;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.settings.SettingsActivity;
import com.teltelin.mypointsmobile.views.settings.SettingsActivity_MembersInjector;
import com.teltelin.mypointsmobile.base.TimerFragment_MembersInjector;
import com.teltelin.mypointsmobile.repository.TrafficRepository;
import com.teltelin.mypointsmobile.repository.TrafficRepository_Factory;
import com.teltelin.mypointsmobile.views.watch.CheckAdsTraffic;
import com.teltelin.mypointsmobile.views.watch.CheckAdsTraffic_Factory;
import com.teltelin.mypointsmobile.views.watch.GeneralActivity;
import com.teltelin.mypointsmobile.views.watch.fragments.traffic.TrafficWebFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.traffic.TrafficWebFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.watch.TrafficTokenViewModel;
import com.teltelin.mypointsmobile.views.watch.TrafficTokenViewModel_Factory;
import com.teltelin.mypointsmobile.views.watch.TrafficViewModel_Factory;
import com.teltelin.mypointsmobile.views.watch.WatchFragmentNoVideo;
import com.teltelin.mypointsmobile.views.watch.WatchFragmentNoVideo_MembersInjector;
import com.teltelin.mypointsmobile.views.watch.fragments.AdStopperFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.FeedbackThanksFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.LimitReachedFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.NoAdsFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.NoAdsFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.watch.fragments.earn.EarnedSBFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.FeedbackFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.FeedbackFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.TakeFeedbackViewModel;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.TakeFeedbackViewModel_Factory;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewErrorFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewErrorFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialFirst;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialSecond;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialThird;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate;
import unnamed.AppCheckToken;
import unnamed.AppCheckTokenExecutor;
import unnamed.ImpressionRepository;
import unnamed.LogImpressionUseCase;

/**
 * The raw anonymous Provider classes and the raw (Provider) casts used for map values would
 * otherwise raise unchecked and rawtypes warnings throughout the class. All state is held in
 * provider fields. They are assigned once, in initialize, or at construction for the traffic web
 * field, and they are never reassigned afterwards.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Kept so that getAppService can call the module's provider method directly on every call
  // instead of going through a provider field.
  private final AppModule appModule;

  // Assigned in initialize only after all seventeen view model providers it refers to exist, then
  // handed to AppViewModelFactory as a provider of the whole map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Memoized, so every activity, fragment, dialog, MySettings and CustomDialogs that asks for a
  // ViewModelProvider.Factory receives the same AppViewModelFactory instance.
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  // Wraps the Application given to the builder; InstanceFactory hands back that same object on
  // every get.
  private Provider<Application> applicationProvider;

  // Memoized Gson built with the shared preferences; it feeds the dynamic URL service, every
  // AppService module call, ScanViewModel and ShopFragment.
  private Provider<Gson> provideGsonProvider;

  // One CustomDialogs per component, handed to nearly every activity and fragment injected here.
  // It is built from the view model factory, so initialize assigns it only after that factory.
  private Provider<CustomDialogs> customDialogsProvider;

  // Memoized; its only consumer is provideDynamicURLsProvider, which is why it is assigned just
  // before that field.
  private Provider<DynamicURLService> provideDynamicURLServiceProvider;

  // Memoized DynamicURLsImplementation passed to each AppService module call and injected directly
  // into SplashActivity and HomeActivity.
  private Provider<DynamicURLsImplementation> provideDynamicURLsProvider;

  // Memoized helper built from the Application; it reaches the Login and Signup view models and
  // SignupActivity.
  private Provider<VaildationHelper> vaildationHelperProvider;

  // Memoized preference wrapper built from the Application. Gson, the cookie interceptors,
  // repositories, view models and almost every screen share this one instance.
  private Provider<MySharedPreference> mySharedPreferenceProvider;

  // Unscoped: each get asks AppModule again. Every repository and view model factory below
  // captures this same provider object and so receives whatever that module call returns.
  private Provider<AppService> provideAppServiceProvider;

  // Unscoped repository that feeds both ShopViewModel and UserStatusViewModel.
  private Provider<UserStatusRepository> userStatusRepositoryProvider;

  // Memoized, so the view model map entry and DailyGoalFragment's direct injection hand out the
  // same UserStatusViewModel for the component's lifetime.
  private Provider<UserStatusViewModel> userStatusViewModelProvider;

  private Provider<LogoutRepository> logoutRepositoryProvider;

  private Provider<LogoutViewModel> logoutViewModelProvider;

  // Unscoped; its only consumer is the memoized AnswerViewModel, so in practice it is pulled once.
  private Provider<AnswerRepository> answerRepositoryProvider;

  // Memoized; AnswerMainFragment injects the same instance that AppViewModelFactory gets from the
  // map.
  private Provider<AnswerViewModel> answerViewModelProvider;

  // Feeds only the two phone use-case providers on the map path; the direct getters below build
  // their own repositories instead.
  private Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  // Memoized, so OtpViewModels built through the map and through getOtpViewModel all receive the
  // same storer object.
  private Provider<PhoneOnCooldownStorer> phoneOnCooldownStorerProvider;

  private Provider<SendPinRequestUseCase> sendPinRequestUseCaseProvider;

  private Provider<VerifyPinUseCase> verifyPinUseCaseProvider;

  // Map path for OtpViewModel; OtpFragment does not use it and receives a view model from
  // getOtpViewModel instead.
  private Provider<OtpViewModel> otpViewModelProvider;

  // Memoized executors shared by every repository factory in initialize, by getShopRepository, by
  // TrafficRepository and by the AdRepository behind TakeFeedbackViewModel.
  private Provider<AppExecutors> appExecutorsProvider;

  // Map path only; ManualReviewErrorFragment receives its view model from
  // getManualReviewErrorViewModel rather than from this provider.
  private Provider<ManualReviewErrorViewModel> manualReviewErrorViewModelProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  // Built from the login repository, validation helper, preferences and the unscoped AppCheckGate
  // provider.
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<SignupRepository> signupRepositoryProvider;

  private Provider<SignupViewModel> signupViewModelProvider;

  // Memoized; the same manager goes to every AppCheckGate and to MyPointsApplication.
  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  // Memoized and read only by injectMyPointsApplication.
  private Provider<AppCheckProviderFactory> providesAppCheckProviderFactoryProvider;

  // Memoized; its only consumer is the token provider in the next field.
  private Provider<AppCheckTokenExecutor> providesAppCheckTokenExecutorProvider;

  // Memoized token source shared by every AppCheckGate the gate provider creates.
  private Provider<AppCheckToken> providesAppCheckTokenProvider;

  // Unscoped: each get returns a new gate, and all of those gates share one remote config manager
  // and one token provider.
  private Provider<AppCheckGate> appCheckGateProvider;

  // Unscoped; consumed by ShopViewModel together with the shop and user status repositories.
  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  // Unscoped; its only consumer is SplashViewModel.
  private Provider<SettingsRepository> settingsRepositoryProvider;

  // Factory-built for ShopViewModel; SwagupAction instead receives a repository from
  // getShopRepository.
  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<ShopViewModel> shopViewModelProvider;

  // Map path for DiscoverViewModel; the Discover fragments build their repositories through
  // getDiscoverOffersRepository.
  private Provider<DiscoverOffersRepository> discoverOffersRepositoryProvider;

  // Starts as an empty DelegateFactory so it can be passed to view model factories before
  // MySettings can be built; after setDelegate it yields one memoized MySettings.
  private Provider<MySettings> mySettingsProvider;

  private Provider<ScanViewModel> scanViewModelProvider;

  private Provider<ScanResultsViewModel> scanResultsViewModelProvider;

  private Provider<ManualReviewViewModel> manualReviewViewModelProvider;

  private Provider<DiscoverViewModel> discoverViewModelProvider;

  // Unscoped, over a new ImpressionRepository factory, so each get builds a use case that shares
  // nothing with other callers.
  private Provider<LogImpressionUseCase> logImpressionUseCaseProvider;

  // Unscoped; its only consumer is the memoized DailyPollViewModel.
  private Provider<DailyPollRepository> dailyPollRepositoryProvider;

  // Memoized; DailyGoalFragment and the view model map receive the same instance.
  private Provider<DailyPollViewModel> dailyPollViewModelProvider;

  // Each subcomponent factory field from here on holds a Provider whose get returns a new
  // stateless factory. These providers are the map values that DispatchingAndroidInjector asks for
  // when a screen is injected.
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

  // BaseFragment's subcomponent injects nothing, but the map entry lets a plain BaseFragment be
  // found by the injector.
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

  // The AccountVerifiedFragment subcomponent injects nothing; the entry exists so the fragment's
  // class is present in the map.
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

  // The three receipt tutorial subcomponents inject nothing; they only give those fragment classes
  // a map entry.
  private Provider<HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent.Factory> receiptTutorialFirstSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent.Factory> receiptTutorialSecondSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent.Factory> receiptTutorialThirdSubcomponentFactoryProvider;

  // CoachMarksHelper's subcomponent has an empty inject, so the helper is registered without
  // receiving anything.
  private Provider<HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.Factory> coachMarksHelperSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent.Factory> perksPointActivitySubcomponentFactoryProvider;
  // Its subcomponent sets BaseActivity's two fields and then SettingsActivity's own preference
  // field.
  private Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  // Its subcomponent also builds a per-activity CheckAdsTraffic and a fragment injector extended
  // with six playback fragments.
  private Provider<MainActivityModule_ContributeNcravePlaybackActivity.NcravePlaybackActivitySubcomponent.Factory> ncravePlaybackActivitySubcomponentFactoryProvider;
  // Its factory returns a lambda that sets only BaseActivity's preference field.
  private Provider<MainActivityModule_ContributeGeneralActivity.GeneralActivitySubcomponent.Factory> generalActivitySubcomponentFactoryProvider;
  // GeneralActivity hands its fragments no injector of its own, so the traffic page is injected
  // from this component's map.
  private Provider<NcraveVideoPlaybackFragmentBuildersModule_ContributeTrafficWebFragment.TrafficWebFragmentSubcomponent.Factory> trafficWebFragmentSubcomponentFactoryProvider =
      () -> fragment -> instance -> TrafficWebFragment_MembersInjector.create((Provider) getAppViewModelFactoryProvider(this),
          getMySharedPreferenceProvider(this)).injectMembers(instance);
  // Assigned in initialize. Its factory returns a lambda subcomponent that builds a new
  // TrafficTokenViewModel factory on each injection.
  private Provider<HomeFragmentBuilderModule_ContributeWatchFragmentNoVideo.WatchFragmentNoVideoSubcomponent.Factory> watchFragmentNoVideoSubcomponentFactoryProvider;

  // The ad server's traffic check and token calls; one repository per component (@Singleton).
  private Provider<TrafficRepository> trafficRepositoryProvider;

  // Its subcomponent builds a new PhoneVerificationViewModel per injection instead of using the
  // view model map.
  private Provider<HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent.Factory> verifyYourAccountMainFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeRedeemLedgerFragment.RedeemLedgerFragmentSubcomponent.Factory> redeemLedgerFragmentSubcomponentFactoryProvider;

  // RateAppCustomDialog is injected like a fragment: preferences, settings, view model factory and
  // dialogs.
  private Provider<HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent.Factory> rateAppCustomDialogSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent.Factory> shopdetailsActivitySubcomponentFactoryProvider;

  // ReceiptTutorialActivity receives only BaseActivity's preferences and dialogs.
  private Provider<MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent.Factory> receiptTutorialActivitySubcomponentFactoryProvider;

  // Nothing is cached here: each call runs the module method with the memoized Gson and dynamic
  // URLs, so each repository or view model that calls it holds the result of its own module call.
  private AppService getAppService() {
    return AppModule_ProvideAppServiceFactory.provideAppService(appModule, provideGsonProvider.get(), provideDynamicURLsProvider.get());
  }

  // A new repository per call; DiscoverViewModel and DiscoverOfferDetailsViewModel each receive a
  // separate one.
  private DiscoverOffersRepository getDiscoverOffersRepository() {
    return new DiscoverOffersRepository(getAppService(), mySharedPreferenceProvider.get());
  }

  // The direct path used by DiscoverFragment. It constructor-injects a new repository and a new
  // impression use case, and then injectDiscoverViewModel sets the remaining fields. It bypasses
  // both the view model map and AppViewModelFactory, so each call returns a separate instance.
  private DiscoverViewModel getDiscoverViewModel() {
    return injectDiscoverViewModel(DiscoverViewModel_Factory.newInstance(getDiscoverOffersRepository(), getLogImpressionUseCase()));
  }

  // This static accessor and the others like it return the provider field of the given
  // component. Nested classes and code outside this instance use them to reach shared bindings
  // without going through the AppComponent interface. If the field has not been assigned yet,
  // null is returned.
  public static Provider<AppViewModelFactory> getAppViewModelFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.appViewModelFactoryProvider;
  }

  // Read by ShopFragmentSubcomponentImpl to give the fragment the shared Gson.
  public static Provider<Gson> getProvideGsonProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.provideGsonProvider;
  }

  // Most factory accessors return a raw Provider, so callers such as AnswerActivity's map can put
  // the result in as a Provider<AndroidInjector.Factory<?>> without a cast.
  public static Provider getCoachMarkOneFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.coachMarkOneFragmentSubcomponentFactoryProvider;
  }

  public static Provider getCoachMarkThreeFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.coachMarkThreeFragmentSubcomponentFactoryProvider;
  }

  public static Provider getCoachMarkTwoFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.coachMarkTwoFragmentSubcomponentFactoryProvider;
  }

  public static Provider getCoachMarksHelperSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.coachMarksHelperSubcomponentFactoryProvider;
  }

  public static Provider<CustomDialogs> getCustomDialogsProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.customDialogsProvider;
  }

  public static Provider getDailyGoalFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.dailyGoalFragmentSubcomponentFactoryProvider;
  }

  public static Provider getDailyGoalWebContentActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.dailyGoalWebContentActivitySubcomponentFactoryProvider;
  }

  public static Provider getDiscoverFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.discoverFragmentSubcomponentFactoryProvider;
  }

  public static Provider getDiscoverOfferDetailsFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.discoverOfferDetailsFragmentSubcomponentFactoryProvider;
  }

  public static Provider getFavoritesFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.favoritesFragmentSubcomponentFactoryProvider;
  }

  public static Provider getGDPRActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.gDPRActivitySubcomponentFactoryProvider;
  }

  public static Provider getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.homeActivitySubcomponentFactoryProvider;
  }

  public static Provider getInStoreFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.inStoreFragmentSubcomponentFactoryProvider;
  }

  public static Provider getLedgerActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.ledgerActivitySubcomponentFactoryProvider;
  }

  public static Provider getLocationPermissionActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.locationPermissionActivitySubcomponentFactoryProvider;
  }

  public static Provider getLoginActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.loginActivitySubcomponentFactoryProvider;
  }

  public static Provider getVerifyYourAccountMainFragmentSubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.verifyYourAccountMainFragmentSubcomponentFactoryProvider;
  }

  public static Provider getWebContentActivitySubcomponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.webContentActivitySubcomponentFactoryProvider;
  }


  // Read by SplashActivity and HomeActivity injection, which both receive the shared
  // DynamicURLsImplementation.
  public static Provider<DynamicURLsImplementation> getProvideDynamicURLsProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.provideDynamicURLsProvider;
  }

  // Read only by SignupActivity injection.
  public static Provider<VaildationHelper> getVaildationHelperProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.vaildationHelperProvider;
  }

  public static Provider<MySharedPreference> getMySharedPreferenceProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.mySharedPreferenceProvider;
  }

  // Lets AnswerMainFragment receive the memoized AnswerViewModel directly, bypassing
  // AppViewModelFactory.
  public static Provider getAnswerViewModelProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.answerViewModelProvider;
  }

  // Lets DailyGoalFragment receive the memoized DailyPollViewModel directly.
  public static Provider getDailyPollViewModelProvider(DaggerAppComponent daggerAppComponent) {
    return daggerAppComponent.dailyPollViewModelProvider;
  }

  // Lets DailyGoalFragment receive the memoized UserStatusViewModel directly; it is the same
  // object the map hands out.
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

  // Returns the DelegateFactory itself; after initialize has finished, its get yields the memoized
  // MySettings.
  public static Provider<MySettings> getMySettingsProvider(DaggerAppComponent daggerAppComponent) {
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

  // Entry point for building the component: callers chain application(...) and then build(). Each
  // call returns a new, empty builder.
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

  // Collects the component's only runtime input, the Application.
  public static final class ApplicationBuilder implements AppComponent.Builder {
    /**
     * Set only through application(), which rejects null; build checks that it was set.
     */
    public Application application;

    private ApplicationBuilder() {}

    @Override
    public ApplicationBuilder application(Application application) {
      // Rejects null immediately, so build's requirement check only has to catch the case where
      // application was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called, before any module or provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build makes a new AppModule and a new component, so two built components share no
      // memoized instances.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Builds a new class-keyed map on each call and pairs it with an empty string-keyed map. Lookups
  // therefore match only the runtime class of the object being injected, and a class that is
  // absent from the map makes the injector throw.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // The same map and the same empty string-keyed map as the Object injector, typed for Fragment.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // A new use case over a new ImpressionRepository on every call, so direct-path view models never
  // share impression state.
  private LogImpressionUseCase getLogImpressionUseCase() {
    return new LogImpressionUseCase(new ImpressionRepository());
  }

  // Rebuilt on every call, so each injector that uses it, including the extended copy in
  // NcravePlaybackActivity, starts from its own map. The values are the provider fields
  // themselves, read at the moment of the call.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The builder is presized to 56, matching the number of put calls. Adding or removing a screen
    // should keep the two in step, although a wrong size only costs resizing. The raw Provider
    // casts are needed because a provider of a concrete subcomponent factory is not assignable to
    // Provider<AndroidInjector.Factory<?>> under Java generics. Each key must appear once: a
    // repeated class would overwrite the earlier entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(TrafficWebFragment.class, (Provider) trafficWebFragmentSubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(NcravePlaybackActivity.class, (Provider) ncravePlaybackActivitySubcomponentFactoryProvider).put(GeneralActivity.class, (Provider) generalActivitySubcomponentFactoryProvider).put(WatchFragmentNoVideo.class, (Provider) watchFragmentNoVideoSubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(SignupActivity.class, (Provider) signupActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AnswerActivity.class, (Provider) answerActivitySubcomponentFactoryProvider).put(AnswerProfileSurveyActivity.class, (Provider) answerProfileSurveyActivitySubcomponentFactoryProvider).put(ShopdetailsActivity.class, (Provider) shopdetailsActivitySubcomponentFactoryProvider).put(ShopEarnPointWebActivity.class, (Provider) shopEarnPointWebActivitySubcomponentFactoryProvider).put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentFactoryProvider).put(WebContentActivity.class, (Provider) webContentActivitySubcomponentFactoryProvider).put(OnBordingActivity.class, (Provider) onBordingActivitySubcomponentFactoryProvider).put(GDPRActivity.class, (Provider) gDPRActivitySubcomponentFactoryProvider).put(PerksPointActivity.class, (Provider) perksPointActivitySubcomponentFactoryProvider).put(LedgerActivity.class, (Provider) ledgerActivitySubcomponentFactoryProvider).put(RedeemActivity.class, (Provider) redeemActivitySubcomponentFactoryProvider).put(DailyGoalWebContentActivity.class, (Provider) dailyGoalWebContentActivitySubcomponentFactoryProvider).put(ActivitiesListDetailsActivity.class, (Provider) activitiesListDetailsActivitySubcomponentFactoryProvider).put(ReceiptTutorialActivity.class, (Provider) receiptTutorialActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) locationPermissionActivitySubcomponentFactoryProvider).put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(ShopFragment.class, (Provider) shopFragmentSubcomponentFactoryProvider).put(MostPopularFragment.class, (Provider) mostPopularFragmentSubcomponentFactoryProvider).put(ShopAllStoresFragment.class, (Provider) shopAllStoresFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider).put(RedeemLedgerFragment.class, (Provider) redeemLedgerFragmentSubcomponentFactoryProvider).put(CoachMarkOneFragment.class, (Provider) coachMarkOneFragmentSubcomponentFactoryProvider).put(CoachMarkTwoFragment.class, (Provider) coachMarkTwoFragmentSubcomponentFactoryProvider).put(CoachMarkThreeFragment.class, (Provider) coachMarkThreeFragmentSubcomponentFactoryProvider).put(CoachMarksHelper.class, (Provider) coachMarksHelperSubcomponentFactoryProvider).put(OnbordingFirstFragment.class, (Provider) onbordingFirstFragmentSubcomponentFactoryProvider).put(OnbordingSecondFragment.class, (Provider) onbordingSecondFragmentSubcomponentFactoryProvider).put(OnbordingThirdFragment.class, (Provider) onbordingThirdFragmentSubcomponentFactoryProvider).put(RateAppCustomDialog.class, (Provider) rateAppCustomDialogSubcomponentFactoryProvider).put(InStoreFragment.class, (Provider) inStoreFragmentSubcomponentFactoryProvider).put(DailyGoalFragment.class, (Provider) dailyGoalFragmentSubcomponentFactoryProvider).put(VerifyYourAccountMainFragment.class, (Provider) verifyYourAccountMainFragmentSubcomponentFactoryProvider).put(AccountVerifiedFragment.class, (Provider) accountVerifiedFragmentSubcomponentFactoryProvider).put(OtpFragment.class, (Provider) otpFragmentSubcomponentFactoryProvider).put(NCraveBaseFragment.class, (Provider) nCraveBaseFragmentSubcomponentFactoryProvider).put(AnswerMainFragment.class, (Provider) answerMainFragmentSubcomponentFactoryProvider).put(ReceiptTutorialFirst.class, (Provider) receiptTutorialFirstSubcomponentFactoryProvider).put(ReceiptTutorialSecond.class, (Provider) receiptTutorialSecondSubcomponentFactoryProvider).put(ReceiptTutorialThird.class, (Provider) receiptTutorialThirdSubcomponentFactoryProvider).put(ManualReviewFragment.class, (Provider) manualReviewFragmentSubcomponentFactoryProvider).put(ManualReviewErrorFragment.class, (Provider) manualReviewErrorFragmentSubcomponentFactoryProvider).put(ScanResultsFragment.class, (Provider) scanResultsFragmentSubcomponentFactoryProvider).put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider).put(DiscoverOfferDetailsFragment.class, (Provider) discoverOfferDetailsFragmentSubcomponentFactoryProvider).build();
  }

  // A new repository per call over a fresh AppService and the shared preferences.
  private PhoneVerificationRepository getPhoneVerificationRepository() {
    return new PhoneVerificationRepository(getAppService(), mySharedPreferenceProvider.get());
  }

  // Wraps its own repository from getPhoneVerificationRepository; used by getOtpViewModel and by
  // PhoneVerificationViewModel member injection.
  private SendPinRequestUseCase getSendPinRequestUseCase() {
    return new SendPinRequestUseCase(getPhoneVerificationRepository());
  }

  // Wraps another separate repository, so a directly built OtpViewModel holds two repositories,
  // one behind each use case.
  private VerifyPinUseCase getVerifyPinUseCase() {
    return new VerifyPinUseCase(getPhoneVerificationRepository());
  }

  // The direct constructor path used by OtpFragment. The send and verify use cases each wrap a
  // separate repository, while the cooldown storer is the memoized shared one.
  private OtpViewModel getOtpViewModel() {
    return new OtpViewModel(getSendPinRequestUseCase(), getVerifyPinUseCase(), phoneOnCooldownStorerProvider.get());
  }

  // A no-argument construction followed by field injection of AppService and MySettings; a new
  // view model per call.
  private ManualReviewViewModel getManualReviewViewModel() {
    return injectManualReviewViewModel(ManualReviewViewModel_Factory.newInstance());
  }

  // Built the same way as the manual review view model: empty constructor, then AppService and
  // MySettings set as fields.
  private ManualReviewErrorViewModel getManualReviewErrorViewModel() {
    return injectManualReviewErrorViewModel(ManualReviewErrorViewModel_Factory.newInstance());
  }

  // Empty constructor plus field injection; ScanResultsFragment receives a new instance on each
  // injection.
  private ScanResultsViewModel getScanResultsViewModel() {
    return injectScanResultsViewModel(ScanResultsViewModel_Factory.newInstance());
  }

  // A new repository per call with the shared executors and a fresh AppService; it serves
  // SwagupAction injection.
  private ShopRepository getShopRepository() {
    return ShopRepository_Factory.newInstance(appExecutorsProvider.get(), getAppService());
  }

  // Empty constructor, then AppService, MySettings and Gson set as fields; used by ScanActivity.
  private ScanViewModel getScanViewModel() {
    return injectScanViewModel(ScanViewModel_Factory.newInstance());
  }

  // Read by AnswerActivity's map for its BaseActivity entry.
  public static Provider getBaseActivitySubcomponentFactoryProvider(DaggerAppComponent instance) {
    return instance.baseActivitySubcomponentFactoryProvider;
  }

  // Read by AnswerActivity's map for its BaseFragment entry.
  public static Provider getBaseFragmentSubcomponentFactoryProvider(DaggerAppComponent instance) {
    return instance.baseFragmentSubcomponentFactoryProvider;
  }

  // Assigns providers so that each Factory.create call only receives fields that already hold a
  // value. A factory stores the provider object it is given, so a field passed before its own
  // assignment would be captured as null. The subcomponent factory providers come first because
  // they need nothing at assignment time.
  private void initialize(final AppModule appModule, final Application applicationParam) {
    // Like every provider below, get returns a new factory; the factories have no fields, so any
    // two of them behave the same.
    this.baseActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.signupActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Factory get() {
        return new SignupActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.answerActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.Factory get() {
        return new AnswerActivitySubcomponentFactory();
      }
    };
    this.answerProfileSurveyActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent.Factory get() {
        return new AnswerProfileSurveyActivitySubcomponentFactory();
      }
    };
    this.shopdetailsActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent.Factory get() {
        return new ShopdetailsActivitySubcomponentFactory();
      }
    };
    this.shopEarnPointWebActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent.Factory get() {
        return new ShopEarnPointWebActivitySubcomponentFactory();
      }
    };
    this.upgradeActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent.Factory get() {
        return new UpgradeActivitySubcomponentFactory();
      }
    };
    this.webContentActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Factory get() {
        return new WebContentActivitySubcomponentFactory();
      }
    };
    this.onBordingActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent.Factory get() {
        return new OnBordingActivitySubcomponentFactory();
      }
    };
    this.gDPRActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory get() {
        return new GDPRActivitySubcomponentFactory();
      }
    };
    this.perksPointActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent.Factory get() {
        return new PerksPointActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.ncravePlaybackActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeNcravePlaybackActivity.NcravePlaybackActivitySubcomponent.Factory get() {
        return new NcravePlaybackActivitySubcomponentFactory();
      }
    };
    this.generalActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeGeneralActivity.GeneralActivitySubcomponent.Factory get() {
        return new GeneralActivitySubcomponentFactory();
      }
    };
    // Creates the factory whose lambda subcomponent reads trafficRepositoryProvider only when a
    // fragment is injected, by which time that field is assigned.
    this.watchFragmentNoVideoSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeWatchFragmentNoVideo.WatchFragmentNoVideoSubcomponent.Factory get() {
        return new WatchFragmentNoVideoSubcomponentFactory();
      }
    };
    this.ledgerActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory get() {
        return new LedgerActivitySubcomponentFactory();
      }
    };
    this.redeemActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent.Factory get() {
        return new RedeemActivitySubcomponentFactory();
      }
    };
    this.dailyGoalWebContentActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent.Factory get() {
        return new DailyGoalWebContentActivitySubcomponentFactory();
      }
    };
    this.activitiesListDetailsActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent.Factory get() {
        return new ActivitiesListDetailsActivitySubcomponentFactory();
      }
    };
    this.receiptTutorialActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent.Factory get() {
        return new ReceiptTutorialActivitySubcomponentFactory();
      }
    };
    this.scanActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory get() {
        return new ScanActivitySubcomponentFactory();
      }
    };
    this.locationPermissionActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.Factory get() {
        return new LocationPermissionActivitySubcomponentFactory();
      }
    };
    // Gives BaseFragment a factory whose subcomponent has an empty inject.
    this.baseFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.Factory get() {
        return new BaseFragmentSubcomponentFactory();
      }
    };
    this.moreFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
        return new MoreFragmentSubcomponentFactory();
      }
    };
    this.shopFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent.Factory get() {
        return new ShopFragmentSubcomponentFactory();
      }
    };
    this.mostPopularFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeMostPopularFragment.MostPopularFragmentSubcomponent.Factory get() {
        return new MostPopularFragmentSubcomponentFactory();
      }
    };
    this.shopAllStoresFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeShopAllStoresFragment.ShopAllStoresFragmentSubcomponent.Factory get() {
        return new ShopAllStoresFragmentSubcomponentFactory();
      }
    };
    this.favoritesFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory get() {
        return new FavoritesFragmentSubcomponentFactory();
      }
    };
    this.redeemLedgerFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeRedeemLedgerFragment.RedeemLedgerFragmentSubcomponent.Factory get() {
        return new RedeemLedgerFragmentSubcomponentFactory();
      }
    };
    this.coachMarkOneFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent.Factory get() {
        return new CoachMarkOneFragmentSubcomponentFactory();
      }
    };
    this.coachMarkTwoFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent.Factory get() {
        return new CoachMarkTwoFragmentSubcomponentFactory();
      }
    };
    this.coachMarkThreeFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent.Factory get() {
        return new CoachMarkThreeFragmentSubcomponentFactory();
      }
    };
    this.coachMarksHelperSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.Factory get() {
        return new CoachMarksHelperSubcomponentFactory();
      }
    };
    this.onbordingFirstFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOnbordingFirstFragment.OnbordingFirstFragmentSubcomponent.Factory get() {
        return new OnbordingFirstFragmentSubcomponentFactory();
      }
    };
    this.onbordingSecondFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOnbordingSecondFragment.OnbordingSecondFragmentSubcomponent.Factory get() {
        return new OnbordingSecondFragmentSubcomponentFactory();
      }
    };
    this.onbordingThirdFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOnbordingThirdFragment.OnbordingThirdFragmentSubcomponent.Factory get() {
        return new OnbordingThirdFragmentSubcomponentFactory();
      }
    };
    this.rateAppCustomDialogSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent.Factory get() {
        return new RateAppCustomDialogSubcomponentFactory();
      }
    };
    this.inStoreFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory get() {
        return new InStoreFragmentSubcomponentFactory();
      }
    };
    this.dailyGoalFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory get() {
        return new DailyGoalFragmentSubcomponentFactory();
      }
    };
    this.verifyYourAccountMainFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent.Factory get() {
        return new VerifyYourAccountMainFragmentSubcomponentFactory();
      }
    };
    this.accountVerifiedFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory get() {
        return new AccountVerifiedFragmentSubcomponentFactory();
      }
    };
    // OtpFragment's factory; its subcomponent calls getOtpViewModel, not the map path.
    this.otpFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent.Factory get() {
        return new OtpFragmentSubcomponentFactory();
      }
    };
    this.nCraveBaseFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent.Factory get() {
        return new NCraveBaseFragmentSubcomponentFactory();
      }
    };
    this.answerMainFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.Factory get() {
        return new AnswerMainFragmentSubcomponentFactory();
      }
    };
    this.receiptTutorialFirstSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent.Factory get() {
        return new ReceiptTutorialFirstSubcomponentFactory();
      }
    };
    this.receiptTutorialSecondSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent.Factory get() {
        return new ReceiptTutorialSecondSubcomponentFactory();
      }
    };
    this.receiptTutorialThirdSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent.Factory get() {
        return new ReceiptTutorialThirdSubcomponentFactory();
      }
    };
    this.manualReviewFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent.Factory get() {
        return new ManualReviewFragmentSubcomponentFactory();
      }
    };
    this.manualReviewErrorFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent.Factory get() {
        return new ManualReviewErrorFragmentSubcomponentFactory();
      }
    };
    this.scanResultsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeScanResultsFragment.ScanResultsFragmentSubcomponent.Factory get() {
        return new ScanResultsFragmentSubcomponentFactory();
      }
    };
    this.discoverFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory get() {
        return new DiscoverFragmentSubcomponentFactory();
      }
    };
    this.discoverOfferDetailsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory get() {
        return new DiscoverOfferDetailsFragmentSubcomponentFactory();
      }
    };
    // It has no dependencies, so it can be the first binding; every repository factory below
    // captures it.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Must be assigned before MySharedPreference and VaildationHelper, which are both built from
    // it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Assigned before Gson, because the Gson provider method receives the preferences.
    this.mySharedPreferenceProvider =
            DoubleCheck.provider(MySharedPreference_Factory.create(applicationProvider));
    // Gson must exist before the dynamic URL service and the AppService provider, which both
    // capture it.
    this.provideGsonProvider =
            DoubleCheck.provider(
                    AppModule_ProvideGsonFactory.create(
                            appModule, mySharedPreferenceProvider));
    // Built from Gson and consumed only by the dynamic URLs provider in the next step.
    this.provideDynamicURLServiceProvider =
            DoubleCheck.provider(
                    AppModule_ProvideDynamicURLServiceFactory.create(
                            appModule, provideGsonProvider));
    // Memoized, so every AppService module call and both activities that inject it share one
    // dynamic URLs object.
    this.provideDynamicURLsProvider = DoubleCheck.provider(
                            AppModule_ProvideDynamicURLsFactory.create(
                            appModule, provideDynamicURLServiceProvider));
    // Left unscoped; every repository below captures this one provider object and receives a
    // module call per get.
    this.provideAppServiceProvider =
          AppModule_ProvideAppServiceFactory.create(appModule, provideGsonProvider, provideDynamicURLsProvider);
    // SplashViewModel's only dependency, so it is assigned just before it.
    this.settingsRepositoryProvider =
            SettingsRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(settingsRepositoryProvider);
    // The factory path for ShopViewModel, separate from getShopRepository.
    this.shopRepositoryProvider = ShopRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.onboardingRepositoryProvider = OnboardingRepository_Factory.create(appExecutorsProvider,
        provideAppServiceProvider);
    // Needs the preferences as well as the executors and AppService; feeds both ShopViewModel and
    // UserStatusViewModel.
    this.userStatusRepositoryProvider =
            UserStatusRepository_Factory.create(
                    appExecutorsProvider, provideAppServiceProvider, mySharedPreferenceProvider);
    // MySettings depends on the view model factory, which depends back on MySettings; the delegate is set below.
    this.mySettingsProvider = new DelegateFactory<>();
    // Receives mySettingsProvider while it is still an empty DelegateFactory. That works because
    // nothing calls get on it until setDelegate has run below.
    this.shopViewModelProvider = ShopViewModel_Factory.create(shopRepositoryProvider, onboardingRepositoryProvider,
            userStatusRepositoryProvider, mySharedPreferenceProvider, mySettingsProvider);
    // Unscoped login repository for LoginViewModel.
    this.loginRepositoryProvider =
          LoginRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    // Memoized helper built from the Application, shared by login, signup and SignupActivity.
    this.vaildationHelperProvider =
            DoubleCheck.provider(VaildationHelper_Factory.create(applicationProvider));
    // Memoized, with no inputs; assigned before AppCheckGate, which captures it.
    this.remoteConfigManagerProvider =
            DoubleCheck.provider(RemoteConfigManager_Factory.create());
    // Memoized executor, assigned before the token provider that takes it.
    this.providesAppCheckTokenExecutorProvider =
            DoubleCheck.provider(
                    AppModule_ProvidesAppCheckTokenExecutorFactory.create(appModule));
    // Memoized token provider built from the executor.
    this.providesAppCheckTokenProvider =
            DoubleCheck.provider(
                    AppModule_ProvidesAppCheckTokenProviderFactory.create(
                            appModule,
                            providesAppCheckTokenExecutorProvider));
    // Unscoped gate combining remote config and the token provider; LoginViewModel is its only
    // consumer.
    this.appCheckGateProvider =
            AppCheckGate_Factory.create(
                remoteConfigManagerProvider, providesAppCheckTokenProvider);
    // Assigned only after all four of its inputs, including the gate.
    this.loginViewModelProvider =
          LoginViewModel_Factory.create(
                  loginRepositoryProvider,
                  vaildationHelperProvider,
                  mySharedPreferenceProvider,
                  appCheckGateProvider);
    this.signupRepositoryProvider = SignupRepository_Factory.create(
              appExecutorsProvider, provideAppServiceProvider);
    // Unlike login, signup receives no AppCheckGate.
    this.signupViewModelProvider = SignupViewModel_Factory.create(
       signupRepositoryProvider, vaildationHelperProvider, mySharedPreferenceProvider);
    // The DoubleCheck here keeps one UserStatusViewModel for the component's lifetime, shared by
    // the map and by DailyGoalFragment.
    this.userStatusViewModelProvider =
           DoubleCheck.provider(UserStatusViewModel_Factory.create(
                   userStatusRepositoryProvider,
            mySharedPreferenceProvider, mySettingsProvider));
    this.logoutRepositoryProvider = LogoutRepository_Factory.create(
            appExecutorsProvider, provideAppServiceProvider);
    // Depends on the still-empty MySettings delegate; it is only read later, through get.
    this.logoutViewModelProvider = LogoutViewModel_Factory.create(
          logoutRepositoryProvider, mySharedPreferenceProvider, mySettingsProvider);
    this.dailyPollRepositoryProvider =
          DailyPollRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    // Memoized for the same reason as the user status view model: DailyGoalFragment and the map
    // share one instance.
    this.dailyPollViewModelProvider = DoubleCheck.provider(DailyPollViewModel_Factory.create(
            dailyPollRepositoryProvider, mySettingsProvider));
    // The argument order differs from the other repositories: AppService first, then the
    // executors, then the preferences.
    this.answerRepositoryProvider = AnswerRepository_Factory.create
            (provideAppServiceProvider, appExecutorsProvider, mySharedPreferenceProvider);
    // Memoized; the map and AnswerMainFragment receive the same AnswerViewModel.
    this.answerViewModelProvider = DoubleCheck.provider(
           AnswerViewModel_Factory.create(answerRepositoryProvider, mySharedPreferenceProvider));
    // The map path for ScanViewModel, which takes AppService, MySettings and Gson as constructor
    // providers; ScanActivity uses getScanViewModel instead.
    this.scanViewModelProvider = ScanViewModel_Factory.create(
          provideAppServiceProvider, mySettingsProvider, provideGsonProvider);
    // The map path for ManualReviewViewModel with two providers; ManualReviewFragment uses the
    // direct getter.
    this.manualReviewViewModelProvider =
           ManualReviewViewModel_Factory.create(provideAppServiceProvider, mySettingsProvider);
    // The map path for ManualReviewErrorViewModel; ManualReviewErrorFragment uses the direct
    // getter.
    this.manualReviewErrorViewModelProvider = ManualReviewErrorViewModel_Factory.create(
            provideAppServiceProvider,
            mySettingsProvider);
    // The map path for ScanResultsViewModel; ScanResultsFragment uses the direct getter.
    this.scanResultsViewModelProvider = ScanResultsViewModel_Factory.create(
           provideAppServiceProvider, mySettingsProvider);
    // The map-path repository for DiscoverViewModel.
    this.discoverOffersRepositoryProvider =
            DiscoverOffersRepository_Factory.create(
                    provideAppServiceProvider, mySharedPreferenceProvider);
    // Unscoped chain: each get builds a new use case over a new impression repository.
    this.logImpressionUseCaseProvider =
          LogImpressionUseCase_Factory.create(ImpressionRepository_Factory.create());
    // Takes five providers on the map path; DiscoverFragment instead receives a view model from
    // getDiscoverViewModel.
    this.discoverViewModelProvider =
          DiscoverViewModel_Factory.create(
                 discoverOffersRepositoryProvider,
                 logImpressionUseCaseProvider,
                 provideAppServiceProvider,
                 mySettingsProvider,
                 mySharedPreferenceProvider);
    // Assigned before both use-case providers, which capture it.
    this.phoneVerificationRepositoryProvider =
            PhoneVerificationRepository_Factory.create(provideAppServiceProvider,
                    mySharedPreferenceProvider);
    // Unscoped send-PIN use case for the map-path OtpViewModel.
    this.sendPinRequestUseCaseProvider =
            SendPinRequestUseCase_Factory.create(phoneVerificationRepositoryProvider);
    // Unscoped verify-PIN use case for the map-path OtpViewModel.
    this.verifyPinUseCaseProvider =
            VerifyPinUseCase_Factory.create(phoneVerificationRepositoryProvider);
    // Memoized storer, shared by map-built and directly built OtpViewModels.
    this.phoneOnCooldownStorerProvider =
          DoubleCheck.provider(PhoneOnCooldownStorer_Factory.create());
    // Last view model input; the view model map is assigned right after it.
    this.otpViewModelProvider =
          OtpViewModel_Factory.create(
                  sendPinRequestUseCaseProvider, verifyPinUseCaseProvider,
                  phoneOnCooldownStorerProvider);
    // The capacity of 17 matches the 17 entries below. When adding or removing a view model
    // binding, update the number with it. Each key is the view model class that
    // AppViewModelFactory is asked for. Most values are unscoped, so those view models are built
    // fresh on each request. UserStatus, DailyPoll and Answer are DoubleCheck-wrapped, so the same
    // instance is returned to every screen that asks for them. CoachMark and Onboarding use inline
    // factories with no dependencies.
    this.mapOfClassOfAndProviderOfViewModelProvider =
          ((MapProviderFactory.Builder) MapProviderFactory.builder(17))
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
                  .put(TakeFeedbackViewModel.class, TakeFeedbackViewModel_Factory.create(DoubleCheck.provider(
                          AdRepository_Factory.create(provideAppServiceProvider, appExecutorsProvider))))
                  .build();
    // Memoized, so one AppViewModelFactory receives the map provider. It must follow the map and
    // precede setDelegate, because MySettings is built from it.
    this.appViewModelFactoryProvider =
          DoubleCheck.provider(AppViewModelFactory_Factory
                  .create(mapOfClassOfAndProviderOfViewModelProvider));
    // Closes the cycle: from here on, mySettingsProvider.get() returns one MySettings built with
    // the view model factory and the preferences. A get on mySettingsProvider before this line
    // would throw, so nothing above may call it.
    DelegateFactory.setDelegate(
            mySettingsProvider,
            DoubleCheck.provider(MySettings_Factory.create((Provider) appViewModelFactoryProvider,
                     mySharedPreferenceProvider)));
    // Memoized with no inputs; only the Application injection reads it.
    this.providesAppCheckProviderFactoryProvider =
            DoubleCheck.provider(AppCheckProviderFactoryModule_ProvidesAppCheckProviderFactoryFactory.create());
    // Assigned after the view model factory it captures; memoized, so one CustomDialogs serves
    // every screen.
    this.customDialogsProvider =
          DoubleCheck.provider(CustomDialogs_Factory.create(
                  mySharedPreferenceProvider, (Provider) appViewModelFactoryProvider));
    // Each of the two REST APIs gets its own cookie interceptor pair built from the shared
    // preferences. Because DoubleCheck builds the repository once, each API and interceptor is
    // created only once. It is assigned last, and only the traffic subcomponents read it, after
    // construction.
    this.trafficRepositoryProvider = DoubleCheck.provider(TrafficRepository_Factory.create(
            AppModule_ProvideTrafficRestApiFactory.create(appModule,
                    AddCookiesInterceptor_Factory.create(mySharedPreferenceProvider),
                    ReceivedCookiesInterceptor_Factory.create(mySharedPreferenceProvider)),
            AppModule_ProvideTrafficTokenRestApiFactory.create(appModule,
                    AddCookiesInterceptor_Factory.create(mySharedPreferenceProvider),
                    ReceivedCookiesInterceptor_Factory.create(mySharedPreferenceProvider)),
            appExecutorsProvider, applicationProvider));
  }

  // Field injection after construction, in the order API service, settings, preferences. The
  // getAppService call is separate from the one inside the repository, so the view model and its
  // repository hold the results of different module calls.
  private DiscoverViewModel injectDiscoverViewModel(DiscoverViewModel instance) {
    DiscoverViewModel_MembersInjector.injectApiService(instance, getAppService());
    DiscoverViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    DiscoverViewModel_MembersInjector.injectPreferenceManager(instance, mySharedPreferenceProvider.get());
    return instance;
  }

  // Sets the API service and then MySettings; MySettings must already have its delegate, which
  // holds once initialize has run.
  private ManualReviewErrorViewModel injectManualReviewErrorViewModel(ManualReviewErrorViewModel instance) {
    ManualReviewErrorViewModel_MembersInjector.injectApiService(instance, getAppService());
    ManualReviewErrorViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  // Same two fields as the error view model, from the same sources.
  private ManualReviewViewModel injectManualReviewViewModel(ManualReviewViewModel instance) {
    ManualReviewViewModel_MembersInjector.injectApiService(instance, getAppService());
    ManualReviewViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  // Fills the DaggerApplication injector first and then MyPointsApplication's own fields.
  // getDispatchingAndroidInjectorOfObject is called twice, so the two injector fields hold
  // separate DispatchingAndroidInjector objects built from equal maps.
  private MyPointsApplication injectMyPointsApplication(MyPointsApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MyPointsApplication_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
    MyPointsApplication_MembersInjector.injectSettings(instance, mySettingsProvider.get());
    MyPointsApplication_MembersInjector.injectSharedPreference(instance, mySharedPreferenceProvider.get());
    MyPointsApplication_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    MyPointsApplication_MembersInjector.injectAppCheckProviderFactory(instance, providesAppCheckProviderFactoryProvider.get());
    return instance;
  }

  // AppService from a fresh module call, and the memoized MySettings.
  private ScanResultsViewModel injectScanResultsViewModel(ScanResultsViewModel instance) {
    ScanResultsViewModel_MembersInjector.injectApiService(instance, getAppService());
    ScanResultsViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  // Three fields, with Gson taken from the memoized provider.
  private ScanViewModel injectScanViewModel(ScanViewModel instance) {
    ScanViewModel_MembersInjector.injectApiService(instance, getAppService());
    ScanViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    ScanViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  // A new ShopRepository from getShopRepository and the shared preferences; SwagupAction is
  // injected only when inject(SwagupAction) is called.
  private SwagupAction injectSwagupAction(SwagupAction instance) {
    SwagupAction_MembersInjector.injectShopRepository(instance, getShopRepository());
    SwagupAction_MembersInjector.injectMPrefs(instance, mySharedPreferenceProvider.get());
    return instance;
  }

  // Private, so only ApplicationBuilder.build creates components. The field is stored before
  // initialize, although initialize reads its own parameter.
  private DaggerAppComponent(AppModule appModule, Application application) {
    this.appModule = appModule;
    initialize(appModule, application);
  }

  // Called with the application instance; after it returns, the app's two injectors, settings,
  // preferences, remote config and App Check factory are set.
  @Override
  public void inject(MyPointsApplication arg0) {
    injectMyPointsApplication(arg0);
  }

  // Member injection for SwagupAction; this and the Application are the only inject targets on the
  // component itself.
  @Override
  public void inject(SwagupAction arg0) {
    injectSwagupAction(arg0);
  }

  // Returned by the map's provider. create rejects a null fragment with NullPointerException and
  // returns a subcomponent that keeps no reference to it.
  public final class DiscoverOfferDetailsFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory {
    private DiscoverOfferDetailsFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent create(
        DiscoverOfferDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DiscoverOfferDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  // Stateless; each inject builds a new view model for the fragment.
  public final class DiscoverOfferDetailsFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent {
    private DiscoverOfferDetailsFragmentSubcomponentImpl(DiscoverOfferDetailsFragment arg0) {

    }

    /**
     * A new repository and a new impression use case, constructor-injected and then
     * field-injected; it is not taken from the view model map.
     */
    private DiscoverOfferDetailsViewModel getDiscoverOfferDetailsViewModel() {
      return injectDiscoverOfferDetailsViewModel(DiscoverOfferDetailsViewModel_Factory.newInstance(DaggerAppComponent.this.getDiscoverOffersRepository(), DaggerAppComponent.this.getLogImpressionUseCase()));
    }

    /**
     * Preferences and dialogs are the shared instances, while the view model is per injection.
     */
    private DiscoverOfferDetailsFragment injectDiscoverOfferDetailsFragment(DiscoverOfferDetailsFragment instance) {
      DiscoverOfferDetailsFragment_MembersInjector.injectSharedPreference(instance, mySharedPreferenceProvider.get());
      DiscoverOfferDetailsFragment_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
      DiscoverOfferDetailsFragment_MembersInjector.injectViewModel(instance, getDiscoverOfferDetailsViewModel());
      return instance;
    }

    /**
     * Sets the same three fields as the Discover list view model, with AppService from a separate
     * module call.
     */
    private DiscoverOfferDetailsViewModel injectDiscoverOfferDetailsViewModel(
        DiscoverOfferDetailsViewModel instance) {
      DiscoverOfferDetailsViewModel_MembersInjector.injectApiService(instance, DaggerAppComponent.this.getAppService());
      DiscoverOfferDetailsViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
      DiscoverOfferDetailsViewModel_MembersInjector.injectPreferenceManager(instance, mySharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper; the returned fragment is discarded.
     */
    @Override
    public void inject(DiscoverOfferDetailsFragment arg0) {
      injectDiscoverOfferDetailsFragment(arg0);
    }
  }

  // Same shape as the other fragment factories: null check, then a stateless subcomponent.
  public final class DiscoverFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory {
    private DiscoverFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent create(
        DiscoverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DiscoverFragmentSubcomponentImpl(arg0);
    }
  }

  // The subcomponent keeps no state; the constructor argument is not stored.
  public final class DiscoverFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent {
    private DiscoverFragmentSubcomponentImpl(DiscoverFragment arg0) {

    }

    /**
     * Preferences and dialogs are shared instances; the view model and the TapjoySdk are created
     * anew for each injection.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectSharedPreference(instance, mySharedPreferenceProvider.get());
      DiscoverFragment_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
      DiscoverFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getDiscoverViewModel());
      // A new TapjoySdk per injected fragment; nothing here shares or caches it.
      DiscoverFragment_MembersInjector.injectTapjoySdk(instance, new TapjoySdk());
      return instance;
    }

    @Override
    public void inject(DiscoverFragment arg0) {
      injectDiscoverFragment(arg0);
    }
  }

  // Factory for ScanResultsFragment; null fragments are rejected before the subcomponent is built.
  public final class ScanResultsFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeScanResultsFragment.ScanResultsFragmentSubcomponent.Factory {
    private ScanResultsFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeScanResultsFragment.ScanResultsFragmentSubcomponent create(
        ScanResultsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScanResultsFragmentSubcomponentImpl(arg0);
    }
  }

  // Stateless subcomponent for ScanResultsFragment.
  public final class ScanResultsFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeScanResultsFragment.ScanResultsFragmentSubcomponent {
    private ScanResultsFragmentSubcomponentImpl(ScanResultsFragment arg0) {

    }

    /**
     * The dialogs are shared; the view model is rebuilt on each injection through
     * getScanResultsViewModel.
     */
    private ScanResultsFragment injectScanResultsFragment(ScanResultsFragment instance) {
      ScanResultsFragment_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
      ScanResultsFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getScanResultsViewModel());
      return instance;
    }

    @Override
    public void inject(ScanResultsFragment arg0) {
      injectScanResultsFragment(arg0);
    }
  }

  // Factory for ManualReviewErrorFragment with the usual null check.
  public final class ManualReviewErrorFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent.Factory {
    private ManualReviewErrorFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent create(
        ManualReviewErrorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManualReviewErrorFragmentSubcomponentImpl(arg0);
    }
  }

  // Stateless; the fragment argument is not kept.
  public final class ManualReviewErrorFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent {
    private ManualReviewErrorFragmentSubcomponentImpl(ManualReviewErrorFragment arg0) {

    }

    /**
     * Sets the view model before the dialogs; each injection gets a new view model from the direct
     * getter.
     */
    private ManualReviewErrorFragment injectManualReviewErrorFragment(
        ManualReviewErrorFragment instance) {
      ManualReviewErrorFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getManualReviewErrorViewModel());
      ManualReviewErrorFragment_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
      return instance;
    }

    @Override
    public void inject(ManualReviewErrorFragment arg0) {
      injectManualReviewErrorFragment(arg0);
    }
  }

  /**
   * Builds the subcomponent that fills the view model and dialog helper of a ManualReviewFragment.
   */
  public final class ManualReviewFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent.Factory {

    /**
     * Private, and reachable only from the enclosing component's provider.
     */
    private ManualReviewFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent create(
        ManualReviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManualReviewFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent; it injects only through its inject method.
  public final class ManualReviewFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent {

    private ManualReviewFragmentSubcomponentImpl(ManualReviewFragment fragment) {

    }

    @Override
    public void inject(ManualReviewFragment fragment) {
      injectManualReviewFragment(fragment);
    }

    /**
     * Reads the dialogs through the static accessor; that reaches the same memoized provider as
     * the field read used elsewhere.
     */
    private ManualReviewFragment injectManualReviewFragment(ManualReviewFragment instance) {
      ManualReviewFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getManualReviewViewModel());
      ManualReviewFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for the first tutorial page; its subcomponent injects nothing.
  public final class ReceiptTutorialFirstSubcomponentFactory implements HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent.Factory {

    private ReceiptTutorialFirstSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent create(
        ReceiptTutorialFirst first) {
      Preconditions.checkNotNull(first);
      return new ReceiptTutorialFirstSubcomponentImpl(first);
    }
  }

  // Exists only so the tutorial page's class is present in the injector map.
  public final class ReceiptTutorialFirstSubcomponentImpl implements HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent {

    private ReceiptTutorialFirstSubcomponentImpl(ReceiptTutorialFirst first) {

    }

    /**
     * Empty: the first tutorial page has no fields to receive.
     */
    @Override
    public void inject(ReceiptTutorialFirst first) {
    }
  }

  // Factory for the second tutorial page, with the same empty subcomponent as the first.
  public final class ReceiptTutorialSecondSubcomponentFactory implements HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent.Factory {

    private ReceiptTutorialSecondSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent create(
        ReceiptTutorialSecond second) {
      Preconditions.checkNotNull(second);
      return new ReceiptTutorialSecondSubcomponentImpl(second);
    }
  }

  public final class ReceiptTutorialSecondSubcomponentImpl implements HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent {

    private ReceiptTutorialSecondSubcomponentImpl(ReceiptTutorialSecond second) {

    }

    /**
     * Empty: nothing is injected into the second page.
     */
    @Override
    public void inject(ReceiptTutorialSecond second) {
    }
  }

  // Factory for the third tutorial page.
  public final class ReceiptTutorialThirdSubcomponentFactory implements HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent.Factory {

    private ReceiptTutorialThirdSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent create(
        ReceiptTutorialThird third) {
      Preconditions.checkNotNull(third);
      return new ReceiptTutorialThirdSubcomponentImpl(third);
    }
  }

  public final class ReceiptTutorialThirdSubcomponentImpl implements HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent {

    private ReceiptTutorialThirdSubcomponentImpl(ReceiptTutorialThird third) {

    }

    /**
     * Empty: nothing is injected into the third page.
     */
    @Override
    public void inject(ReceiptTutorialThird third) {
    }
  }

  // Factory for AnswerMainFragment.
  public final class AnswerMainFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.Factory {

    private AnswerMainFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent create(
        AnswerMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnswerMainFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless; every field it sets comes from memoized component providers.
  public final class AnswerMainFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent {

    private AnswerMainFragmentSubcomponentImpl(AnswerMainFragment fragment) {

    }

    @Override
    public void inject(AnswerMainFragment fragment) {
      injectAnswerMainFragment(fragment);
    }

    /**
     * The same preference wrapper is written into two fields, and the AnswerViewModel is the
     * memoized instance shared with the view model map.
     */
    private AnswerMainFragment injectAnswerMainFragment(AnswerMainFragment instance) {
      AnswerMainFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectPrefManager(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectMySettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectMAnswerViewModel(instance, (AnswerViewModel) getAnswerViewModelProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectMessageDialog(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for NCraveBaseFragment.
  public final class NCraveBaseFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent.Factory {

    private NCraveBaseFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent create(
        NCraveBaseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NCraveBaseFragmentSubcomponentImpl(fragment);
    }
  }

  public final class NCraveBaseFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent {

    private NCraveBaseFragmentSubcomponentImpl(NCraveBaseFragment fragment) {

    }

    @Override
    public void inject(NCraveBaseFragment fragment) {
      injectNCraveBaseFragment(fragment);
    }

    /**
     * Only the view model factory is set; the playback fragments inside NcravePlaybackActivity
     * reuse this same injector call.
     */
    private NCraveBaseFragment injectNCraveBaseFragment(NCraveBaseFragment instance) {
      NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for OtpFragment.
  public final class OtpFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent.Factory {

    private OtpFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent create(
        OtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OtpFragmentSubcomponentImpl(fragment);
    }
  }

  public final class OtpFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent {

    private OtpFragmentSubcomponentImpl(OtpFragment fragment) {

    }

    @Override
    public void inject(OtpFragment fragment) {
      injectOtpFragment(fragment);
    }

    /**
     * A new OtpViewModel per injection from getOtpViewModel; only its cooldown storer is shared.
     */
    private OtpFragment injectOtpFragment(OtpFragment instance) {
      OtpFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getOtpViewModel());
      return instance;
    }
  }

  // Factory for AccountVerifiedFragment, whose subcomponent injects nothing.
  public final class AccountVerifiedFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory {

    private AccountVerifiedFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent create(
        AccountVerifiedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountVerifiedFragmentSubcomponentImpl(fragment);
    }
  }

  public final class AccountVerifiedFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent {

    private AccountVerifiedFragmentSubcomponentImpl(AccountVerifiedFragment fragment) {

    }

    /**
     * Empty: the fragment has no injected fields.
     */
    @Override
    public void inject(AccountVerifiedFragment fragment) {
    }
  }

  // Factory for VerifyYourAccountMainFragment.
  public final class VerifyYourAccountMainFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent.Factory {

    private VerifyYourAccountMainFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent create(
        VerifyYourAccountMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyYourAccountMainFragmentSubcomponentImpl(fragment);
    }
  }

  // Builds its view model locally instead of through AppViewModelFactory.
  public final class VerifyYourAccountMainFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent {

    private VerifyYourAccountMainFragmentSubcomponentImpl(VerifyYourAccountMainFragment fragment) {

    }

    @Override
    public void inject(VerifyYourAccountMainFragment fragment) {
      injectVerifyYourAccountMainFragment(fragment);
    }

    /**
     * Sets a new PhoneVerificationViewModel and then the shared dialogs.
     */
    private VerifyYourAccountMainFragment injectVerifyYourAccountMainFragment(
        VerifyYourAccountMainFragment instance) {
      VerifyYourAccountMainFragment_MembersInjector.injectViewModel(instance, getPhoneVerificationViewModel());
      VerifyYourAccountMainFragment_MembersInjector.injectMessageDialog(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Constructor-injects the shared preferences, then field-injects a send-PIN use case over its
     * own new repository.
     */
    private PhoneVerificationViewModel getPhoneVerificationViewModel() {
      return injectPhoneVerificationViewModel(PhoneVerificationViewModel_Factory.newInstance((MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get()));
    }

    /**
     * Only the send-PIN use case is set here; no verify use case or cooldown storer reaches this
     * view model.
     */
    private PhoneVerificationViewModel injectPhoneVerificationViewModel(
        PhoneVerificationViewModel instance) {
      PhoneVerificationViewModel_MembersInjector.injectSendPinRequestUseCase(instance, DaggerAppComponent.this.getSendPinRequestUseCase());
      return instance;
    }
  }

  // Factory for DailyGoalFragment.
  public final class DailyGoalFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory {

    private DailyGoalFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent create(
        DailyGoalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DailyGoalFragmentSubcomponentImpl(fragment);
    }
  }

  public final class DailyGoalFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent {

    private DailyGoalFragmentSubcomponentImpl(DailyGoalFragment fragment) {

    }

    @Override
    public void inject(DailyGoalFragment fragment) {
      injectDailyGoalFragment(fragment);
    }

    /**
     * Both view models come from memoized providers, so the fragment shares them with anything
     * that asks the view model map.
     */
    private DailyGoalFragment injectDailyGoalFragment(DailyGoalFragment instance) {
      DailyGoalFragment_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectMySettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectDailyPollViewModel(instance, (DailyPollViewModel) getDailyPollViewModelProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectUserStatusViewModel(instance, (UserStatusViewModel) getUserStatusViewModelProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for InStoreFragment.
  public final class InStoreFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory {

    private InStoreFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent create(
        InStoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InStoreFragmentSubcomponentImpl(fragment);
    }
  }

  public final class InStoreFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent {

    private InStoreFragmentSubcomponentImpl(InStoreFragment fragment) {

    }

    @Override
    public void inject(InStoreFragment fragment) {
      injectInStoreFragment(fragment);
    }

    /**
     * Preferences, settings and dialogs, all shared instances; no view model or factory is set.
     */
    private InStoreFragment injectInStoreFragment(InStoreFragment instance) {
      InStoreFragment_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      InStoreFragment_MembersInjector.injectMSettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      InStoreFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for the rate-app dialog, treated like a fragment in the map.
  public final class RateAppCustomDialogSubcomponentFactory implements HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent.Factory {

    private RateAppCustomDialogSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent create(
        RateAppCustomDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new RateAppCustomDialogSubcomponentImpl(dialog);
    }
  }

  public final class RateAppCustomDialogSubcomponentImpl implements HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent {

    private RateAppCustomDialogSubcomponentImpl(RateAppCustomDialog dialog) {

    }

    @Override
    public void inject(RateAppCustomDialog dialog) {
      injectRateAppCustomDialog(dialog);
    }

    /**
     * Four shared instances; the dialog builds its own view models through the injected factory.
     */
    private RateAppCustomDialog injectRateAppCustomDialog(RateAppCustomDialog instance) {
      RateAppCustomDialog_MembersInjector.injectMPrefs(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      RateAppCustomDialog_MembersInjector.injectMySettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      RateAppCustomDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      RateAppCustomDialog_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for the third onboarding page.
  public final class OnbordingThirdFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeOnbordingThirdFragment
      .OnbordingThirdFragmentSubcomponent.Factory {

    private OnbordingThirdFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeOnbordingThirdFragment.OnbordingThirdFragmentSubcomponent create(
        OnbordingThirdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnbordingThirdFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for the third onboarding page.
  public final class OnbordingThirdFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeOnbordingThirdFragment
      .OnbordingThirdFragmentSubcomponent {

    private OnbordingThirdFragmentSubcomponentImpl(OnbordingThirdFragment fragment) {
    }

    /**
     * Only the preference wrapper is set on this page.
     */
    private OnbordingThirdFragment injectOnbordingThirdFragment(
        OnbordingThirdFragment instance) {
      OnbordingThirdFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(OnbordingThirdFragment fragment) {
      injectOnbordingThirdFragment(fragment);
    }
  }

  /**
   * Factory for the OnbordingSecondFragment subcomponent. It has the same shape as the
   * third-fragment factory: stateless, null fragment rejected.
   */
  public final class OnbordingSecondFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeOnbordingSecondFragment
      .OnbordingSecondFragmentSubcomponent.Factory {

    private OnbordingSecondFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeOnbordingSecondFragment.OnbordingSecondFragmentSubcomponent create(
        OnbordingSecondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnbordingSecondFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for the second onboarding page.
  public final class OnbordingSecondFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeOnbordingSecondFragment
      .OnbordingSecondFragmentSubcomponent {

    private OnbordingSecondFragmentSubcomponentImpl(OnbordingSecondFragment fragment) {
    }

    /**
     * Only the view model factory is set; the second page receives no preferences.
     */
    private OnbordingSecondFragment injectOnbordingSecondFragment(
        OnbordingSecondFragment instance) {
      OnbordingSecondFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(OnbordingSecondFragment fragment) {
      injectOnbordingSecondFragment(fragment);
    }
  }

  /**
   * Factory for the OnbordingFirstFragment subcomponent. It keeps no state.
   */
  public final class OnbordingFirstFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeOnbordingFirstFragment
      .OnbordingFirstFragmentSubcomponent.Factory {

    private OnbordingFirstFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeOnbordingFirstFragment.OnbordingFirstFragmentSubcomponent create(
        OnbordingFirstFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnbordingFirstFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for the first onboarding page.
  public final class OnbordingFirstFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeOnbordingFirstFragment
      .OnbordingFirstFragmentSubcomponent {

    private OnbordingFirstFragmentSubcomponentImpl(OnbordingFirstFragment fragment) {
    }

    /**
     * The view model factory first, then the preferences.
     */
    private OnbordingFirstFragment injectOnbordingFirstFragment(
        OnbordingFirstFragment instance) {
      OnbordingFirstFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      OnbordingFirstFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(OnbordingFirstFragment fragment) {
      injectOnbordingFirstFragment(fragment);
    }
  }

  // Factory for CoachMarksHelper.
  public final class CoachMarksHelperSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarksHelper
      .CoachMarksHelperSubcomponent.Factory {

    private CoachMarksHelperSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent create(
        CoachMarksHelper helper) {
      Preconditions.checkNotNull(helper);
      return new CoachMarksHelperSubcomponentImpl(helper);
    }
  }

  // Stateless, with an empty inject.
  public final class CoachMarksHelperSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarksHelper
      .CoachMarksHelperSubcomponent {

    private CoachMarksHelperSubcomponentImpl(CoachMarksHelper helper) {
    }

    /**
     * Empty: the helper receives nothing, although it is registered in the map.
     */
    @Override
    public void inject(CoachMarksHelper helper) {
    }
  }

  // Factory for the third coach-mark page.
  public final class CoachMarkThreeFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment
      .CoachMarkThreeFragmentSubcomponent.Factory {

    private CoachMarkThreeFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent create(
        CoachMarkThreeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CoachMarkThreeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CoachMarkThreeFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment
      .CoachMarkThreeFragmentSubcomponent {

    private CoachMarkThreeFragmentSubcomponentImpl(CoachMarkThreeFragment fragment) {
    }

    /**
     * Empty: the third coach-mark page has no injected fields.
     */
    @Override
    public void inject(CoachMarkThreeFragment fragment) {
    }
  }

  // Factory for the second coach-mark page.
  public final class CoachMarkTwoFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment
      .CoachMarkTwoFragmentSubcomponent.Factory {

    private CoachMarkTwoFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent create(
        CoachMarkTwoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CoachMarkTwoFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CoachMarkTwoFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment
      .CoachMarkTwoFragmentSubcomponent {

    private CoachMarkTwoFragmentSubcomponentImpl(CoachMarkTwoFragment fragment) {
    }

    /**
     * Empty: the second coach-mark page has no injected fields.
     */
    @Override
    public void inject(CoachMarkTwoFragment fragment) {
    }
  }

  // Factory for the first coach-mark page.
  public final class CoachMarkOneFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarkOneFragment
      .CoachMarkOneFragmentSubcomponent.Factory {

    private CoachMarkOneFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent create(
        CoachMarkOneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CoachMarkOneFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CoachMarkOneFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarkOneFragment
      .CoachMarkOneFragmentSubcomponent {

    private CoachMarkOneFragmentSubcomponentImpl(CoachMarkOneFragment fragment) {
    }

    /**
     * Only the first coach-mark page receives the view model factory.
     */
    private CoachMarkOneFragment injectCoachMarkOneFragment(CoachMarkOneFragment instance) {
      CoachMarkOneFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(CoachMarkOneFragment fragment) {
      injectCoachMarkOneFragment(fragment);
    }
  }

  // Factory for RedeemLedgerFragment.
  public final class RedeemLedgerFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeRedeemLedgerFragment
      .RedeemLedgerFragmentSubcomponent.Factory {

    private RedeemLedgerFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeRedeemLedgerFragment.RedeemLedgerFragmentSubcomponent create(
        RedeemLedgerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RedeemLedgerFragmentSubcomponentImpl(fragment);
    }
  }

  public final class RedeemLedgerFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeRedeemLedgerFragment
      .RedeemLedgerFragmentSubcomponent {

    private RedeemLedgerFragmentSubcomponentImpl(RedeemLedgerFragment fragment) {
    }

    /**
     * Preferences, settings and dialogs, all from memoized providers.
     */
    private RedeemLedgerFragment injectRedeemLedgerFragment(RedeemLedgerFragment instance) {
      RedeemLedgerFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      RedeemLedgerFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      RedeemLedgerFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(RedeemLedgerFragment fragment) {
      injectRedeemLedgerFragment(fragment);
    }
  }

  // Factory for FavoritesFragment.
  public final class FavoritesFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeFavoritesFragment
      .FavoritesFragmentSubcomponent.Factory {

    private FavoritesFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent create(
        FavoritesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FavoritesFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeFavoritesFragment
      .FavoritesFragmentSubcomponent {

    private FavoritesFragmentSubcomponentImpl(FavoritesFragment fragment) {
    }

    /**
     * Sets the factory, dialogs, settings and preferences in that order, the same set as the other
     * shop tab fragments.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      FavoritesFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      FavoritesFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      FavoritesFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }
  }

  // Factory for ShopAllStoresFragment.
  public final class ShopAllStoresFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeShopAllStoresFragment
      .ShopAllStoresFragmentSubcomponent.Factory {

    private ShopAllStoresFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeShopAllStoresFragment.ShopAllStoresFragmentSubcomponent create(
        ShopAllStoresFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShopAllStoresFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ShopAllStoresFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeShopAllStoresFragment
      .ShopAllStoresFragmentSubcomponent {

    private ShopAllStoresFragmentSubcomponentImpl(ShopAllStoresFragment fragment) {
    }

    /**
     * The same four shared fields as FavoritesFragment.
     */
    private ShopAllStoresFragment injectShopAllStoresFragment(
        ShopAllStoresFragment instance) {
      ShopAllStoresFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      ShopAllStoresFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      ShopAllStoresFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      ShopAllStoresFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(ShopAllStoresFragment fragment) {
      injectShopAllStoresFragment(fragment);
    }
  }

  // Factory for MostPopularFragment.
  public final class MostPopularFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeMostPopularFragment
      .MostPopularFragmentSubcomponent.Factory {

    private MostPopularFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeMostPopularFragment.MostPopularFragmentSubcomponent create(
        MostPopularFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MostPopularFragmentSubcomponentImpl(fragment);
    }
  }

  public final class MostPopularFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeMostPopularFragment
      .MostPopularFragmentSubcomponent {

    private MostPopularFragmentSubcomponentImpl(MostPopularFragment fragment) {
    }

    /**
     * The same four shared fields as the other shop tabs.
     */
    private MostPopularFragment injectMostPopularFragment(MostPopularFragment instance) {
      MostPopularFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      MostPopularFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      MostPopularFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      MostPopularFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(MostPopularFragment fragment) {
      injectMostPopularFragment(fragment);
    }
  }

  // Factory for ShopFragment.
  public final class ShopFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent.Factory {

    private ShopFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent create(
        ShopFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShopFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ShopFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent {

    private ShopFragmentSubcomponentImpl(ShopFragment fragment) {
    }

    /**
     * The shop tab fields plus the shared Gson, which only this fragment receives among the shop
     * screens.
     */
    private ShopFragment injectShopFragment(ShopFragment instance) {
      ShopFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      ShopFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      ShopFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      ShopFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      ShopFragment_MembersInjector.injectGson(
          instance, (Gson) DaggerAppComponent.getProvideGsonProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(ShopFragment fragment) {
      injectShopFragment(fragment);
    }
  }
    
    // Stateless subcomponent for ScanActivity.
    public final class ScanActivitySubcomponentImpl implements MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent {
        private ScanActivitySubcomponentImpl(ScanActivity activity) {
        }
        
        @Override
        public void inject(final ScanActivity thisObj) {
            this.injectScanActivity(thisObj);
        }
        
        /**
         * BaseActivity's preferences and dialogs are set before the subclass field, and the view
         * model is built anew on each injection.
         */
        private ScanActivity injectScanActivity(final ScanActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            ScanActivity_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getScanViewModel());
            return instance;
        }
    }

    // Factory for ScanActivity; its parameter is the activity despite its name.
    public final class ScanActivitySubcomponentFactory implements MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory {
        private ScanActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent create(final ScanActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new ScanActivitySubcomponentImpl(androidApplication);
        }
    }

    // ReceiptTutorialActivity receives only BaseActivity's fields.
    public final class ReceiptTutorialActivitySubcomponentImpl implements MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent {
        private ReceiptTutorialActivitySubcomponentImpl(ReceiptTutorialActivity activity) {
        }
        
        @Override
        public void inject(final ReceiptTutorialActivity thisObj) {
            this.injectReceiptTutorialActivity(thisObj);
        }
        
        /**
         * Sets the two BaseActivity fields and nothing else.
         */
        private ReceiptTutorialActivity injectReceiptTutorialActivity(final ReceiptTutorialActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for ReceiptTutorialActivity.
    public final class ReceiptTutorialActivitySubcomponentFactory implements MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent.Factory {
        private ReceiptTutorialActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent create(final ReceiptTutorialActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new ReceiptTutorialActivitySubcomponentImpl(androidApplication);
        }
    }

    // Stateless subcomponent for ActivitiesListDetailsActivity.
    public final class ActivitiesListDetailsActivitySubcomponentImpl implements MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent {
        private ActivitiesListDetailsActivitySubcomponentImpl(ActivitiesListDetailsActivity activity) {
        }
        
        @Override
        public void inject(final ActivitiesListDetailsActivity thisObj) {
            this.injectActivitiesListDetailsActivity(thisObj);
        }
        
        /**
         * The base fields first, then the shared view model factory.
         */
        private ActivitiesListDetailsActivity injectActivitiesListDetailsActivity(final ActivitiesListDetailsActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            ActivitiesListDetailsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for ActivitiesListDetailsActivity.
    public final class ActivitiesListDetailsActivitySubcomponentFactory implements MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent.Factory {
        private ActivitiesListDetailsActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent create(final ActivitiesListDetailsActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new ActivitiesListDetailsActivitySubcomponentImpl(androidApplication);
        }
    }

    // Stateless subcomponent for DailyGoalWebContentActivity.
    public final class DailyGoalWebContentActivitySubcomponentImpl implements MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent {
        private DailyGoalWebContentActivitySubcomponentImpl(DailyGoalWebContentActivity activity) {
        }
        
        @Override
        public void inject(final DailyGoalWebContentActivity thisObj) {
            this.injectDailyGoalWebContentActivity(thisObj);
        }
        
        /**
         * CustomDialogs and preferences are each set twice, once for BaseActivity and once for the
         * subclass, and both times receive the same shared instance.
         */
        private DailyGoalWebContentActivity injectDailyGoalWebContentActivity(final DailyGoalWebContentActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            DailyGoalWebContentActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
            DailyGoalWebContentActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            DailyGoalWebContentActivity_MembersInjector.injectSharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for DailyGoalWebContentActivity.
    public final class DailyGoalWebContentActivitySubcomponentFactory implements MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent.Factory {
        private DailyGoalWebContentActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent create(
                final DailyGoalWebContentActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new DailyGoalWebContentActivitySubcomponentImpl(androidApplication);
        }
    }

    // RedeemActivity receives only BaseActivity's fields.
    public final class RedeemActivitySubcomponentImpl implements MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent {
        private RedeemActivitySubcomponentImpl(RedeemActivity activity) {
        }
        
        @Override
        public void inject(final RedeemActivity thisObj) {
            this.injectRedeemActivity(thisObj);
        }
        
        /**
         * The two base fields, both shared instances.
         */
        private RedeemActivity injectRedeemActivity(final RedeemActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for RedeemActivity.
    public final class RedeemActivitySubcomponentFactory implements MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent.Factory {
        private RedeemActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent create(
                final RedeemActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new RedeemActivitySubcomponentImpl(androidApplication);
        }
    }

  // Factory for NcravePlaybackActivity; the activity is bound into the subcomponent it returns.
  public final class NcravePlaybackActivitySubcomponentFactory implements MainActivityModule_ContributeNcravePlaybackActivity.NcravePlaybackActivitySubcomponent.Factory {
    private NcravePlaybackActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeNcravePlaybackActivity.NcravePlaybackActivitySubcomponent create(NcravePlaybackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NcravePlaybackActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like AnswerActivity's subcomponent: the playback step fragments
   * (NcraveVideoPlaybackFragmentBuildersModule) get injectors only inside this activity, and
   * CheckAdsTraffic is built for this activity instance.
   */
  public final class NcravePlaybackActivitySubcomponentImpl implements MainActivityModule_ContributeNcravePlaybackActivity.NcravePlaybackActivitySubcomponent {
    /**
     * Unscoped: get builds a new CheckAdsTraffic for this activity, and inject calls it once per
     * injection.
     */
    private final Provider<CheckAdsTraffic> checkAdsTrafficProvider;

    /**
     * Reads trafficRepositoryProvider when the subcomponent is created, which is always after the
     * component's initialize, so the field is assigned.
     */
    private NcravePlaybackActivitySubcomponentImpl(NcravePlaybackActivity activity) {
      this.checkAdsTrafficProvider = CheckAdsTraffic_Factory.create(InstanceFactory.create(activity),
          DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this),
          TrafficViewModel_Factory.create(trafficRepositoryProvider), DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this));
    }

    // The capacity of 62 is the 56 entries of the enclosing component plus the six playback
    // fragments put below.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // putAll copies the enclosing component's entries first; each playback fragment is then
      // added with a lambda provider that creates a new factory on every lookup.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(62).putAll(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf())
          .put(LimitReachedFragment.class, () -> new LimitReachedFragmentSubcomponentFactory())
          .put(NoAdsFragment.class, () -> new NoAdsFragmentSubcomponentFactory())
          .put(FeedbackFragment.class, () -> new FeedbackFragmentSubcomponentFactory())
          .put(FeedbackThanksFragment.class, () -> new FeedbackThanksFragmentSubcomponentFactory())
          .put(AdStopperFragment.class, () -> new AdStopperFragmentSubcomponentFactory())
          .put(EarnedSBFragment.class, () -> new EarnedSbFragmentSubcomponentFactory()).build();
    }

    /**
     * Sets the base fields, then a new fragment injector over the extended map, then the view
     * model factory, CheckAdsTraffic, preferences and settings.
     */
    @Override
    public void inject(NcravePlaybackActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      // A new map and DispatchingAndroidInjector for each injection; fragments attached to this
      // activity are looked up in it, which is how the six playback fragments are found.
      NcravePlaybackActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap()));
      NcravePlaybackActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      NcravePlaybackActivity_MembersInjector.injectCheckAdsTraffic(instance, checkAdsTrafficProvider.get());
      NcravePlaybackActivity_MembersInjector.injectMPrefs(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      NcravePlaybackActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
    }

    /**
     * Has an implicit public constructor, which the map lambda calls on each lookup.
     */
    public final class LimitReachedFragmentSubcomponentFactory implements NcraveVideoPlaybackFragmentBuildersModule_ContributeLimitReachedFragment.LimitReachedFragmentSubcomponent.Factory {
      @Override
      public NcraveVideoPlaybackFragmentBuildersModule_ContributeLimitReachedFragment.LimitReachedFragmentSubcomponent create(LimitReachedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The subcomponent is this lambda; it only sets the view model factory through
        // NCraveBaseFragment's injector.
        return instance -> NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      }
    }

    /**
     * The same single-field injection as the limit-reached screen.
     */
    public final class AdStopperFragmentSubcomponentFactory implements NcraveVideoPlaybackFragmentBuildersModule_ContributeAdStopperFragment.AdStopperFragmentSubcomponent.Factory {
      @Override
      public NcraveVideoPlaybackFragmentBuildersModule_ContributeAdStopperFragment.AdStopperFragmentSubcomponent create(AdStopperFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return instance -> NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      }
    }

    /**
     * Each injection builds a MembersInjector from three shared providers and applies it at once.
     */
    public final class NoAdsFragmentSubcomponentFactory implements NcraveVideoPlaybackFragmentBuildersModule_ContributeNoAdsFragment.NoAdsFragmentSubcomponent.Factory {
      @Override
      public NcraveVideoPlaybackFragmentBuildersModule_ContributeNoAdsFragment.NoAdsFragmentSubcomponent create(NoAdsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The raw cast adapts the view model factory provider to the type the members injector
        // expects.
        return instance -> NoAdsFragment_MembersInjector.create((Provider) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this),
            DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this), DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this)).injectMembers(instance);
      }
    }

    /**
     * The same three providers as NoAdsFragment, applied through FeedbackFragment's injector.
     */
    public final class FeedbackFragmentSubcomponentFactory implements NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return instance -> FeedbackFragment_MembersInjector.create((Provider) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this),
            DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this), DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this)).injectMembers(instance);
      }
    }

    // The thanks and earned screens are TimerFragments: the view model factory and the timer's
    // preferences.
    public final class FeedbackThanksFragmentSubcomponentFactory implements NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackThanksFragment.FeedbackThanksFragmentSubcomponent.Factory {
      @Override
      public NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackThanksFragment.FeedbackThanksFragmentSubcomponent create(FeedbackThanksFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // NCraveBaseFragment's field is set first and TimerFragment's preferences second.
        return instance -> {
          NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
          TimerFragment_MembersInjector.injectPrefManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
        };
      }
    }

    public final class EarnedSbFragmentSubcomponentFactory implements NcraveVideoPlaybackFragmentBuildersModule_ContributeEarnedSbFragment.EarnedSBFragmentSubcomponent.Factory {
      @Override
      public NcraveVideoPlaybackFragmentBuildersModule_ContributeEarnedSbFragment.EarnedSBFragmentSubcomponent create(EarnedSBFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The same two-step injection as the thanks screen.
        return instance -> {
          NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
          TimerFragment_MembersInjector.injectPrefManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
        };
      }
    }
  }

  // A stateless factory; create returns a lambda, so this screen has no subcomponent class of its
  // own.
  public final class GeneralActivitySubcomponentFactory implements MainActivityModule_ContributeGeneralActivity.GeneralActivitySubcomponent.Factory {
    private GeneralActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeGeneralActivity.GeneralActivitySubcomponent create(GeneralActivity activity) {
      Preconditions.checkNotNull(activity);
      // As GeneralActivity_MembersInjector: only the preferences of BaseActivity.
      return instance -> BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
    }
  }

  // A stateless factory whose lambda subcomponent builds everything at injection time.
  public final class WatchFragmentNoVideoSubcomponentFactory implements HomeFragmentBuilderModule_ContributeWatchFragmentNoVideo.WatchFragmentNoVideoSubcomponent.Factory {
    private WatchFragmentNoVideoSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeWatchFragmentNoVideo.WatchFragmentNoVideoSubcomponent create(WatchFragmentNoVideo fragment) {
      Preconditions.checkNotNull(fragment);
      // Each injection builds a new MembersInjector with four shared providers and a new unscoped
      // TrafficTokenViewModel factory over the memoized TrafficRepository.
      return instance -> WatchFragmentNoVideo_MembersInjector.create((Provider) getAppViewModelFactoryProvider(DaggerAppComponent.this),
          getMySharedPreferenceProvider(DaggerAppComponent.this), getMySettingsProvider(DaggerAppComponent.this), getCustomDialogsProvider(DaggerAppComponent.this),
          TrafficTokenViewModel_Factory.create(trafficRepositoryProvider)).injectMembers(instance);
    }
  }

    // Stateless subcomponent for SettingsActivity; inject sets the fields directly without a
    // helper.
    public final class SettingsActivitySubcomponentImpl implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
        private SettingsActivitySubcomponentImpl(SettingsActivity activity) {
        }

        @Override
        public void inject(final SettingsActivity instance) {
            // The base fields first; the preference wrapper is then set again for SettingsActivity
            // itself.
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            SettingsActivity_MembersInjector.injectSharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
        }
    }

    // Factory for SettingsActivity.
    public final class SettingsActivitySubcomponentFactory implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
        private SettingsActivitySubcomponentFactory() {
        }

        @Override
        public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(final SettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SettingsActivitySubcomponentImpl(activity);
        }
    }

    // LedgerActivity receives only BaseActivity's fields.
    public final class LedgerActivitySubcomponentImpl implements MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent {
        private LedgerActivitySubcomponentImpl(LedgerActivity activity) {
        }
        
        @Override
        public void inject(final LedgerActivity thisObj) {
            this.injectLedgerActivity(thisObj);
        }
        
        private LedgerActivity injectLedgerActivity(final LedgerActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for LedgerActivity.
    public final class LedgerActivitySubcomponentFactory implements MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory {
        private LedgerActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent create(final LedgerActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new LedgerActivitySubcomponentImpl(androidApplication);
        }
    }

    // Stateless subcomponent for PerksPointActivity.
    public final class PerksPointActivitySubcomponentImpl implements MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent {
        private PerksPointActivitySubcomponentImpl(PerksPointActivity activity) {
        }
        
        @Override
        public void inject(final PerksPointActivity thisObj) {
            this.injectPerksPointActivity(thisObj);
        }
        
        /**
         * Dialogs and preferences are written twice, once per class level, with the same shared
         * instances.
         */
        private PerksPointActivity injectPerksPointActivity(final PerksPointActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            PerksPointActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            PerksPointActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
            PerksPointActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            PerksPointActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for PerksPointActivity.
    public final class PerksPointActivitySubcomponentFactory implements MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent.Factory {
        private PerksPointActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent create(
                final PerksPointActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new PerksPointActivitySubcomponentImpl(androidApplication);
        }
    }

    // Stateless subcomponent for GDPRActivity.
    public final class GDPRActivitySubcomponentImpl implements MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent {
        private GDPRActivitySubcomponentImpl(GDPRActivity activity) {
        }
        
        @Override
        public void inject(final GDPRActivity thisObj) {
            this.injectGDPRActivity(thisObj);
        }
        
        /**
         * The base fields, then the preferences again as the subclass's field, then the view model
         * factory.
         */
        private GDPRActivity injectGDPRActivity(final GDPRActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            GDPRActivity_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            GDPRActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for GDPRActivity.
    public final class GDPRActivitySubcomponentFactory implements MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory {
        private GDPRActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent create(final GDPRActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new GDPRActivitySubcomponentImpl(androidApplication);
        }
    }

    // Stateless subcomponent for OnBordingActivity.
    public final class OnBordingActivitySubcomponentImpl implements MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent {
        private OnBordingActivitySubcomponentImpl(OnBordingActivity activity) {
        }
        
        @Override
        public void inject(final OnBordingActivity thisObj) {
            this.injectOnBordingActivity(thisObj);
        }
        
        /**
         * The base fields and the view model factory; the onboarding fragments are injected
         * through their own map entries.
         */
        private OnBordingActivity injectOnBordingActivity(final OnBordingActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            OnBordingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for OnBordingActivity.
    public final class OnBordingActivitySubcomponentFactory implements MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent.Factory {
        private OnBordingActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent create(final OnBordingActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new OnBordingActivitySubcomponentImpl(androidApplication);
        }
    }

    // Stateless subcomponent for LocationPermissionActivity.
    public final class LocationPermissionActivitySubcomponentImpl implements MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent {
        private LocationPermissionActivitySubcomponentImpl(LocationPermissionActivity activity) {
        }
        
        @Override
        public void inject(final LocationPermissionActivity thisObj) {
            this.injectLocationPermissionActivity(thisObj);
        }
        
        /**
         * The same preference wrapper goes into both the base field and the subclass field.
         */
        private LocationPermissionActivity injectLocationPermissionActivity(final LocationPermissionActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            LocationPermissionActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for LocationPermissionActivity.
    public final class LocationPermissionActivitySubcomponentFactory implements MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.Factory {
        private LocationPermissionActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent create(
                final LocationPermissionActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new LocationPermissionActivitySubcomponentImpl(androidApplication);
        }
    }

    // Stateless subcomponent for MoreFragment.
    public final class MoreFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent {
        private MoreFragmentSubcomponentImpl(MoreFragment fragment) {
        }
        
        @Override
        public void inject(final MoreFragment thisObj) {
            this.injectMoreFragment(thisObj);
        }
        
        /**
         * The view model factory, dialogs, settings and preferences, all shared.
         */
        private MoreFragment injectMoreFragment(final MoreFragment instance) {
            MoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            MoreFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            MoreFragment_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
            MoreFragment_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    // Factory for MoreFragment.
    public final class MoreFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
        private MoreFragmentSubcomponentFactory() {
        }
        
        @Override
        public HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent create(final MoreFragment androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new MoreFragmentSubcomponentImpl(androidApplication);
        }
    }

    // Stateless; it exists so BaseFragment is present in the injector map.
    public final class BaseFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent {
        private BaseFragmentSubcomponentImpl(BaseFragment fragment) {
        }
        
        // BaseFragment has no members to inject.
        @Override
        public void inject(final BaseFragment thisObj) {
        }
    }

    // Factory for BaseFragment.
    public final class BaseFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.Factory {
        private BaseFragmentSubcomponentFactory() {
        }
        
        @Override
        public HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent create(final BaseFragment androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new BaseFragmentSubcomponentImpl(androidApplication);
        }
    }
  // Stateless subcomponent for WebContentActivity.
  public final class WebContentActivitySubcomponentImpl implements MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent {

    /**
     * The base fields first; then settings, and dialogs and preferences again for the subclass,
     * all shared instances.
     */
    private WebContentActivity injectWebContentActivity(WebContentActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      WebContentActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      WebContentActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      WebContentActivity_MembersInjector.injectSharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * The activity is not kept.
     */
    private WebContentActivitySubcomponentImpl(WebContentActivity activity) {}

    @Override
    public void inject(WebContentActivity activity) {
      injectWebContentActivity(activity);
    }
  }

  // Factory for WebContentActivity.
  public final class WebContentActivitySubcomponentFactory implements MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Factory {

    private WebContentActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent create(WebContentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebContentActivitySubcomponentImpl(activity);
    }
  }

  // UpgradeActivity receives only BaseActivity's fields.
  public final class UpgradeActivitySubcomponentImpl implements MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent {

    /**
     * The two base fields, both from memoized providers.
     */
    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    private UpgradeActivitySubcomponentImpl(UpgradeActivity activity) {}

    @Override
    public void inject(UpgradeActivity activity) {
      injectUpgradeActivity(activity);
    }
  }

  // Factory for UpgradeActivity.
  public final class UpgradeActivitySubcomponentFactory implements MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent.Factory {

    private UpgradeActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent create(UpgradeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpgradeActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for ShopEarnPointWebActivity.
  public final class ShopEarnPointWebActivitySubcomponentImpl implements MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent {

    /**
     * The base fields, then settings and the dialogs again for the subclass.
     */
    private ShopEarnPointWebActivity injectShopEarnPointWebActivity(ShopEarnPointWebActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      ShopEarnPointWebActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      ShopEarnPointWebActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    private ShopEarnPointWebActivitySubcomponentImpl(ShopEarnPointWebActivity activity) {}

    @Override
    public void inject(ShopEarnPointWebActivity activity) {
      injectShopEarnPointWebActivity(activity);
    }
  }

  // Factory for ShopEarnPointWebActivity.
  public final class ShopEarnPointWebActivitySubcomponentFactory implements MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent.Factory {

    private ShopEarnPointWebActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent create(ShopEarnPointWebActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShopEarnPointWebActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for ShopdetailsActivity.
  public final class ShopdetailsActivitySubcomponentImpl implements MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent {

    /**
     * Both base fields are repeated at the subclass level, and the view model factory and settings
     * are added.
     */
    private ShopdetailsActivity injectShopdetailsActivity(ShopdetailsActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      ShopdetailsActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      ShopdetailsActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      ShopdetailsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      ShopdetailsActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    private ShopdetailsActivitySubcomponentImpl(ShopdetailsActivity activity) {}

    @Override
    public void inject(ShopdetailsActivity activity) {
      injectShopdetailsActivity(activity);
    }
  }

  // Factory for ShopdetailsActivity.
  public final class ShopdetailsActivitySubcomponentFactory implements MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent.Factory {

    private ShopdetailsActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent create(ShopdetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShopdetailsActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for AnswerProfileSurveyActivity.
  public final class AnswerProfileSurveyActivitySubcomponentImpl implements MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent {

    /**
     * The base fields, then the factory, preferences, dialogs and settings for the subclass.
     */
    private AnswerProfileSurveyActivity injectAnswerProfileSurveyActivity(AnswerProfileSurveyActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      AnswerProfileSurveyActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      AnswerProfileSurveyActivity_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      AnswerProfileSurveyActivity_MembersInjector.injectDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      AnswerProfileSurveyActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    private AnswerProfileSurveyActivitySubcomponentImpl(AnswerProfileSurveyActivity activity) {}

    @Override
    public void inject(AnswerProfileSurveyActivity activity) {
      injectAnswerProfileSurveyActivity(activity);
    }
  }

  // Factory for AnswerProfileSurveyActivity.
  public final class AnswerProfileSurveyActivitySubcomponentFactory implements MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent.Factory {

    private AnswerProfileSurveyActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent create(AnswerProfileSurveyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnswerProfileSurveyActivitySubcomponentImpl(activity);
    }
  }

  // Unlike most activity subcomponents, it holds state, the AnswerFragment factory provider, and
  // builds its own fragment injector.
  public final class AnswerActivitySubcomponentImpl implements MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent {
    /**
     * Set by initialize, when the subcomponent is built. The AnswerFragment map entry reads it
     * as-is, so that entry holds whatever this field holds when the map is built.
     */
    private Provider<AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory> answerFragmentSubcomponentFactoryProvider;


    // Routes every screen type to the injector factory that serves it; AnswerFragment uses this subcomponent's own factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 56 matches the number of put calls below, so the builder never has to
      // resize. Adding or removing a screen here should update that count to keep that true.
      // MapBuilder.build returns an empty map when nothing is put and a read-only map otherwise,
      // so callers cannot add entries after this returns. Keys must be unique, and a repeated
      // class is not allowed. Every entry except AnswerFragment comes from the enclosing
      // component, so those factories are shared with the rest of the app. Only AnswerFragment's
      // factory belongs to this activity-scoped subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(BaseActivity.class, DaggerAppComponent.getBaseActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(NcravePlaybackActivity.class, (Provider) ncravePlaybackActivitySubcomponentFactoryProvider).put(GeneralActivity.class, (Provider) generalActivitySubcomponentFactoryProvider).put(WatchFragmentNoVideo.class, (Provider) watchFragmentNoVideoSubcomponentFactoryProvider).put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(LoginActivity.class, DaggerAppComponent.getLoginActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(SignupActivity.class, DaggerAppComponent.getSignupActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerActivity.class, DaggerAppComponent.getAnswerActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerProfileSurveyActivity.class, DaggerAppComponent.getAnswerProfileSurveyActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopdetailsActivity.class, DaggerAppComponent.getShopdetailsActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopEarnPointWebActivity.class, DaggerAppComponent.getShopEarnPointWebActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(UpgradeActivity.class, DaggerAppComponent.getUpgradeActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(WebContentActivity.class, DaggerAppComponent.getWebContentActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnBordingActivity.class, DaggerAppComponent.getOnBordingActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(GDPRActivity.class, DaggerAppComponent.getGDPRActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(PerksPointActivity.class, DaggerAppComponent.getPerksPointActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(LedgerActivity.class, DaggerAppComponent.getLedgerActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(RedeemActivity.class, DaggerAppComponent.getRedeemActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(DailyGoalWebContentActivity.class, DaggerAppComponent.getDailyGoalWebContentActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ActivitiesListDetailsActivity.class, DaggerAppComponent.getActivitiesListDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialActivity.class, DaggerAppComponent.getReceiptTutorialActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ScanActivity.class, DaggerAppComponent.getScanActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(LocationPermissionActivity.class, DaggerAppComponent.getLocationPermissionActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(BaseFragment.class, DaggerAppComponent.getBaseFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(MoreFragment.class, DaggerAppComponent.getMoreFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopFragment.class, DaggerAppComponent.getShopFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(MostPopularFragment.class, DaggerAppComponent.getMostPopularFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopAllStoresFragment.class, DaggerAppComponent.getShopAllStoresFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(FavoritesFragment.class, DaggerAppComponent.getFavoritesFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(RedeemLedgerFragment.class, DaggerAppComponent.getRedeemLedgerFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarkOneFragment.class, DaggerAppComponent.getCoachMarkOneFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarkTwoFragment.class, DaggerAppComponent.getCoachMarkTwoFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarkThreeFragment.class, DaggerAppComponent.getCoachMarkThreeFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarksHelper.class, DaggerAppComponent.getCoachMarksHelperSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnbordingFirstFragment.class, DaggerAppComponent.getOnbordingFirstFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnbordingSecondFragment.class, DaggerAppComponent.getOnbordingSecondFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnbordingThirdFragment.class, DaggerAppComponent.getOnbordingThirdFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(RateAppCustomDialog.class, DaggerAppComponent.getRateAppCustomDialogSubcomponentFactoryProvider(DaggerAppComponent.this)).put(InStoreFragment.class, DaggerAppComponent.getInStoreFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(DailyGoalFragment.class, DaggerAppComponent.getDailyGoalFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(VerifyYourAccountMainFragment.class, DaggerAppComponent.getVerifyYourAccountMainFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(AccountVerifiedFragment.class, DaggerAppComponent.getAccountVerifiedFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OtpFragment.class, DaggerAppComponent.getOtpFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(NCraveBaseFragment.class, DaggerAppComponent.getNCraveBaseFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerMainFragment.class, DaggerAppComponent.getAnswerMainFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialFirst.class, DaggerAppComponent.getReceiptTutorialFirstSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialSecond.class, DaggerAppComponent.getReceiptTutorialSecondSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialThird.class, DaggerAppComponent.getReceiptTutorialThirdSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ManualReviewFragment.class, DaggerAppComponent.getManualReviewFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ManualReviewErrorFragment.class, DaggerAppComponent.getManualReviewErrorFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ScanResultsFragment.class, DaggerAppComponent.getScanResultsFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(DiscoverFragment.class, DaggerAppComponent.getDiscoverFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(DiscoverOfferDetailsFragment.class, DaggerAppComponent.getDiscoverOfferDetailsFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerFragment.class, answerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new map and injector per call; injectAnswerActivity calls it once for each injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * initialize must run in the constructor, before any inject, because the map reads
     * answerFragmentSubcomponentFactoryProvider.
     */
    private AnswerActivitySubcomponentImpl(AnswerActivity activity) {
      initialize(activity);
    }

    /**
     * Assigns the only field; its provider returns a new AnswerFragment factory on each get.
     */
    private void initialize(final AnswerActivity activity) {
      this.answerFragmentSubcomponentFactoryProvider = new Provider<AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory>() {
        @Override
        public AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory get(
            ) {
          return new AnswerFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Delegates to the helper; the returned activity is discarded.
     */
    @Override
    public void inject(AnswerActivity activity) {
      injectAnswerActivity(activity);
    }

    /**
     * The base fields first; the fragment injector is built after the view model factory, and
     * preferences and settings follow.
     */
    private AnswerActivity injectAnswerActivity(AnswerActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      AnswerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      // Gives the activity an injector whose map includes AnswerFragment.
      AnswerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AnswerActivity_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      AnswerActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * An inner class of the activity subcomponent, so each AnswerFragment factory belongs to one
     * AnswerActivity subcomponent.
     */
    public final class AnswerFragmentSubcomponentFactory implements AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory {
      private AnswerFragmentSubcomponentFactory() {}

      @Override
      public AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent create(
          AnswerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AnswerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; the fragment argument is not kept.
     */
    public final class AnswerFragmentSubcomponentImpl implements AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent {
      private AnswerFragmentSubcomponentImpl(AnswerFragment fragment) {}

      @Override
      public void inject(AnswerFragment fragment) {
        injectAnswerFragment(fragment);
      }

      /**
       * Only the shared preferences and dialogs are set on AnswerFragment.
       */
      private AnswerFragment injectAnswerFragment(AnswerFragment instance) {
        AnswerFragment_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
        AnswerFragment_MembersInjector.injectDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }
  }

  // Factory for SplashActivity.
  public final class SplashActivitySubcomponentFactory implements MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private SplashActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for SplashActivity.
  public final class SplashActivitySubcomponentImpl implements MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The one preference wrapper is written into three fields, and the dialogs into two; the
     * dynamic URLs object is the memoized one shared with HomeActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectMySharedPreferences(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectDynamicURLs(instance, (DynamicURLsImplementation) DaggerAppComponent.getProvideDynamicURLsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for SignupActivity.
  public final class SignupActivitySubcomponentFactory implements MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Factory {
    private SignupActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent create(SignupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignupActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for SignupActivity.
  public final class SignupActivitySubcomponentImpl implements MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent {
    private SignupActivitySubcomponentImpl(SignupActivity activity) {}

    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    /**
     * The base fields, then the factory, settings, dialogs and the shared validation helper.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectVaildationHelper(instance, (VaildationHelper) DaggerAppComponent.getVaildationHelperProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for LoginActivity.
  public final class LoginActivitySubcomponentFactory implements MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    private LoginActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for LoginActivity.
  public final class LoginActivitySubcomponentImpl implements MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The base fields, then the view model factory, settings and dialogs; the validation helper
     * reaches login only through LoginViewModel.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      LoginActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      LoginActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for HomeActivity.
  public final class HomeActivitySubcomponentFactory implements MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private HomeActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for HomeActivity.
  public final class HomeActivitySubcomponentImpl implements MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity activity) {}

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * The base fields, then the factory, the preferences again, settings and the shared dynamic
     * URLs.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectDynamicURLs(instance, (DynamicURLsImplementation) DaggerAppComponent.getProvideDynamicURLsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for BaseActivity itself, the first entry in the component's map.
  public final class BaseActivitySubcomponentFactory implements MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private BaseActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent create(BaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent that sets only BaseActivity's two fields.
  public final class BaseActivitySubcomponentImpl implements MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity activity) {}

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * The same two calls that every activity subcomponent here makes before its subclass fields,
     * except GeneralActivity's, which sets only the preferences.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  // Factory for AnswerActivity; each create builds a subcomponent with its own AnswerFragment
  // factory provider.
  public final class AnswerActivitySubcomponentFactory implements MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.Factory {
    private AnswerActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent create(AnswerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnswerActivitySubcomponentImpl(activity);
    }
  }
}
