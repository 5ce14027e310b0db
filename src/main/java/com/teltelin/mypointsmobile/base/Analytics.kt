/*
 * Turns screen visits and button taps into analytics events, each sent to the FirebaseAnalytics
 * instance the caller passes in. Screen names are public constants that callers hand to
 * logScreenView, which wraps the name in the library's standard screen-view event. Tap events are
 * name constants, all but one private, and each is reached only through its own one-line method.
 * The methods keep no state and share none, so they can be called in any order from any screen
 * that holds an analytics instance. Every tap event carries an empty parameter Bundle, so only the
 * event name tells events apart.
 */
package com.teltelin.mypointsmobile.base

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Has no instance members: all constants and methods sit in the companion object, so callers write
 * Analytics.logScreenView(...) and never construct this class.
 */
class Analytics {

    /**
     * Members come in two groups: screen-name constants meant as the screenName argument of
     * logScreenView, and event-name constants. Each event name is logged by exactly one method
     * below, except that the four happy/unhappy methods each choose between two names.
     */
    companion object {

        // Screen Names
        // SignUP
        const val signUpScreen = "SignUP"

        // Login
        const val loginScreen = "Login"

        // Forgot Password
        const val forgotPasswordScreen = "ForgotPassword"

        // Delete Account
        const val deleteAccountScreen = "DeleteAccount"

        // Accessibility
        const val accessibilityScreen = "Accessibility"

        // Before Login Privacy
        const val beforeLoginPrivacyScreen = "BeforeLoginPrivacy"

        // Before Login Terms
        const val beforeLoginTermsScreen = "BeforeLoginTerms"

        // After Login Privacy
        const val afterLoginPrivacyScreen = "AfterLoginPrivacy"

        // After Login Terms
        const val afterLoginTermsScreen = "AfterLoginTerms"

        // About Me
        const val aboutMeScreen = "AboutMe"

        // Help Center
        const val helpCenterScreen = "HelpCenter"

        // Notice of Collection
        const val noticeOfCollectionScreen = "NoticeCollectionInfo"

        // Financial Incentives Notice
        const val financialIncentivesNoticeScreen = "FinancialIncentivesNotice"

        // Sale Info Notice
        const val saleInfoNoticeScreen = "SaleInfoNotice"

        // Post Survey
        const val postSurveyScreen = "Post Survey Success"

        // Discover Screen
        const val discoverScreen = "DiscoverTab"

        // Daily Bonus
        const val dailyBonusScreen = "DailyBonus"

        // Point Perks
        const val pointPerksScreen = "PointPerks"

        // Answer
        const val answerScreen = "Answer"

        // Shop Magic Receipt
        const val shopMagicReceiptScreen = "ShopMagicReceipt"

        // Shop Online
        const val shopOnlineScreen = "ShopOnline"

        // Shop Favourites
        const val shopFavouritesScreen = "ShopFavourites"

        // Shop Page
        const val shopPageScreen = "ShopPage"

        // Discover Offer Detail Screen
        const val discoverOfferDetailsScreen = "Offer Detail Screen"

        // To Do Screen
        const val toDoScreen = "ToDo"

        // Redeem Screen
        const val redeemScreen = "Redeem"

        // Ledger Screen
        const val ledgerScreen = "Ledger"

        // More Menu Screen
        const val moreMenuScreen = "MoreMenu"

        // Survey Screen
        const val surveyScreen = "Survey"

        // Setting Screen
        const val settingScreen = "Setting"

        // Onboarding Screen
        const val onboardingScreen = "Onboarding"

        // All Clicks

        // Discover Screen
        private const val discoverSelect = "Discover_select"
        /**
         * Unlike the other tap-event names this one is public, so code outside the companion can
         * read the raw event name; onDiscoverOfferGetNow logs the same value.
         */
        const val discoverOfferGetNow = "Offer_select"

        // Shop Magic Receipt
        private const val beforeFirstPhotoTutorial = "beforefirstphoto_tutorial"
        /**
         * The first photo and every further photo have separate before/after name sets, so the
         * same button can log two different events. For example, the shutter logs
         * beforefirstphoto_shutter or beforenextphoto_shutter, depending on whether the caller
         * picks the First or the Next method.
         */
        private const val beforeFirstPhotoClose = "beforefirstphoto_close"
        private const val beforeFirstPhotoFlash = "beforefirstphoto_flash"
        private const val beforeFirstPhotoShutter = "beforefirstphoto_shutter"
        private const val afterFirstPhotoAdd = "afterfirstphoto_add"
        private const val afterFirstPhotoClose = "afterfirstphoto_close"
        private const val afterFirstPhotoRetake = "afterfirstphoto_retake"
        private const val afterFirstPhotoPopupSubmit = "afterfirstphoto_popup_submit"
        private const val afterFirstPhotoPopupRetake = "afterfirstphoto_popup_retake"
        private const val afterFirstPhotoSubmit = "afterfirstphoto_submit"
        private const val beforeNextPhotoTutorial = "beforenextphoto_tutorial"
        private const val beforeNextPhotoClose = "beforenextphoto_close"
        private const val beforeNextPhotoFlash = "beforenextphoto_flash"
        private const val beforeNextPhotoShutter = "beforenextphoto_shutter"
        private const val afterNextPhotoAdd = "afternextphoto_add"
        private const val afterNextPhotoClose = "afternextphoto_close"
        private const val afterNextPhotoRetake = "afternextphoto_retake"
        private const val afterNextPhotoPopupSubmit = "afternextphoto_popup_submit"
        private const val afterNextPhotoPopupRetake = "afternextphoto_popup_retake"
        private const val afterNextPhotoSubmit = "afternextphoto_submit"
        /**
         * The scanresult_ names have one method each. The happyresult_ and unhappyresult_ names
         * come in pairs, and the isHappyResult flag of the four methods further down chooses
         * between them.
         */
        private const val scanResultClose = "scanresult_close"
        private const val scanResultAnother = "scanresult_another"
        private const val scanResultManualReview = "scanresult_manualreview"
        private const val happyResultRequestReview = "happyresult_requestreview"
        private const val happyResultRecentActivity = "happyresult_recentactivity"
        private const val happyResultNeedHelp = "happyresult_help"
        private const val happyResultScanAnother = "happyresult_scananother"
        private const val unhappyResultRequestReview = "unhappyresult_requestreview"
        private const val unhappyResultRecentActivity = "unhappyresult_recentactivity"
        private const val unhappyResultNeedHelp = "unhappyresult_help"
        private const val unhappyResultScanAnother = "unhappyresult_scananother"
        private const val manualReviewClose = "manualreview_close"
        private const val manualReviewSubmit = "manualreview_submit"
        /**
         * Tutorial names encode the page number. Page 3 has no next step, so it ends with
         * scanreceipt instead of next.
         */
        private const val receiptTutorialPage1Skip = "receipttutorial_page1_skip"
        private const val receiptTutorialPage1Next = "receipttutorial_page1_next"
        private const val receiptTutorialPage2Skip = "receipttutorial_page2_skip"
        private const val receiptTutorialPage2Next = "receipttutorial_page2_next"
        private const val receiptTutorialPage3Skip = "receipttutorial_page3_skip"
        private const val receiptTutorialPage3Scanreceipt = "receipttutorial_page3_scanreceipt"

        // Survey
        private const val surveyModalSurveyselect = "survey_modal_surveyselect"
        /**
         * Survey modal names, logged like the others with no parameters.
         */
        private const val surveyModalCas = "survey_modal_cas"
        private const val surveyModalClose = "survey_modal_close"
        private const val surveyModalNoshowmodal = "survey_modal_noshowmodal"

        /**
         * Sends the library's SCREEN_VIEW event with the given name in the SCREEN_NAME parameter.
         * An empty name sends nothing and raises no error. Example: logScreenView(fba,
         * loginScreen) sends SCREEN_VIEW with SCREEN_NAME set to "Login". Names with spaces, such
         * as "Post Survey Success", are passed through unchanged.
         */
        fun logScreenView(fba: FirebaseAnalytics, screenName: String) {
            if (screenName.isNotEmpty()) {
                // A fresh Bundle is built on each call, so no parameter carries over from an
                // earlier event.
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                fba.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
        }

        /**
         * Logs Discover_select with an empty Bundle. Like every tap method below, the event
         * carries only its name and no parameters.
         */
        fun onDiscoverOfferSelect(fba: FirebaseAnalytics) {
            fba.logEvent(discoverSelect, Bundle())
        }

        fun onDiscoverOfferGetNow(fba: FirebaseAnalytics) {
            fba.logEvent(discoverOfferGetNow, Bundle())
        }

        /**
         * From here through onAfterNextPhotoSubmit, each camera-flow method logs only its matching
         * constant. Nothing here tracks which photo is current: the caller decides whether a First
         * or a Next variant fires.
         */
        fun onBeforeFirstPhotoTutorial(fba: FirebaseAnalytics) {
            fba.logEvent(beforeFirstPhotoTutorial, Bundle())
        }

        fun onBeforeFirstPhotoClose(fba: FirebaseAnalytics) {
            fba.logEvent(beforeFirstPhotoClose, Bundle())
        }

        fun onBeforeFirstPhotoFlash(fba: FirebaseAnalytics) {
            fba.logEvent(beforeFirstPhotoFlash, Bundle())
        }

        fun onBeforeFirstPhotoShutter(fba: FirebaseAnalytics) {
            fba.logEvent(beforeFirstPhotoShutter, Bundle())
        }

        fun onAfterFirstPhotoAdd(fba: FirebaseAnalytics) {
            fba.logEvent(afterFirstPhotoAdd, Bundle())
        }

        fun onAfterFirstPhotoClose(fba: FirebaseAnalytics) {
            fba.logEvent(afterFirstPhotoClose, Bundle())
        }

        fun onAfterFirstPhotoRetake(fba: FirebaseAnalytics) {
            fba.logEvent(afterFirstPhotoRetake, Bundle())
        }

        fun onAfterFirstPhotoPopupSubmit(fba: FirebaseAnalytics) {
            fba.logEvent(afterFirstPhotoPopupSubmit, Bundle())
        }

        fun onAfterFirstPhotoPopupRetake(fba: FirebaseAnalytics) {
            fba.logEvent(afterFirstPhotoPopupRetake, Bundle())
        }

        fun onAfterFirstPhotoSubmit(fba: FirebaseAnalytics) {
            fba.logEvent(afterFirstPhotoSubmit, Bundle())
        }

        fun onBeforeNextPhotoTutorial(fba: FirebaseAnalytics) {
            fba.logEvent(beforeNextPhotoTutorial, Bundle())
        }

        fun onBeforeNextPhotoClose(fba: FirebaseAnalytics) {
            fba.logEvent(beforeNextPhotoClose, Bundle())
        }

        fun onBeforeNextPhotoFlash(fba: FirebaseAnalytics) {
            fba.logEvent(beforeNextPhotoFlash, Bundle())
        }

        fun onBeforeNextPhotoShutter(fba: FirebaseAnalytics) {
            fba.logEvent(beforeNextPhotoShutter, Bundle())
        }

        fun onAfterNextPhotoAdd(fba: FirebaseAnalytics) {
            fba.logEvent(afterNextPhotoAdd, Bundle())
        }

        fun onAfterNextPhotoClose(fba: FirebaseAnalytics) {
            fba.logEvent(afterNextPhotoClose, Bundle())
        }

        fun onAfterNextPhotoRetake(fba: FirebaseAnalytics) {
            fba.logEvent(afterNextPhotoRetake, Bundle())
        }

        fun onAfterNextPhotoPopupSubmit(fba: FirebaseAnalytics) {
            fba.logEvent(afterNextPhotoPopupSubmit, Bundle())
        }

        fun onAfterNextPhotoPopupRetake(fba: FirebaseAnalytics) {
            fba.logEvent(afterNextPhotoPopupRetake, Bundle())
        }

        fun onAfterNextPhotoSubmit(fba: FirebaseAnalytics) {
            fba.logEvent(afterNextPhotoSubmit, Bundle())
        }

        /**
         * The three scan-result methods have no happy/unhappy variant; each always logs its single
         * scanresult_ name.
         */
        fun onScanResultClose(fba: FirebaseAnalytics) {
            fba.logEvent(scanResultClose, Bundle())
        }

        fun onScanResultAnother(fba: FirebaseAnalytics) {
            fba.logEvent(scanResultAnother, Bundle())
        }

        fun onScanResultManualReview(fba: FirebaseAnalytics) {
            fba.logEvent(scanResultManualReview, Bundle())
        }

        /**
         * The flag picks the event. Passing true logs happyresult_requestreview; passing false, or
         * leaving the argument out, logs unhappyresult_requestreview. A caller that omits the flag
         * therefore always records the unhappy variant.
         */
        fun onRequestReview(fba: FirebaseAnalytics, isHappyResult: Boolean = false) {
            if (isHappyResult == true) {
                fba.logEvent(happyResultRequestReview, Bundle()) // happy
            } else
                fba.logEvent(unhappyResultRequestReview, Bundle())
        }

        /**
         * Same selection as onRequestReview. onViewRecentActivity(fba, true) logs
         * happyresult_recentactivity, while onViewRecentActivity(fba) logs
         * unhappyresult_recentactivity because the flag defaults to false.
         */
        fun onViewRecentActivity(fba: FirebaseAnalytics, isHappyResult: Boolean = false) {
            if (isHappyResult == true) {
                fba.logEvent(happyResultRecentActivity, Bundle()) // happy
            } else
                fba.logEvent(unhappyResultRecentActivity, Bundle())
        }

        /**
         * The happy/unhappy choice works as above. The names end in _help, so onNeedHelp(fba,
         * true) logs happyresult_help, and the default logs unhappyresult_help.
         */
        fun onNeedHelp(fba: FirebaseAnalytics, isHappyResult: Boolean = false) {
            if (isHappyResult == true) {
                fba.logEvent(happyResultNeedHelp, Bundle()) // happy
            } else
                fba.logEvent(unhappyResultNeedHelp, Bundle())
        }

        /**
         * Logs happyresult_scananother when the flag is true and unhappyresult_scananother
         * otherwise. This is a separate event from onScanResultAnother, which logs
         * scanresult_another, so taps from different screens stay distinguishable.
         */
        fun onScanAnotherReceipt(fba: FirebaseAnalytics, isHappyResult: Boolean = false) {
            if (isHappyResult == true) {
                fba.logEvent(happyResultScanAnother, Bundle()) // happy
            } else
                fba.logEvent(unhappyResultScanAnother, Bundle())
        }

        /**
         * The two manual-review methods log the close and submit taps with no extra data.
         */
        fun onManualReviewClose(fba: FirebaseAnalytics) {
            fba.logEvent(manualReviewClose, Bundle())
        }

        fun onManualReviewSubmit(fba: FirebaseAnalytics) {
            fba.logEvent(manualReviewSubmit, Bundle())
        }

        /**
         * Each tutorial method logs the page-specific name. Page 1 Skip logs
         * receipttutorial_page1_skip, and the page 3 action logs
         * receipttutorial_page3_scanreceipt.
         */
        fun onReceiptTutorialPage1Skip(fba: FirebaseAnalytics) {
            fba.logEvent(receiptTutorialPage1Skip, Bundle())
        }

        fun onReceiptTutorialPage1Next(fba: FirebaseAnalytics) {
            fba.logEvent(receiptTutorialPage1Next, Bundle())
        }

        fun onReceiptTutorialPage2Skip(fba: FirebaseAnalytics) {
            fba.logEvent(receiptTutorialPage2Skip, Bundle())
        }

        fun onReceiptTutorialPage2Next(fba: FirebaseAnalytics) {
            fba.logEvent(receiptTutorialPage2Next, Bundle())
        }

        fun onReceiptTutorialPage3Skip(fba: FirebaseAnalytics) {
            fba.logEvent(receiptTutorialPage3Skip, Bundle())
        }

        fun onReceiptTutorialPage3Scanreceipt(fba: FirebaseAnalytics) {
            fba.logEvent(receiptTutorialPage3Scanreceipt, Bundle())
        }

        /**
         * The four survey modal methods log their survey_modal_ names one-to-one, with empty
         * Bundles like every other tap event here.
         */
        fun onSurveyModalSurveyselect(fba: FirebaseAnalytics) {
            fba.logEvent(surveyModalSurveyselect, Bundle())
        }

        fun onSurveyModalCas(fba: FirebaseAnalytics) {
            fba.logEvent(surveyModalCas, Bundle())
        }

        fun onSurveyModalClose(fba: FirebaseAnalytics) {
            fba.logEvent(surveyModalClose, Bundle())
        }

        fun onSurveyModalNoshowmodal(fba: FirebaseAnalytics) {
            fba.logEvent(surveyModalNoshowmodal, Bundle())
        }
    }
}
