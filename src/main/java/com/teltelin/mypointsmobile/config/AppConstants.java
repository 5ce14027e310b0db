/*
 * Holds string keys, event names, screen links, deep-link prefixes and numeric values used across
 * the app, grouped into nested classes by use. Most fields are compile-time constants.
 * IS_FROM_SPLASH and IS_TOKEN_API_CALLED are mutable statics that any code in the process can
 * change. DETAILS_SCREENS_LIST is filled when the class is first loaded.
 */
package com.teltelin.mypointsmobile.config;

import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppConstants {
    public static final String EXTRA_MERCHANT = "keyMerchant";
    public static final String EXTRA_OFFERS = "keyOffers";

    public static final String EVENT_LOGIN_ACTION = "Login";
    public static final String EVENT_LOGIN_LABEL = "Login_User";
    public static final String EVENT_SIGNUP_ACTION = "Register";
    public static final String EVENT_SIGNUP_LABEL = "Register_User";

    /**
     * Login and sign-up events share the same category string.
     */
    public static final String EVENT_LOGIN_CATEGORY = "UiButton";
    public static final String EVENT_SIGNUP_CATEGORY = "UiButton";
    public static final String EVENT_SIGNUP_VALUE = "508";

    public static final String EVENT_ONBOARDING_TASK_CLICK = "OB_Task_Click";

    public static final String EVENT_MONTHLY_BONUS = "monthly_bonus";
    public static final String EVENT_MONTHLY_BONUS_ACTION = "bonus";
    public static final String EVENT_MONTHLY_BONUS_LABEL = "monthly";

    public static final String EVENT_TODO = "todo_activities_click";
    public static final String EVENT_TODO_ACTION = "complete";
    public static final String EVENT_TODO_LABEL = "todo";

    /**
     * Both prefixes end in '?', so query parameters can be appended directly.
     */
    public static final String DEEPLINK_TUTORIAL = "com.teltelin.mypointsmobile://scanningguide?";
    public static final String DEEPLINK_CAMERA = "com.teltelin.mypointsmobile://camera?";

    public static final String DEEPLINK_URL = "deeplink_url";
    public static final String DEEPLINK_PARAM_MERCHANT_ID = "merchant_id";
    public static final String DEEPLINK_PARAM_OFFER_IDS = "offer_id";
    public static final String DEEPLINK_PARAM_DETAILS_ID = "offerId";
    public static final String PROP_TASK_NAME = "task_name";
    public static final String PROP_CATEGORY = "Category";
    public static final String PROP_VALUE = "value";
    public static final String PROP_ACTION = "action";
    public static final String PROP_LABEL = "label";
    public static final String PROP_VALUE_VERSION_A = "Version_A";
    public static final String IS_TIMER_ENABLE = "is_timer";
    public static final String PROP_VALUE_VERSION_B = "Version_B";
    /**
     * Not final, so it can be reassigned at runtime, and readers get whatever value was last set.
     */
    public static String IS_FROM_SPLASH = "IS_FROM_SPLASH";
    /**
     * Process-wide flag that starts false. It lives only in memory, so it is false again whenever
     * the process starts.
     */
    public static boolean IS_TOKEN_API_CALLED = false;
    /**
     * 20 minutes, which is 1,200,000 ms.
     */
    public static final long SESSION_UPDATE_DELAY = TimeUnit.MINUTES.toMillis(20);
    public static final String NAVIGATE_TO_MAGIC_RECEIPTS = "navigateToMagicReceipt";

    public static final String DEEPLINKACTION = "deepLinkAction";

    /**
     * Built during class initialization, which loads DiscoverOfferDetailsFragment to read its tag.
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> DETAILS_SCREENS_LIST = Arrays.asList(
            DiscoverOfferDetailsFragment.Companion.getTAG()
    );

    /**
     * Repeats the outer class's PROP_CATEGORY, PROP_ACTION, PROP_LABEL and PROP_VALUE keys with
     * identical strings, so either set gives the same keys.
     */
    public static class GAConstants {
        public static final String EVENT_IVT_PASS = "IVT_Pass";
        public static final String EVENT_IVT_FAIL = "IVT_Fail";
        public static final String EVENT_IVT_INCOMPLETE = "IVT_Incomplete";
        public static final String PROP_CATEGORY = "Category";
        public static final String PROP_ACTION = "action";
        public static final String PROP_LABEL = "label";
        public static final String PROP_VALUE = "value";
    }

    /**
     * A non-static inner class, but its fields are compile-time constants, so they are read
     * through the class name without any AppConstants instance.
     */
    public class AppScreenLinks {
        public static final String DISCOVER = "discover";
        public static final String WATCH = "watch";
        public static final String LEDGER = "ledger";
        public static final String REDEEM = "redeem";
        public static final String SHOP = "shop";
        public static final String INSTORE = "instore";
        public static final String SHOP_ONLINE = "shoponline";
        public static final String POINT_PERKS = "pointperk";
        public static final String DAILY_GOAL = "dailygoal";
        public static final String TAPJOY = "tapjoy";
        public static final String ANSWER = "answer";
        public static final String DISCOVER_TAB = "DiscoverTab";
        public static final String OFFER_DETAIL_SCREEN = "OfferDetailScreen";
    }

    /**
     * Also inner and non-static; it holds only constants, which are read through the class name.
     */
    public class FireBaseEvents {
        public static final String BELNOVIO_PROJECT_ID_PROD = "YOUR_BELNOVIO_PROJECT_ID_PROD";
        public static final String BELNOVIO_PROJECT_ID_DEV = "YOUR_BELNOVIO_PROJECT_ID_DEV";
        public static final String ACTIVATE_DAILY_GAOL = "activate_dailygoal_home";
        public static final String JOIN_MEMBER_RECOGINATION = "join_memberrecognition_home";
        public static final String RECEIPT_SURVEY_CLICK = "Survey_receipt_select";
        public static final String PROFILE_SURVEY_CLICK = "Profile_survey_select";
        public static final String MONTHLY_BONUS = "monthly_bonus";
        public static final String PROFILE_SURVEY_ANSWER = "Profile_survey_answer";
        public static final String ANSWER_SURVEY_CLICK = "Survey_select";

        public static final String COUPON_CLICK = "Coupon_Clicked";
        public static final String ONLINE_DEAL_CLICKED = "Online_Deal_Clicked";
        public static final String VIEW_ALL_COUPONS = "View_All_coupons";
        public static final String VIEW_ALL_DEALS = "View_All_deals";
        public static final String SHOP_NOW = "Shop_Now";
    }


    /**
     * Amounts rise with the day: 10 for day 5, up to 200 for day 21, and 300 for the EOM entry.
     */
    public static class BonusAmount {
        public static final int BONUS_DAY_5 = 10;
        public static final int BONUS_DAY_7 = 25;
        public static final int BONUS_DAY_14 = 100;
        public static final int BONUS_DAY_21 = 200;
        public static final int BONUS_DAY_EOM = 300;
    }
}
