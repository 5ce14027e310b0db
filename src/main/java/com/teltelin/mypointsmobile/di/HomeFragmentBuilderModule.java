/*
 * Registers dagger.android injectors for the app's fragments and a few related screens. Each
 * @ContributesAndroidInjector method makes Dagger create a subcomponent, a child of AppComponent,
 * for the returned type and key its factory by that class in the injector map. A caller is matched
 * by its exact runtime class. No method lists modules, so each subcomponent sees only the parent's
 * bindings, and every injection gets a fresh subcomponent.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;
import com.teltelin.mypointsmobile.phoneverification.step3.AccountVerifiedFragment;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkThreeFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkTwoFragment;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewErrorFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialFirst;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialSecond;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialThird;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class HomeFragmentBuilderModule {

    /**
     * Lookup uses the exact runtime class, so this entry serves only objects whose class is
     * BaseFragment itself; any subclass needs an entry of its own.
     */
    @ContributesAndroidInjector
    public abstract BaseFragment contributeBaseFragment();

    /**
     * The same exact-class rule holds here: this entry does not cover subclasses of
     * NCraveBaseFragment.
     */
    @ContributesAndroidInjector
    public abstract NCraveBaseFragment contributeNCraveBaseFragment();

    /**
     * The three onboarding screens each need a separate entry, since one method cannot serve
     * several classes.
     */
    @ContributesAndroidInjector
    public abstract OnbordingFirstFragment contributeOnbordingFirstFragment();

    @ContributesAndroidInjector
    public abstract OnbordingSecondFragment contributeOnbordingSecondFragment();

    @ContributesAndroidInjector
    public abstract OnbordingThirdFragment contributeOnbordingThirdFragment();

    /**
     * Only the return type keys the entry, so the method name differing from the class name has no
     * effect. OtpFragment and AccountVerifiedFragment, the later verification steps, follow below.
     */
    @ContributesAndroidInjector
    public abstract VerifyYourAccountMainFragment contributeVerifyYourAccountFragment();

    /**
     * CoachMarksHelper gets an injector the same way; its fields are set only when an instance is
     * passed to the injector.
     */
    @ContributesAndroidInjector
    public abstract CoachMarksHelper contributeCoachMarksHelper();
    /**
     * AnswerMainFragment is keyed here, while AnswerFragment has its own entry in
     * AnswerFragmentModuleBuilders. Registering one class in both would be a duplicate map key,
     * which Dagger rejects.
     */
    @ContributesAndroidInjector
    public abstract AnswerMainFragment contributeAnswerMainFragment();

    @ContributesAndroidInjector
    public abstract OtpFragment contributeOtpFragment();

    @ContributesAndroidInjector
    public abstract AccountVerifiedFragment contributeAccountVerifiedFragment();

    @ContributesAndroidInjector
    public abstract InStoreFragment contributeInStoreFragment();

    /**
     * The three coach-mark pages are separate classes and therefore separate entries.
     */
    @ContributesAndroidInjector
    public abstract CoachMarkOneFragment contributeCoachMarkOneFragment();

    @ContributesAndroidInjector
    public abstract CoachMarkTwoFragment contributeCoachMarkTwoFragment();

    @ContributesAndroidInjector
    public abstract CoachMarkThreeFragment contributeCoachMarkThreeFragment();

    @ContributesAndroidInjector
    public abstract DailyGoalFragment contributeDailyGoalFragment();

    @ContributesAndroidInjector
    public abstract ReceiptTutorialFirst contributeReceiptTutorialFirstFragment();

    @ContributesAndroidInjector
    public abstract ReceiptTutorialSecond contributeReceiptTutorialSecondFragment();

    @ContributesAndroidInjector
    public abstract ReceiptTutorialThird contributeReceiptTutorialThirdFragment();

    @ContributesAndroidInjector
    public abstract ManualReviewErrorFragment contributeManualReviewErrorFragment();

    @ContributesAndroidInjector
    public abstract ManualReviewFragment contributeManualReviewFragment();

    @ContributesAndroidInjector
    public abstract ShopFragment contributeShopFragment();

    @ContributesAndroidInjector
    public abstract MostPopularFragment contributeMostPopularFragment();

    @ContributesAndroidInjector
    public abstract ShopAllStoresFragment contributeShopAllStoresFragment();

    @ContributesAndroidInjector
    public abstract FavoritesFragment contributeFavoritesFragment();

    /**
     * Discover list and offer-details screens; each injection builds a new subcomponent, so
     * nothing unscoped is shared between them.
     */
    @ContributesAndroidInjector
    public abstract DiscoverFragment contributeDiscoverFragment();

    @ContributesAndroidInjector
    public abstract DiscoverOfferDetailsFragment contributeDiscoverOfferDetailsFragment();

    @ContributesAndroidInjector
    public abstract RedeemLedgerFragment contributeRedeemLedgerFragment();

    @ContributesAndroidInjector
    public abstract MoreFragment contributeMoreFragment();

    @ContributesAndroidInjector
    public abstract ScanResultsFragment contributeScanResultsFragment();

    /**
     * Dialog screen registered the same way; its entry is used only when an instance of exactly
     * this class is passed to the injector.
     */
    @ContributesAndroidInjector
    public abstract RateAppCustomDialog contributeRateAppCustomDialog();
}
