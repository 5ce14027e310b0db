package com.teltelin.mypointsmobile.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;
import com.teltelin.mypointsmobile.phoneverification.step3.AccountVerifiedFragment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity;
import com.teltelin.mypointsmobile.views.home.ShopEarnPointWebActivity;
import com.teltelin.mypointsmobile.views.home.ShopEarnPointWebActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerFragment;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity_MembersInjector;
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
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import unnamed.ModuleHolder;

public final class DaggerAppComponent implements AppComponent {
  public final class WebContentActivitySubcomponentImpl implements MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent {
    /**
     * This public constructor accepts a ModuleHolder and then drops it, and only the activity
     * reaches the private constructor. The factory always passes null for the holder, so nothing
     * may ever rely on that argument being present.
     */
    public WebContentActivitySubcomponentImpl(WebContentActivity activity, ModuleHolder holder) {
      this(activity);
    }

    /**
     * The BaseActivity fields are set before the subclass fields, so the base-class members are
     * populated first. CustomDialogs and MySharedPreference are each requested twice, once for the
     * base field and once for this class's own field. Whether both fields then share one instance
     * depends on how the outer component scopes those providers. Each injector call receives and
     * returns the same instance.
     */
    private WebContentActivity injectWebContentActivity(WebContentActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      // MySettings is injected only into this class's own field, and the BaseActivity injector
      // does not set it.
      WebContentActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      WebContentActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      WebContentActivity_MembersInjector.injectSharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * The activity argument is not stored. The subcomponent keeps no reference to the screen it
     * injects, and it holds no state of its own beyond the outer component.
     */
    private WebContentActivitySubcomponentImpl(WebContentActivity activity) {}

    @Override
    public void inject(WebContentActivity activity) {
      injectWebContentActivity(activity);
    }
  }

  public final class WebContentActivitySubcomponentFactory implements MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Factory {
    /**
     * The holder is ignored, and construction always goes through the no-argument constructor.
     */
    public WebContentActivitySubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private WebContentActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent create(WebContentActivity activity) {
      // A null activity fails here, before any subcomponent is built, rather than later when
      // inject runs.
      Preconditions.checkNotNull(activity);
      // Null is passed for the holder because the receiving constructor discards it.
      return new WebContentActivitySubcomponentImpl(activity, null);
    }
  }

  public final class UpgradeActivitySubcomponentImpl implements MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent {
    public UpgradeActivitySubcomponentImpl(UpgradeActivity activity, ModuleHolder holder) {
      this(activity);
    }

    /**
     * Only the two BaseActivity fields are set here, because this activity has no members injector
     * of its own.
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

  public final class UpgradeActivitySubcomponentFactory implements MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent.Factory {
    public UpgradeActivitySubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private UpgradeActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent create(UpgradeActivity activity) {
      // A null activity is rejected here, before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new UpgradeActivitySubcomponentImpl(activity, null);
    }
  }

  public final class ShopEarnPointWebActivitySubcomponentImpl implements MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent {
    public ShopEarnPointWebActivitySubcomponentImpl(ShopEarnPointWebActivity activity, ModuleHolder holder) {
      this(activity);
    }

    /**
     * This follows the same base-first order used for WebContentActivity. The class's own fields
     * then receive MySettings and a second CustomDialogs, and no MySharedPreference is injected
     * into this class's own fields.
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

  public final class ShopEarnPointWebActivitySubcomponentFactory implements MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent.Factory {
    public ShopEarnPointWebActivitySubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ShopEarnPointWebActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent create(ShopEarnPointWebActivity activity) {
      // A null activity is rejected here, before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new ShopEarnPointWebActivitySubcomponentImpl(activity, null);
    }
  }

  public final class ShopdetailsActivitySubcomponentImpl implements MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent {
    public ShopdetailsActivitySubcomponentImpl(ShopdetailsActivity activity, ModuleHolder holder) {
      this(activity);
    }

    /**
     * This is the only activity injector here that also receives a ViewModelProvider.Factory. It
     * comes from the outer component's app view-model factory provider.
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

  public final class ShopdetailsActivitySubcomponentFactory implements MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent.Factory {
    public ShopdetailsActivitySubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ShopdetailsActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent create(ShopdetailsActivity activity) {
      // A null activity is rejected here, before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new ShopdetailsActivitySubcomponentImpl(activity, null);
    }
  }

  public final class AnswerProfileSurveyActivitySubcomponentImpl implements MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent {
    public AnswerProfileSurveyActivitySubcomponentImpl(AnswerProfileSurveyActivity activity, ModuleHolder holder) {
      this(activity);
    }

    /**
     * Its own MySharedPreference and CustomDialogs fields are named preferenceManager and dialogs.
     * They are filled from the same providers as the base fields.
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

  public final class AnswerProfileSurveyActivitySubcomponentFactory implements MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent.Factory {
    public AnswerProfileSurveyActivitySubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private AnswerProfileSurveyActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeAnswerProfileSurveyActivity.AnswerProfileSurveyActivitySubcomponent create(AnswerProfileSurveyActivity activity) {
      // A null activity is rejected here, before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new AnswerProfileSurveyActivitySubcomponentImpl(activity, null);
    }
  }

  public final class AnswerActivitySubcomponentImpl implements MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent {
    /**
     * This field is never assigned in the code shown here, so its value stays null. The
     * AnswerFragment map entry reads it as-is, so that entry will hold whatever this field holds
     * when the map is built.
     */
    private Provider<AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory> answerFragmentSubcomponentFactoryProvider;

