/*
 * Declares a dagger-android injector for each listed activity: every @ContributesAndroidInjector
 * method has Dagger create a subcomponent for its return type. Dagger binds that subcomponent's
 * factory into the class-keyed map the dispatching injector reads. Two methods add modules whose
 * bindings exist only inside that activity's subcomponent, so fragments contributed there become
 * children of the activity's scope. Each activity gets its own map entry, keyed by its exact
 * class, and a class appearing twice would clash as a duplicate key.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity;
import com.teltelin.mypointsmobile.views.home.ShopEarnPointWebActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The abstract methods are never invoked; Dagger reads only their annotations and return types, so
 * the unused warning is silenced.
 */
@SuppressWarnings("unused")
@Module
public abstract class MainActivityModule {

    @ContributesAndroidInjector
    public abstract SplashActivity contributeSplashActivity();

    /**
     * Keyed on BaseActivity itself, this entry serves only instances whose runtime class is
     * exactly BaseActivity; activities that extend it are not matched here and need their own
     * entry.
     */
    @ContributesAndroidInjector
    public abstract BaseActivity contributeBaseActivity();

    /**
     * HomeFragmentBuilderModule is installed in HomeActivity's subcomponent, so its bindings, and
     * any fragment injectors it contributes, can use everything visible to HomeActivity.
     */
    @ContributesAndroidInjector(modules = HomeFragmentBuilderModule.class)
    public abstract HomeActivity contributeHomeActivity();

    @ContributesAndroidInjector
    public abstract PerksPointActivity contributePerksPointActivity();

    @ContributesAndroidInjector
    public abstract LedgerActivity contributeLedgerActivity();

    @ContributesAndroidInjector
    public abstract RedeemActivity contributeRedeemActivity();

    @ContributesAndroidInjector
    public abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    public abstract SignupActivity contributeSignupActivity();

    @ContributesAndroidInjector
    public abstract GDPRActivity contributeGDPRActivity();

    @ContributesAndroidInjector
    public abstract OnBordingActivity contributeOnBordingActivity();

    @ContributesAndroidInjector
    public abstract ActivitiesListDetailsActivity contributeActivitiesListDetailsActivity();

    @ContributesAndroidInjector
    public abstract ShopdetailsActivity contributeShopdeatilsActivity();

    /**
     * AnswerFragmentModuleBuilders goes into AnswerActivity's subcomponent only; the matching
     * subcomponent is declared in MainActivityModule_ContributeAnswerActivity.
     */
    @ContributesAndroidInjector(modules = AnswerFragmentModuleBuilders.class)
    public abstract AnswerActivity contributeAnswerActivity();

    @ContributesAndroidInjector
    public abstract AnswerProfileSurveyActivity contributeAnswerProfileSurveyActivity();

    @ContributesAndroidInjector
    public abstract WebContentActivity contributeWebContentActivity();

    @ContributesAndroidInjector
    public abstract UpgradeActivity contributeUpgradeActivity();

    @ContributesAndroidInjector
    public abstract LocationPermissionActivity contributeLocationPermissionActivity();

    @ContributesAndroidInjector
    public abstract ReceiptTutorialActivity contributeReceiptTutorailActivity();

    @ContributesAndroidInjector
    public abstract ScanActivity contributeScanActivity();

    @ContributesAndroidInjector
    public abstract ShopEarnPointWebActivity  contributeShopEarnPointWebActivity();

    @ContributesAndroidInjector
    public abstract DailyGoalWebContentActivity  contributeDailyGoalWebContentActivity();
}
