package com.teltelin.mypointsmobile.di;

import android.app.Application;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.gson.Gson;
import com.teltelin.mypointsmobile.api.SwagupAction;
import com.teltelin.mypointsmobile.api.SwagupAction_MembersInjector;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.application.MyPointsApplication_MembersInjector;
import com.teltelin.mypointsmobile.config.RemoteConfigManager;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.tapjoySdk.TapjoySdk;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel_Factory;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel_MembersInjector;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewErrorFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewErrorFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Provider fields are not final because they are filled in by initialize after
 * construction, while appModule is fixed at construction. The nested subcomponent classes are
 * inner classes so they can read these providers and helper methods directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent.Factory> coachMarkOneFragmentSubcomponentFactoryProvider;
  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent.Factory> coachMarkThreeFragmentSubcomponentFactoryProvider;
  private Provider<HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent.Factory> coachMarkTwoFragmentSubcomponentFactoryProvider;
  private Provider<HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.Factory> coachMarksHelperSubcomponentFactoryProvider;
  private Provider<CustomDialogs> customDialogsProvider;
  private Provider<HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory> dailyGoalFragmentSubcomponentFactoryProvider;
  private Provider<MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent.Factory> dailyGoalWebContentActivitySubcomponentFactoryProvider;
  private Provider<DailyPollViewModel> dailyPollViewModelProvider;
  private Provider<HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;
  private Provider<HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory> discoverOfferDetailsFragmentSubcomponentFactoryProvider;
  private Provider<HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;
  private Provider<MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory> gDPRActivitySubcomponentFactoryProvider;
  private Provider<MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  private Provider<HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory> inStoreFragmentSubcomponentFactoryProvider;
  private Provider<MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory> ledgerActivitySubcomponentFactoryProvider;
  private Provider<MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;
  private Provider<MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<MySettings> mySettingsProvider;
  private Provider<MySharedPreference> mySharedPreferenceProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<AppCheckProviderFactory> providesAppCheckProviderFactoryProvider;
  private Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private final AppModule appModule;

  /**
   * Each member-injection helper sets fields on the given instance and returns that same instance,
   * so callers can chain construction and injection.
   */
  private DiscoverViewModel injectDiscoverViewModel(DiscoverViewModel instance) {
    DiscoverViewModel_MembersInjector.injectApiService(instance, getAppService());
    DiscoverViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    DiscoverViewModel_MembersInjector.injectPreferenceManager(instance, mySharedPreferenceProvider.get());
    return instance;
  }

  private ManualReviewErrorViewModel injectManualReviewErrorViewModel(ManualReviewErrorViewModel instance) {
    ManualReviewErrorViewModel_MembersInjector.injectApiService(instance, getAppService());
    ManualReviewErrorViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  private ManualReviewViewModel injectManualReviewViewModel(ManualReviewViewModel instance) {
    ManualReviewViewModel_MembersInjector.injectApiService(instance, getAppService());
    ManualReviewViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  /**
   * Order matters only so far as every field is set before the method returns. The application
   * should not use these fields until inject has completed.
   */
  private MyPointsApplication injectMyPointsApplication(MyPointsApplication instance) {
    // The same dispatching injector source feeds both the base application field here and the
    // injector field at the later MyPointsApplication step. Each call to
    // getDispatchingAndroidInjectorOfObject is made separately.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Support fragments are dispatched through their own injector, separate from the object
    // injector above.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance,
        getDispatchingAndroidInjectorOfFragment());
    MyPointsApplication_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
    MyPointsApplication_MembersInjector.injectSettings(instance, mySettingsProvider.get());
    MyPointsApplication_MembersInjector.injectSharedPreference(instance, mySharedPreferenceProvider.get());
    MyPointsApplication_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    MyPointsApplication_MembersInjector.injectAppCheckProviderFactory(instance, providesAppCheckProviderFactoryProvider.get());
    return instance;
  }

  private ScanResultsViewModel injectScanResultsViewModel(ScanResultsViewModel instance) {
    ScanResultsViewModel_MembersInjector.injectApiService(instance, getAppService());
    ScanResultsViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    return instance;
  }

  /**
   * ScanViewModel is the only scan view model that also receives the Gson instance.
   */
  private ScanViewModel injectScanViewModel(ScanViewModel instance) {
    ScanViewModel_MembersInjector.injectApiService(instance, getAppService());
    ScanViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
    ScanViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Unlike the view model helpers, SwagupAction gets a shop repository instead of the API service.
   */
  private SwagupAction injectSwagupAction(SwagupAction instance) {
    SwagupAction_MembersInjector.injectShopRepository(instance, getShopRepository());
    SwagupAction_MembersInjector.injectMPrefs(instance, mySharedPreferenceProvider.get());
    return instance;
  }

  /**
   * Only reachable through ApplicationBuilder.build, which guarantees a non-null application.
   * appModule is stored before initialize runs so the field is already set for anything that
   * follows.
   */
  private DaggerAppComponent(AppModule appModule, Application application) {
    this.appModule = appModule;
    initialize(appModule, application);
  }

  /**
   * Field injection into an existing application object. The helper's return value is dropped
   * because the same instance is modified in place.
   */
  @Override
  public void inject(MyPointsApplication arg0) {
    injectMyPointsApplication(arg0);
  }

  /**
   * Fills in the repository and preferences on an already constructed SwagupAction. Nothing is
   * created for the caller.
   */
  @Override
  public void inject(SwagupAction arg0) {
    injectSwagupAction(arg0);
  }

  public static final class ApplicationBuilder implements AppComponent.Builder {
    /**
     * Holds the value until build. Left null until application is called.
     */
    public Application application;

    @Override
    public ApplicationBuilder application(Application application) {
      // Null is rejected at the moment it is passed in, so the failure points at the caller
      // instead of surfacing later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build fails if application was never set, so every component always has an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates its own AppModule. Two builds therefore share no module state or
      // providers.
      return new DaggerAppComponent(new AppModule(), application);
    }

    /**
     * Private so the builder is only obtained through the component's own entry point.
     */
    private ApplicationBuilder() {
    }
  }

  /**
   * Factory for a per-fragment subcomponent. Inner class, so it can only be created by this
   * component instance.
   */
  public final class DiscoverOfferDetailsFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.Factory {
    private DiscoverOfferDetailsFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent create(
        DiscoverOfferDetailsFragment arg0) {
      // A null fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new DiscoverOfferDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class DiscoverOfferDetailsFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Everything needed comes from the enclosing component.
     */
    private DiscoverOfferDetailsFragmentSubcomponentImpl(DiscoverOfferDetailsFragment arg0) {

    }

    private DiscoverOfferDetailsViewModel getDiscoverOfferDetailsViewModel() {
      // The view model is built fresh on each call. Constructor arguments come from the outer
      // component first, then member injection fills in the API service, settings and preferences.
      // Fields are therefore not yet set while the constructor runs.
      return injectDiscoverOfferDetailsViewModel(DiscoverOfferDetailsViewModel_Factory.newInstance(DaggerAppComponent.this.getDiscoverOffersRepository(), DaggerAppComponent.this.getLogImpressionUseCase()));
    }

    private DiscoverOfferDetailsFragment injectDiscoverOfferDetailsFragment(DiscoverOfferDetailsFragment instance) {
      DiscoverOfferDetailsFragment_MembersInjector.injectSharedPreference(instance, mySharedPreferenceProvider.get());
      DiscoverOfferDetailsFragment_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
      // Each injection of this fragment gets a new DiscoverOfferDetailsViewModel from
      // getDiscoverOfferDetailsViewModel, not a cached one.
      DiscoverOfferDetailsFragment_MembersInjector.injectViewModel(instance, getDiscoverOfferDetailsViewModel());
      return instance;
    }

    /**
     * Same three members as DiscoverViewModel, applied after the constructor has run.
     */
    private DiscoverOfferDetailsViewModel injectDiscoverOfferDetailsViewModel(
        DiscoverOfferDetailsViewModel instance) {
      DiscoverOfferDetailsViewModel_MembersInjector.injectApiService(instance, DaggerAppComponent.this.getAppService());
      DiscoverOfferDetailsViewModel_MembersInjector.injectMySettings(instance, mySettingsProvider.get());
      DiscoverOfferDetailsViewModel_MembersInjector.injectPreferenceManager(instance, mySharedPreferenceProvider.get());
      return instance;
    }

    @Override
    public void inject(DiscoverOfferDetailsFragment arg0) {
      injectDiscoverOfferDetailsFragment(arg0);
    }
  }

  /**
   * Factory for DiscoverFragment subcomponents. Each create call yields a new subcomponent.
   */
  public final class DiscoverFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Factory {
    private DiscoverFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent create(
        DiscoverFragment arg0) {
      // A null fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new DiscoverFragmentSubcomponentImpl(arg0);
    }
  }

  public final class DiscoverFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Bindings are read from the outer component.
     */
    private DiscoverFragmentSubcomponentImpl(DiscoverFragment arg0) {

    }

    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectSharedPreference(instance, mySharedPreferenceProvider.get());
      DiscoverFragment_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
      // The view model comes from the outer component's getter, so whether it is shared depends on
      // that getter rather than this subcomponent.
      DiscoverFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getDiscoverViewModel());
      // A new TapjoySdk is built on every injection rather than taken from a provider, so each
      // DiscoverFragment gets its own instance and none is shared across fragments or
      // reinjections.
      DiscoverFragment_MembersInjector.injectTapjoySdk(instance, new TapjoySdk());
      return instance;
    }

    @Override
    public void inject(DiscoverFragment arg0) {
      injectDiscoverFragment(arg0);
    }
  }

  /**
   * Factory for ScanResultsFragment subcomponents. Null fragments are refused in create.
   */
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

  public final class ScanResultsFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeScanResultsFragment.ScanResultsFragmentSubcomponent {
    /**
     * The fragment argument is not kept.
     */
    private ScanResultsFragmentSubcomponentImpl(ScanResultsFragment arg0) {

    }

    /**
     * This fragment gets dialogs and its view model only, with no shared preference injection.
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

  /**
   * Factory for ManualReviewErrorFragment subcomponents. Null fragments are refused in create.
   */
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

  public final class ManualReviewErrorFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent {
    /**
     * The fragment argument is not kept.
     */
    private ManualReviewErrorFragmentSubcomponentImpl(ManualReviewErrorFragment arg0) {

    }

    private ManualReviewErrorFragment injectManualReviewErrorFragment(
        ManualReviewErrorFragment instance) {
      // The view model is injected before the dialogs. Both are set before inject returns, so the
      // fragment may rely on neither until then.
      ManualReviewErrorFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getManualReviewErrorViewModel());
      ManualReviewErrorFragment_MembersInjector.injectCustomDialogs(instance, customDialogsProvider.get());
      return instance;
    }

    @Override
    public void inject(ManualReviewErrorFragment arg0) {
      injectManualReviewErrorFragment(arg0);
    }
  }
}
