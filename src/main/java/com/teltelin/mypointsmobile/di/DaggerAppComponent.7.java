package com.teltelin.mypointsmobile.di;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root Dagger component. Each nested Factory/Impl pair builds a per-activity or per-fragment
 * subcomponent that only performs member injection; every dependency is fetched from this outer
 * component's providers, so scoping of those objects is decided here, not in the subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
    
    public final class ScanActivitySubcomponentImpl implements MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent {
        /**
         * The activity argument is accepted but not stored; injection works only on the instance
         * passed to inject, not on the one given at creation.
         */
        private ScanActivitySubcomponentImpl(ScanActivity activity) {
        }
        
        @Override
        public void inject(final ScanActivity thisObj) {
            this.injectScanActivity(thisObj);
        }
        
        /**
         * Returns the same instance it was given after setting its fields; callers rely only on
         * the side effects.
         */
        private ScanActivity injectScanActivity(final ScanActivity instance) {
            // Base-class members are injected first for every activity subclass, so anything the
            // base class reads during injection-dependent setup is already set before subclass
            // fields are filled.
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // Unlike the other activities, ScanActivity receives its view model directly rather
            // than a ViewModelProvider.Factory, so it does not go through the shared view model
            // factory.
            ScanActivity_MembersInjector.injectViewModel(instance, DaggerAppComponent.getScanViewModel2(DaggerAppComponent.this));
            return instance;
        }
    }

    /**
     * Factory handed to the injector map for ScanActivity; it receives the concrete activity
     * despite the parameter name.
     */
    public final class ScanActivitySubcomponentFactory implements MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory {
        private ScanActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent create(final ScanActivity androidApplication) {
            // Rejects a null instance with a NullPointerException before any subcomponent is
            // built, so inject never runs against a missing target.
            Preconditions.checkNotNull(androidApplication);
            return new ScanActivitySubcomponentImpl(androidApplication);
        }
    }

    public final class ReceiptTutorialActivitySubcomponentImpl implements MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent {
        private ReceiptTutorialActivitySubcomponentImpl(ReceiptTutorialActivity activity) {
        }
        
        @Override
        public void inject(final ReceiptTutorialActivity thisObj) {
            this.injectReceiptTutorialActivity(thisObj);
        }
        
        private ReceiptTutorialActivity injectReceiptTutorialActivity(final ReceiptTutorialActivity instance) {
            // ReceiptTutorialActivity needs only the base-class members, so no subclass injector
            // is called.
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    public final class ReceiptTutorialActivitySubcomponentFactory implements MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent.Factory {
        private ReceiptTutorialActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent create(final ReceiptTutorialActivity androidApplication) {
            // Same null check as every factory here: a null instance fails fast instead of
            // reaching inject.
            Preconditions.checkNotNull(androidApplication);
            return new ReceiptTutorialActivitySubcomponentImpl(androidApplication);
        }
    }

    public final class ActivitiesListDetailsActivitySubcomponentImpl implements MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent {
        private ActivitiesListDetailsActivitySubcomponentImpl(ActivitiesListDetailsActivity activity) {
        }
        
        @Override
        public void inject(final ActivitiesListDetailsActivity thisObj) {
            this.injectActivitiesListDetailsActivity(thisObj);
        }
        
        private ActivitiesListDetailsActivity injectActivitiesListDetailsActivity(final ActivitiesListDetailsActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // Screens that create view models through ViewModelProvider receive the app-wide
            // factory here; without it, view model lookup in the activity fails.
            ActivitiesListDetailsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    public final class ActivitiesListDetailsActivitySubcomponentFactory implements MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent.Factory {
        private ActivitiesListDetailsActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeActivitiesListDetailsActivity.ActivitiesListDetailsActivitySubcomponent create(final ActivitiesListDetailsActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new ActivitiesListDetailsActivitySubcomponentImpl(androidApplication);
        }
    }

    public final class DailyGoalWebContentActivitySubcomponentImpl implements MainActivityModule_ContributeDailyGoalWebContentActivity.DailyGoalWebContentActivitySubcomponent {
        private DailyGoalWebContentActivitySubcomponentImpl(DailyGoalWebContentActivity activity) {
        }
        
        @Override
        public void inject(final DailyGoalWebContentActivity thisObj) {
            this.injectDailyGoalWebContentActivity(thisObj);
        }
        
        private DailyGoalWebContentActivity injectDailyGoalWebContentActivity(final DailyGoalWebContentActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // DailyGoalWebContentActivity declares its own CustomDialogs and MySharedPreference
            // fields in addition to the base-class ones, so each provider is asked twice. Whether
            // both fields end up holding the same object depends on how those providers are scoped
            // in the outer component.
            DailyGoalWebContentActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
            // Second CustomDialogs lookup, this time for the subclass field; removing it leaves
            // that field null even though the base-class copy is set.
            DailyGoalWebContentActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // Same reasoning as the CustomDialogs line above, for the subclass MySharedPreference
            // field.
            DailyGoalWebContentActivity_MembersInjector.injectSharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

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

    public final class RedeemActivitySubcomponentImpl implements MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent {
        private RedeemActivitySubcomponentImpl(RedeemActivity activity) {
        }
        
        @Override
        public void inject(final RedeemActivity thisObj) {
            this.injectRedeemActivity(thisObj);
        }
        
        private RedeemActivity injectRedeemActivity(final RedeemActivity instance) {
            // RedeemActivity needs only the base-class members.
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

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

    public final class LedgerActivitySubcomponentImpl implements MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent {
        private LedgerActivitySubcomponentImpl(LedgerActivity activity) {
        }
        
        @Override
        public void inject(final LedgerActivity thisObj) {
            this.injectLedgerActivity(thisObj);
        }
        
        private LedgerActivity injectLedgerActivity(final LedgerActivity instance) {
            // LedgerActivity needs only the base-class members.
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    public final class LedgerActivitySubcomponentFactory implements MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.Factory {
        private LedgerActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent create(final LedgerActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new LedgerActivitySubcomponentImpl(androidApplication);
        }
    }

    public final class PerksPointActivitySubcomponentImpl implements MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent {
        private PerksPointActivitySubcomponentImpl(PerksPointActivity activity) {
        }
        
        @Override
        public void inject(final PerksPointActivity thisObj) {
            this.injectPerksPointActivity(thisObj);
        }
        
        private PerksPointActivity injectPerksPointActivity(final PerksPointActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // PerksPointActivity repeats the pattern of separate subclass fields for CustomDialogs
            // and MySharedPreference alongside the base-class ones, plus its own view model
            // factory and MySettings.
            PerksPointActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            PerksPointActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
            // Fills the subclass CustomDialogs field; the base-class field was already filled
            // above from the same provider.
            PerksPointActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            PerksPointActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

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

    public final class GDPRActivitySubcomponentImpl implements MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent {
        private GDPRActivitySubcomponentImpl(GDPRActivity activity) {
        }
        
        @Override
        public void inject(final GDPRActivity thisObj) {
            this.injectGDPRActivity(thisObj);
        }
        
        private GDPRActivity injectGDPRActivity(final GDPRActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // GDPRActivity exposes the shared preferences under a separate field,
            // injectPreferenceManager, so the same MySharedPreference provider feeds both the base
            // field and this one.
            GDPRActivity_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            // View models for this screen are obtained through the shared factory, which must be
            // set before the activity requests any view model.
            GDPRActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    public final class GDPRActivitySubcomponentFactory implements MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.Factory {
        private GDPRActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent create(final GDPRActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new GDPRActivitySubcomponentImpl(androidApplication);
        }
    }

    public final class OnBordingActivitySubcomponentImpl implements MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent {
        private OnBordingActivitySubcomponentImpl(OnBordingActivity activity) {
        }
        
        @Override
        public void inject(final OnBordingActivity thisObj) {
            this.injectOnBordingActivity(thisObj);
        }
        
        private OnBordingActivity injectOnBordingActivity(final OnBordingActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // OnBordingActivity only adds the shared view model factory on top of the base-class
            // members.
            OnBordingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    public final class OnBordingActivitySubcomponentFactory implements MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent.Factory {
        private OnBordingActivitySubcomponentFactory() {
        }
        
        @Override
        public MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent create(final OnBordingActivity androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new OnBordingActivitySubcomponentImpl(androidApplication);
        }
    }

    public final class LocationPermissionActivitySubcomponentImpl implements MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent {
        private LocationPermissionActivitySubcomponentImpl(LocationPermissionActivity activity) {
        }
        
        @Override
        public void inject(final LocationPermissionActivity thisObj) {
            this.injectLocationPermissionActivity(thisObj);
        }
        
        private LocationPermissionActivity injectLocationPermissionActivity(final LocationPermissionActivity instance) {
            BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            // The subclass keeps its own MySharedPreference field in addition to the base-class
            // one; both come from the same provider.
            LocationPermissionActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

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

    /**
     * Subcomponent for MoreFragment, created through the fragment builder module rather than the
     * activity module.
     */
    public final class MoreFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent {
        private MoreFragmentSubcomponentImpl(MoreFragment fragment) {
        }
        
        @Override
        public void inject(final MoreFragment thisObj) {
            this.injectMoreFragment(thisObj);
        }
        
        /**
         * Fragments are not injected through BaseActivity_MembersInjector; MoreFragment sets all
         * four of its members itself, so every dependency the fragment uses must be listed here.
         */
        private MoreFragment injectMoreFragment(final MoreFragment instance) {
            // Shared view model factory, needed before the fragment requests a view model.
            MoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
            MoreFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
            MoreFragment_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
            MoreFragment_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
            return instance;
        }
    }

    public final class MoreFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
        private MoreFragmentSubcomponentFactory() {
        }
        
        @Override
        public HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent create(final MoreFragment androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new MoreFragmentSubcomponentImpl(androidApplication);
        }
    }

    /**
     * Subcomponent for BaseFragment; it exists so BaseFragment can be bound in the fragment
     * injector map even though it has nothing to inject.
     */
    public final class BaseFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent {
        private BaseFragmentSubcomponentImpl(BaseFragment fragment) {
        }
        
        // BaseFragment has no members to inject.
        @Override
        public void inject(final BaseFragment thisObj) {
        }
    }

    public final class BaseFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.Factory {
        private BaseFragmentSubcomponentFactory() {
        }
        
        @Override
        public HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent create(final BaseFragment androidApplication) {
            Preconditions.checkNotNull(androidApplication);
            return new BaseFragmentSubcomponentImpl(androidApplication);
        }
    }
}