    /**
     * The holder is dropped here, just as it is in the other subcomponents.
     */
    public AnswerActivitySubcomponentImpl(AnswerActivity activity, ModuleHolder holder) {
      this(activity);
    }

    // Routes every screen type to the injector factory that serves it; AnswerFragment uses this subcomponent's own factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 52 matches the number of put calls below, so the builder never has to
      // resize. Adding or removing a screen here should update that count to keep that true.
      // MapBuilder.build returns an empty map when nothing is put and a read-only map otherwise,
      // so callers cannot add entries after this returns. Keys must be unique, and a repeated
      // class is not allowed. Every entry except AnswerFragment comes from the enclosing
      // component, so those factories are shared with the rest of the app. Only AnswerFragment's
      // factory belongs to this activity-scoped subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(52).put(BaseActivity.class, DaggerAppComponent.getBaseActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(LoginActivity.class, DaggerAppComponent.getLoginActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(SignupActivity.class, DaggerAppComponent.getSignupActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerActivity.class, DaggerAppComponent.getAnswerActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerProfileSurveyActivity.class, DaggerAppComponent.getAnswerProfileSurveyActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopdetailsActivity.class, DaggerAppComponent.getShopdetailsActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopEarnPointWebActivity.class, DaggerAppComponent.getShopEarnPointWebActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(UpgradeActivity.class, DaggerAppComponent.getUpgradeActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(WebContentActivity.class, DaggerAppComponent.getWebContentActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnBordingActivity.class, DaggerAppComponent.getOnBordingActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(GDPRActivity.class, DaggerAppComponent.getGDPRActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(PerksPointActivity.class, DaggerAppComponent.getPerksPointActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(LedgerActivity.class, DaggerAppComponent.getLedgerActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(RedeemActivity.class, DaggerAppComponent.getRedeemActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(DailyGoalWebContentActivity.class, DaggerAppComponent.getDailyGoalWebContentActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ActivitiesListDetailsActivity.class, DaggerAppComponent.getActivitiesListDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialActivity.class, DaggerAppComponent.getReceiptTutorialActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(ScanActivity.class, DaggerAppComponent.getScanActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(LocationPermissionActivity.class, DaggerAppComponent.getLocationPermissionActivitySubcomponentFactoryProvider(DaggerAppComponent.this)).put(BaseFragment.class, DaggerAppComponent.getBaseFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(MoreFragment.class, DaggerAppComponent.getMoreFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopFragment.class, DaggerAppComponent.getShopFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(MostPopularFragment.class, DaggerAppComponent.getMostPopularFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ShopAllStoresFragment.class, DaggerAppComponent.getShopAllStoresFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(FavoritesFragment.class, DaggerAppComponent.getFavoritesFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(RedeemLedgerFragment.class, DaggerAppComponent.getRedeemLedgerFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarkOneFragment.class, DaggerAppComponent.getCoachMarkOneFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarkTwoFragment.class, DaggerAppComponent.getCoachMarkTwoFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarkThreeFragment.class, DaggerAppComponent.getCoachMarkThreeFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(CoachMarksHelper.class, DaggerAppComponent.getCoachMarksHelperSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnbordingFirstFragment.class, DaggerAppComponent.getOnbordingFirstFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnbordingSecondFragment.class, DaggerAppComponent.getOnbordingSecondFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OnbordingThirdFragment.class, DaggerAppComponent.getOnbordingThirdFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(RateAppCustomDialog.class, DaggerAppComponent.getRateAppCustomDialogSubcomponentFactoryProvider(DaggerAppComponent.this)).put(InStoreFragment.class, DaggerAppComponent.getInStoreFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(DailyGoalFragment.class, DaggerAppComponent.getDailyGoalFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(VerifyYourAccountMainFragment.class, DaggerAppComponent.getVerifyYourAccountMainFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(AccountVerifiedFragment.class, DaggerAppComponent.getAccountVerifiedFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(OtpFragment.class, DaggerAppComponent.getOtpFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(NCraveBaseFragment.class, DaggerAppComponent.getNCraveBaseFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerMainFragment.class, DaggerAppComponent.getAnswerMainFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialFirst.class, DaggerAppComponent.getReceiptTutorialFirstSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialSecond.class, DaggerAppComponent.getReceiptTutorialSecondSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ReceiptTutorialThird.class, DaggerAppComponent.getReceiptTutorialThirdSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ManualReviewFragment.class, DaggerAppComponent.getManualReviewFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ManualReviewErrorFragment.class, DaggerAppComponent.getManualReviewErrorFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(ScanResultsFragment.class, DaggerAppComponent.getScanResultsFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(DiscoverFragment.class, DaggerAppComponent.getDiscoverFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(DiscoverOfferDetailsFragment.class, DaggerAppComponent.getDiscoverOfferDetailsFragmentSubcomponentFactoryProvider(DaggerAppComponent.this)).put(AnswerFragment.class, answerFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The fragment injector is built from a fresh map on every call, so each call allocates
      // about fifty entries. The second map, keyed by class name strings, is always empty here, so
      // lookup depends only on the Class keys. A fragment class that is absent from the first map
      // has no injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}
