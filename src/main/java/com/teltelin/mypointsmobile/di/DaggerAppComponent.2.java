package com.teltelin.mypointsmobile.di;

import androidx.fragment.app.Fragment;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository;
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase;
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase;
import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel;
import com.teltelin.mypointsmobile.phoneverification.step3.AccountVerifiedFragment;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository;
import com.teltelin.mypointsmobile.repository.shop.ShopRepository_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel_Factory;
import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity;
import com.teltelin.mypointsmobile.views.home.ShopEarnPointWebActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;
import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkThreeFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkTwoFragment;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;
import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewErrorFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialFirst;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialSecond;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialThird;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import unnamed.ImpressionRepository;
import unnamed.LogImpressionUseCase;

/**
 * Root component that builds the app's object graph. Activities and fragments obtain their
 * per-class injectors through the class-keyed map below, and view models and use cases are
 * assembled by the private getters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Each field holds a provider of the factory for one screen's subcomponent. The map getter reads
  // these fields, so they must be assigned before any injector is requested, or the map would
  // carry a null provider for that class.
  private Provider<MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.Factory> answerActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent.Factory> answerProfileSurveyActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent.Factory> onBordingActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory> gDPRActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory> ledgerActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent.Factory> dailyGoalWebContentActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent.Factory> activitiesListDetailsActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;

  // Fragment-side factories live in the same component as the activity ones and share the single
  // map below.
  private Provider<HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent.Factory> coachMarkOneFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent.Factory> coachMarkTwoFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent.Factory> coachMarkThreeFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.Factory> coachMarksHelperSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory> inStoreFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory> dailyGoalFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory> accountVerifiedFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.Factory> answerMainFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent.Factory> manualReviewFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent.Factory> manualReviewErrorFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

  private Provider<HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory> discoverOfferDetailsFragmentSubcomponentFactoryProvider;

  // Each call builds a new map and a new dispatcher, so callers should keep the result rather than
  // call this repeatedly in a hot path. The string-keyed map is always empty, so every lookup goes
  // by class.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Uses the same class map as the Object variant, so activity entries are present here too. Only
  // fragment keys are ever matched, because the dispatcher looks up the injected instance's own
  // class.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // A fresh repository is created on every call, so two use cases obtained this way do not share
  // impression state held in the repository.
  private LogImpressionUseCase getLogImpressionUseCase() {
    return new LogImpressionUseCase(new ImpressionRepository());
  }

  // Lookup is by exact runtime class, so a subclass of a listed screen gets no injector unless it
  // has its own key. Entry order does not matter for lookup.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The builder is presized to 51, matching the number of put calls. Adding or removing a screen
    // should keep the two in step, although a wrong size only costs resizing. The raw Provider
    // casts are needed because a provider of a concrete subcomponent factory is not assignable to
    // Provider<AndroidInjector.Factory<?>> under Java generics. Each key must appear once: a
    // repeated class would overwrite the earlier entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(51).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(SignupActivity.class, (Provider) signupActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AnswerActivity.class, (Provider) answerActivitySubcomponentFactoryProvider).put(AnswerProfileSurveyActivity.class, (Provider) answerProfileSurveyActivitySubcomponentFactoryProvider).put(ShopdetailsActivity.class, (Provider) shopdetailsActivitySubcomponentFactoryProvider).put(ShopEarnPointWebActivity.class, (Provider) shopEarnPointWebActivitySubcomponentFactoryProvider).put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentFactoryProvider).put(WebContentActivity.class, (Provider) webContentActivitySubcomponentFactoryProvider).put(OnBordingActivity.class, (Provider) onBordingActivitySubcomponentFactoryProvider).put(GDPRActivity.class, (Provider) gDPRActivitySubcomponentFactoryProvider).put(PerksPointActivity.class, (Provider) perksPointActivitySubcomponentFactoryProvider).put(LedgerActivity.class, (Provider) ledgerActivitySubcomponentFactoryProvider).put(RedeemActivity.class, (Provider) redeemActivitySubcomponentFactoryProvider).put(DailyGoalWebContentActivity.class, (Provider) dailyGoalWebContentActivitySubcomponentFactoryProvider).put(ActivitiesListDetailsActivity.class, (Provider) activitiesListDetailsActivitySubcomponentFactoryProvider).put(ReceiptTutorialActivity.class, (Provider) receiptTutorialActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider).put(LocationPermissionActivity.class, (Provider) locationPermissionActivitySubcomponentFactoryProvider).put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(ShopFragment.class, (Provider) shopFragmentSubcomponentFactoryProvider).put(MostPopularFragment.class, (Provider) mostPopularFragmentSubcomponentFactoryProvider).put(ShopAllStoresFragment.class, (Provider) shopAllStoresFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider).put(RedeemLedgerFragment.class, (Provider) redeemLedgerFragmentSubcomponentFactoryProvider).put(CoachMarkOneFragment.class, (Provider) coachMarkOneFragmentSubcomponentFactoryProvider).put(CoachMarkTwoFragment.class, (Provider) coachMarkTwoFragmentSubcomponentFactoryProvider).put(CoachMarkThreeFragment.class, (Provider) coachMarkThreeFragmentSubcomponentFactoryProvider).put(CoachMarksHelper.class, (Provider) coachMarksHelperSubcomponentFactoryProvider).put(OnbordingFirstFragment.class, (Provider) onbordingFirstFragmentSubcomponentFactoryProvider).put(OnbordingSecondFragment.class, (Provider) onbordingSecondFragmentSubcomponentFactoryProvider).put(OnbordingThirdFragment.class, (Provider) onbordingThirdFragmentSubcomponentFactoryProvider).put(RateAppCustomDialog.class, (Provider) rateAppCustomDialogSubcomponentFactoryProvider).put(InStoreFragment.class, (Provider) inStoreFragmentSubcomponentFactoryProvider).put(DailyGoalFragment.class, (Provider) dailyGoalFragmentSubcomponentFactoryProvider).put(VerifyYourAccountMainFragment.class, (Provider) verifyYourAccountMainFragmentSubcomponentFactoryProvider).put(AccountVerifiedFragment.class, (Provider) accountVerifiedFragmentSubcomponentFactoryProvider).put(OtpFragment.class, (Provider) otpFragmentSubcomponentFactoryProvider).put(NCraveBaseFragment.class, (Provider) nCraveBaseFragmentSubcomponentFactoryProvider).put(AnswerMainFragment.class, (Provider) answerMainFragmentSubcomponentFactoryProvider).put(ReceiptTutorialFirst.class, (Provider) receiptTutorialFirstSubcomponentFactoryProvider).put(ReceiptTutorialSecond.class, (Provider) receiptTutorialSecondSubcomponentFactoryProvider).put(ReceiptTutorialThird.class, (Provider) receiptTutorialThirdSubcomponentFactoryProvider).put(ManualReviewFragment.class, (Provider) manualReviewFragmentSubcomponentFactoryProvider).put(ManualReviewErrorFragment.class, (Provider) manualReviewErrorFragmentSubcomponentFactoryProvider).put(ScanResultsFragment.class, (Provider) scanResultsFragmentSubcomponentFactoryProvider).put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider).put(DiscoverOfferDetailsFragment.class, (Provider) discoverOfferDetailsFragmentSubcomponentFactoryProvider).build();
  }

  // A new repository is built per call. The service comes from getAppService and the preferences
  // from the provider at the moment of the call.
  private PhoneVerificationRepository getPhoneVerificationRepository() {
    return new PhoneVerificationRepository(getAppService(), mySharedPreferenceProvider.get());
  }

  // Gets its own repository instance, separate from the one VerifyPinUseCase receives.
  private SendPinRequestUseCase getSendPinRequestUseCase() {
    return new SendPinRequestUseCase(getPhoneVerificationRepository());
  }

  private VerifyPinUseCase getVerifyPinUseCase() {
    return new VerifyPinUseCase(getPhoneVerificationRepository());
  }

  // Sending and verifying the PIN therefore run through two distinct PhoneVerificationRepository
  // objects. Only the cooldown storer and whatever the providers hand back are shared between
  // them.
  private OtpViewModel getOtpViewModel() {
    return new OtpViewModel(getSendPinRequestUseCase(), getVerifyPinUseCase(), phoneOnCooldownStorerProvider.get());
  }

  // Created with the no-argument factory and then filled by member injection. Its injected fields
  // are still unset while its constructor runs, so the constructor must not read them.
  private ManualReviewViewModel getManualReviewViewModel() {
    return injectManualReviewViewModel(ManualReviewViewModel_Factory.newInstance());
  }

  // Same pattern as the manual review model: construct first, then inject fields before the object
  // is returned.
  private ManualReviewErrorViewModel getManualReviewErrorViewModel() {
    return injectManualReviewErrorViewModel(ManualReviewErrorViewModel_Factory.newInstance());
  }

  // Field injection happens inside injectScanResultsViewModel before the caller sees the object.
  private ScanResultsViewModel getScanResultsViewModel() {
    return injectScanResultsViewModel(ScanResultsViewModel_Factory.newInstance());
  }

  // Not cached, so each call yields a separate ShopRepository around the executors and service
  // current at that time.
  private ShopRepository getShopRepository() {
    return ShopRepository_Factory.newInstance(appExecutorsProvider.get(), getAppService());
  }

  // Constructed empty and completed by member injection, like the other receipt-scanning view
  // models.
  private ScanViewModel getScanViewModel() {
    return injectScanViewModel(ScanViewModel_Factory.newInstance());
  }

  // Static accessor that hands the private field to code outside this class. It returns the raw
  // provider as is, so it is only meaningful after the component has set that field.
  public static Provider getBaseActivitySubcomponentFactoryProvider(DaggerAppComponent instance) {
    return instance.baseActivitySubcomponentFactoryProvider;
  }

  // Returns the raw provider field without any check. A caller needs a fully initialised component
  // instance.
  public static Provider getVerifyYourAccountMainFragmentSubcomponentFactoryProvider(
      DaggerAppComponent instance) {
    return instance.verifyYourAccountMainFragmentSubcomponentFactoryProvider;
  }

  // Raw return type: callers must cast to the BaseFragment subcomponent factory provider
  // themselves.
  public static Provider getBaseFragmentSubcomponentFactoryProvider(DaggerAppComponent instance) {
    return instance.baseFragmentSubcomponentFactoryProvider;
  }

  // Exposes the web content activity factory provider directly. The returned value is whatever the
  // field holds at call time.
  public static Provider getWebContentActivitySubcomponentFactoryProvider(
      DaggerAppComponent instance) {
    return instance.webContentActivitySubcomponentFactoryProvider;
  }
}
