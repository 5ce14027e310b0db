/*
 * Looks up which binding class belongs to a layout and builds that binding for an inflated view.
 * Two static tables handle the lookups. layoutIds turns an R.layout constant into a dense local
 * index from 1 to 83, and layoutTags turns the tag string on a layout's root view back into that
 * R.layout constant. getDataBinder takes the local index, reads the root view's tag, and passes
 * both to createBindingGroupOne for indexes 1 to 50 or to createBindingGroupTwo for 51 to 83; each
 * case there accepts only its own "layout/<name>_0" tag before it constructs the binding. Both
 * tables are filled once at class load and only read afterwards.
 */
package com.teltelin.mypointsmobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityActivitiesListDetailsBinding;
import unnamed.ActivityAnswerProfileSurveyBinding;
import unnamed.ActivityBaseBinding;
import unnamed.ActivityCelebrationBinding;
import unnamed.ActivityDailyGoalWebContentBinding;
import unnamed.ActivityGdprBinding;
import unnamed.ActivityHomeBinding;
import unnamed.ActivityLedgerBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityOnBordingBinding;
import unnamed.ActivityPhoneVerificationBinding;
import unnamed.ActivityPointsInputBinding;
import unnamed.ActivityScanBinding;
import unnamed.ActivityShopEarnPointWebBinding;
import unnamed.ActivityShopdeatilsBinding;
import unnamed.ActivitySignupBinding;
import unnamed.ActivityUpgradeBinding;
import unnamed.ActivityWebContentBinding;
import unnamed.AnswerDialogLayoutBinding;
import unnamed.AnswerLastSurveyDialogLayoutBinding;
import unnamed.CameraOverlayBinding;
import unnamed.CoachemarksBinding;
import unnamed.CochMark1Binding;
import unnamed.CochMark2Binding;
import unnamed.CochMark3Binding;
import unnamed.FeatureListItemBinding;
import unnamed.FragmentAccountVerifiedBinding;
import unnamed.FragmentAnswerBinding;
import unnamed.FragmentAnswerMainBinding;
import unnamed.FragmentAnswerPostSurveyBinding;
import unnamed.FragmentAnswerTabBinding;
import unnamed.FragmentDiscoverBinding;
import unnamed.FragmentDiscoverOfferDetailsBinding;
import unnamed.FragmentFavBinding;
import unnamed.FragmentInitialBinding;
import unnamed.FragmentInitialProfileSurveyBinding;
import unnamed.FragmentLocationPermissionBinding;
import unnamed.FragmentManualReviewBinding;
import unnamed.FragmentMoreBinding;
import unnamed.FragmentMostPopularBinding;
import unnamed.FragmentOnbordingFirstBinding;
import unnamed.FragmentOnbordingSecondBinding;
import unnamed.FragmentOnbordingThirdBinding;
import unnamed.FragmentOtpviewBinding;
import unnamed.FragmentReceiptTutorialFirstBinding;
import unnamed.FragmentReceiptTutorialSecondBinding;
import unnamed.FragmentReceiptTutorialThirdBinding;
import unnamed.FragmentRedeemLedgerBinding;
import unnamed.FragmentScanningErrorBinding;
import unnamed.FragmentShopAllStoresBinding;
import unnamed.FragmentShopBinding;
import unnamed.FragmentVerifyYourAccountMainBinding;
import unnamed.FragmentWatchNovideoBinding;
import unnamed.GoalStreakBinding;
import unnamed.LayoutAnswerNotVerifiedBinding;
import unnamed.LayoutBonusTimerBinding;
import unnamed.LayoutDailyGoalTimerBinding;
import unnamed.LayoutEveryDayReceiptBinding;
import unnamed.LayoutNoSurveyBinding;
import unnamed.LayoutNoSurveyProfileBinding;
import unnamed.LayoutSbBinding;
import unnamed.LayoutStreakPointsBinding;
import unnamed.LayoutSurveyBlockedBinding;
import unnamed.LayoutTimerWheelBinding;
import unnamed.LayoutTimerWheelSmallBinding;
import unnamed.LayoutToDoTimerBinding;
import unnamed.ListItemDiscoverOfferBinding;
import unnamed.ListItemOfferBinding;
import unnamed.ListItemOfferErrorBinding;
import unnamed.ListItemScanResultsBinding;
import unnamed.MissingInfoModalBinding;
import unnamed.NoQuestionAboutMeBinding;
import unnamed.OkDialogLayoutBinding;
import unnamed.PopupWindowBinding;
import unnamed.PopupWindowCardBinding;
import unnamed.RateAppDialogPopupBinding;
import unnamed.RowAnswerSurveysBinding;
import unnamed.RowProfileSurveyBinding;
import unnamed.ScanResultsBinding;
import unnamed.ShopItemBinding;
import unnamed.TitledListBinding;
import unnamed.ToolbarBinding;
import unnamed.ViewToolbarBinding;

/**
 * Keeps no instance fields, so every instance gives the same answers. A layout is only reachable
 * when it has an entry in layoutIds, an entry in layoutTags and a case in the factory method that
 * owns its local index; these three lists must be edited together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout constant to a local index, and the capacity of 83 equals the number of
   * entries put in the static block below. The indexes run from 1 to 83 with no gaps, because
   * getDataBinder treats 0 as "not found" (SparseIntArray.get returns 0 for an absent key) and
   * splits the indexes into blocks of 50.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(83);

  static {
    // Each local index here must equal the case number that builds that layout's binding. For
    // example, activity_base is 3 here, and case 3 checks "layout/activity_base_0" and builds
    // ActivityBaseBinding.
    layoutIds.put(R.layout.activity_activities_list_details, 1);
    layoutIds.put(R.layout.activity_answer_profile_survey, 2);
    layoutIds.put(R.layout.activity_base, 3);
    layoutIds.put(R.layout.activity_celebration, 4);
    layoutIds.put(R.layout.activity_daily_goal_web_content, 5);
    layoutIds.put(R.layout.activity_gdpr, 6);
    layoutIds.put(R.layout.activity_home, 7);
    layoutIds.put(R.layout.activity_ledger, 8);
    layoutIds.put(R.layout.activity_login, 9);
    layoutIds.put(R.layout.activity_on_bording, 10);
    layoutIds.put(R.layout.activity_phone_verification, 11);
    layoutIds.put(R.layout.activity_points_input, 12);
    layoutIds.put(R.layout.activity_scan, 13);
    layoutIds.put(R.layout.activity_shop_earn_point_web, 14);
    layoutIds.put(R.layout.activity_shopdeatils, 15);
    layoutIds.put(R.layout.activity_signup, 16);
    layoutIds.put(R.layout.activity_upgrade, 17);
    layoutIds.put(R.layout.activity_web_content, 18);
    layoutIds.put(R.layout.answer_dialog_layout, 19);
    layoutIds.put(R.layout.answer_last_survey_dialog_layout, 20);
    layoutIds.put(R.layout.camera_overlay, 21);
    // coachemarks (22) and coch_mark_1 to coch_mark_3 (23 to 25) are four separate layouts, each
    // with its own tag and binding class.
    layoutIds.put(R.layout.coachemarks, 22);
    layoutIds.put(R.layout.coch_mark_1, 23);
    layoutIds.put(R.layout.coch_mark_2, 24);
    layoutIds.put(R.layout.coch_mark_3, 25);
    layoutIds.put(R.layout.feature_list_item, 26);
    layoutIds.put(R.layout.fragment_account_verified, 27);
    layoutIds.put(R.layout.fragment_answer, 28);
    layoutIds.put(R.layout.fragment_answer_main, 29);
    layoutIds.put(R.layout.fragment_answer_post_survey, 30);
    layoutIds.put(R.layout.fragment_answer_tab, 31);
    // Index 32 is built as GoalStreakBinding, not as a class named after fragment_daily_goal, so
    // searching the imports by layout name will not find this binding.
    layoutIds.put(R.layout.fragment_daily_goal, 32);
    layoutIds.put(R.layout.fragment_discover, 33);
    layoutIds.put(R.layout.fragment_discover_offer_details, 34);
    layoutIds.put(R.layout.fragment_fav, 35);
    layoutIds.put(R.layout.fragment_initial, 36);
    layoutIds.put(R.layout.fragment_initial_profile_survey, 37);
    layoutIds.put(R.layout.fragment_location_permission, 38);
    layoutIds.put(R.layout.fragment_manual_review, 39);
    // Index 40 is built as TitledListBinding, so here too the binding class name does not follow
    // the layout name.
    layoutIds.put(R.layout.fragment_manual_review_error, 40);
    layoutIds.put(R.layout.fragment_more, 41);
    layoutIds.put(R.layout.fragment_most_popular, 42);
    layoutIds.put(R.layout.fragment_onbording_first, 43);
    layoutIds.put(R.layout.fragment_onbording_second, 44);
    layoutIds.put(R.layout.fragment_onbording_third, 45);
    layoutIds.put(R.layout.fragment_otpview, 46);
    layoutIds.put(R.layout.fragment_receipt_tutorial_first, 47);
    layoutIds.put(R.layout.fragment_receipt_tutorial_second, 48);
    layoutIds.put(R.layout.fragment_receipt_tutorial_third, 49);
    // 50 is the last index in the first group: (50 - 1) / 50 = 0, so getDataBinder sends it to
    // createBindingGroupOne.
    layoutIds.put(R.layout.fragment_redeem_ledger, 50);
    // 51 opens the second group: (51 - 1) / 50 = 1, so this layout goes to createBindingGroupTwo,
    // where it is built as ScanResultsBinding.
    layoutIds.put(R.layout.fragment_scan_results, 51);
    layoutIds.put(R.layout.fragment_scanning_error, 52);
    layoutIds.put(R.layout.fragment_shop, 53);
    layoutIds.put(R.layout.fragment_shop_all_stores, 54);
    layoutIds.put(R.layout.fragment_verify_your_account_main, 55);
    layoutIds.put(R.layout.fragment_watch_novideo, 56);
    layoutIds.put(R.layout.layout_answer_not_verified, 57);
    layoutIds.put(R.layout.layout_bonus_timer, 58);
    layoutIds.put(R.layout.layout_daily_goal_timer, 59);
    layoutIds.put(R.layout.layout_every_day_receipt, 60);
    layoutIds.put(R.layout.layout_no_survey, 61);
    layoutIds.put(R.layout.layout_no_survey_profile, 62);
    layoutIds.put(R.layout.layout_sb, 63);
    layoutIds.put(R.layout.layout_streak_points, 64);
    layoutIds.put(R.layout.layout_survey_blocked, 65);
    layoutIds.put(R.layout.layout_timer_wheel, 66);
    layoutIds.put(R.layout.layout_timer_wheel_small, 67);
    layoutIds.put(R.layout.layout_to_do_timer, 68);
    layoutIds.put(R.layout.list_item_discover_offer, 69);
    layoutIds.put(R.layout.list_item_offer, 70);
    layoutIds.put(R.layout.list_item_offer_error, 71);
    layoutIds.put(R.layout.list_item_scan_results, 72);
    layoutIds.put(R.layout.missing_info_modal, 73);
    layoutIds.put(R.layout.no_question_about_me, 74);
    layoutIds.put(R.layout.ok_dialog_layout, 75);
    layoutIds.put(R.layout.popup_window, 76);
    layoutIds.put(R.layout.popup_window_card, 77);
    layoutIds.put(R.layout.rate_app_dialog_popup, 78);
    layoutIds.put(R.layout.row_answer_surveys, 79);
    layoutIds.put(R.layout.row_profile_survey, 80);
    layoutIds.put(R.layout.shop_item, 81);
    layoutIds.put(R.layout.toolbar, 82);
    // 83 is the highest index, and (83 - 1) / 50 = 1 keeps it in the second group. A layout given
    // index 101 or above would produce a method index of 2, which getDataBinder has no branch for,
    // so it would get null until a third group exists.
    layoutIds.put(R.layout.view_toolbar, 83);
  }

  /**
   * The layout tags ("layout/<name>_0") mapped back to their layout ids, so that
   * DataBindingUtil.bind can find the layout of an already inflated view.
   */
  private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(83);

  static {
    // Each key is "layout/" plus the layout name plus "_0". This is the same literal that the
    // matching case in the factory methods compares the view tag with, so a typo in either place
    // makes getLayoutId and getDataBinder disagree about the same view.
    layoutTags.put("layout/activity_activities_list_details_0", R.layout.activity_activities_list_details);
    layoutTags.put("layout/activity_answer_profile_survey_0", R.layout.activity_answer_profile_survey);
    layoutTags.put("layout/activity_base_0", R.layout.activity_base);
    layoutTags.put("layout/activity_celebration_0", R.layout.activity_celebration);
    layoutTags.put("layout/activity_daily_goal_web_content_0", R.layout.activity_daily_goal_web_content);
    layoutTags.put("layout/activity_gdpr_0", R.layout.activity_gdpr);
    layoutTags.put("layout/activity_home_0", R.layout.activity_home);
    layoutTags.put("layout/activity_ledger_0", R.layout.activity_ledger);
    layoutTags.put("layout/activity_login_0", R.layout.activity_login);
    layoutTags.put("layout/activity_on_bording_0", R.layout.activity_on_bording);
    layoutTags.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
    layoutTags.put("layout/activity_points_input_0", R.layout.activity_points_input);
    layoutTags.put("layout/activity_scan_0", R.layout.activity_scan);
    layoutTags.put("layout/activity_shop_earn_point_web_0", R.layout.activity_shop_earn_point_web);
    layoutTags.put("layout/activity_shopdeatils_0", R.layout.activity_shopdeatils);
    layoutTags.put("layout/activity_signup_0", R.layout.activity_signup);
    layoutTags.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
    layoutTags.put("layout/activity_web_content_0", R.layout.activity_web_content);
    layoutTags.put("layout/answer_dialog_layout_0", R.layout.answer_dialog_layout);
    layoutTags.put("layout/answer_last_survey_dialog_layout_0", R.layout.answer_last_survey_dialog_layout);
    layoutTags.put("layout/camera_overlay_0", R.layout.camera_overlay);
    layoutTags.put("layout/coachemarks_0", R.layout.coachemarks);
    layoutTags.put("layout/coch_mark_1_0", R.layout.coch_mark_1);
    layoutTags.put("layout/coch_mark_2_0", R.layout.coch_mark_2);
    layoutTags.put("layout/coch_mark_3_0", R.layout.coch_mark_3);
    layoutTags.put("layout/feature_list_item_0", R.layout.feature_list_item);
    layoutTags.put("layout/fragment_account_verified_0", R.layout.fragment_account_verified);
    layoutTags.put("layout/fragment_answer_0", R.layout.fragment_answer);
    layoutTags.put("layout/fragment_answer_main_0", R.layout.fragment_answer_main);
    layoutTags.put("layout/fragment_answer_post_survey_0", R.layout.fragment_answer_post_survey);
    layoutTags.put("layout/fragment_answer_tab_0", R.layout.fragment_answer_tab);
    layoutTags.put("layout/fragment_daily_goal_0", R.layout.fragment_daily_goal);
    layoutTags.put("layout/fragment_discover_0", R.layout.fragment_discover);
    layoutTags.put("layout/fragment_discover_offer_details_0", R.layout.fragment_discover_offer_details);
    layoutTags.put("layout/fragment_fav_0", R.layout.fragment_fav);
    layoutTags.put("layout/fragment_initial_0", R.layout.fragment_initial);
    layoutTags.put("layout/fragment_initial_profile_survey_0", R.layout.fragment_initial_profile_survey);
    layoutTags.put("layout/fragment_location_permission_0", R.layout.fragment_location_permission);
    layoutTags.put("layout/fragment_manual_review_0", R.layout.fragment_manual_review);
    layoutTags.put("layout/fragment_manual_review_error_0", R.layout.fragment_manual_review_error);
    layoutTags.put("layout/fragment_more_0", R.layout.fragment_more);
    layoutTags.put("layout/fragment_most_popular_0", R.layout.fragment_most_popular);
    layoutTags.put("layout/fragment_onbording_first_0", R.layout.fragment_onbording_first);
    layoutTags.put("layout/fragment_onbording_second_0", R.layout.fragment_onbording_second);
    layoutTags.put("layout/fragment_onbording_third_0", R.layout.fragment_onbording_third);
    layoutTags.put("layout/fragment_otpview_0", R.layout.fragment_otpview);
    layoutTags.put("layout/fragment_receipt_tutorial_first_0", R.layout.fragment_receipt_tutorial_first);
    layoutTags.put("layout/fragment_receipt_tutorial_second_0", R.layout.fragment_receipt_tutorial_second);
    layoutTags.put("layout/fragment_receipt_tutorial_third_0", R.layout.fragment_receipt_tutorial_third);
    layoutTags.put("layout/fragment_redeem_ledger_0", R.layout.fragment_redeem_ledger);
    layoutTags.put("layout/fragment_scan_results_0", R.layout.fragment_scan_results);
    layoutTags.put("layout/fragment_scanning_error_0", R.layout.fragment_scanning_error);
    layoutTags.put("layout/fragment_shop_0", R.layout.fragment_shop);
    layoutTags.put("layout/fragment_shop_all_stores_0", R.layout.fragment_shop_all_stores);
    layoutTags.put("layout/fragment_verify_your_account_main_0", R.layout.fragment_verify_your_account_main);
    layoutTags.put("layout/fragment_watch_novideo_0", R.layout.fragment_watch_novideo);
    layoutTags.put("layout/layout_answer_not_verified_0", R.layout.layout_answer_not_verified);
    layoutTags.put("layout/layout_bonus_timer_0", R.layout.layout_bonus_timer);
    layoutTags.put("layout/layout_daily_goal_timer_0", R.layout.layout_daily_goal_timer);
    layoutTags.put("layout/layout_every_day_receipt_0", R.layout.layout_every_day_receipt);
    layoutTags.put("layout/layout_no_survey_0", R.layout.layout_no_survey);
    layoutTags.put("layout/layout_no_survey_profile_0", R.layout.layout_no_survey_profile);
    layoutTags.put("layout/layout_sb_0", R.layout.layout_sb);
    layoutTags.put("layout/layout_streak_points_0", R.layout.layout_streak_points);
    layoutTags.put("layout/layout_survey_blocked_0", R.layout.layout_survey_blocked);
    layoutTags.put("layout/layout_timer_wheel_0", R.layout.layout_timer_wheel);
    layoutTags.put("layout/layout_timer_wheel_small_0", R.layout.layout_timer_wheel_small);
    layoutTags.put("layout/layout_to_do_timer_0", R.layout.layout_to_do_timer);
    layoutTags.put("layout/list_item_discover_offer_0", R.layout.list_item_discover_offer);
    layoutTags.put("layout/list_item_offer_0", R.layout.list_item_offer);
    layoutTags.put("layout/list_item_offer_error_0", R.layout.list_item_offer_error);
    layoutTags.put("layout/list_item_scan_results_0", R.layout.list_item_scan_results);
    layoutTags.put("layout/missing_info_modal_0", R.layout.missing_info_modal);
    layoutTags.put("layout/no_question_about_me_0", R.layout.no_question_about_me);
    layoutTags.put("layout/ok_dialog_layout_0", R.layout.ok_dialog_layout);
    layoutTags.put("layout/popup_window_0", R.layout.popup_window);
    layoutTags.put("layout/popup_window_card_0", R.layout.popup_window_card);
    layoutTags.put("layout/rate_app_dialog_popup_0", R.layout.rate_app_dialog_popup);
    layoutTags.put("layout/row_answer_surveys_0", R.layout.row_answer_surveys);
    layoutTags.put("layout/row_profile_survey_0", R.layout.row_profile_survey);
    layoutTags.put("layout/shop_item_0", R.layout.shop_item);
    layoutTags.put("layout/toolbar_0", R.layout.toolbar);
    // This is the last of 83 tag entries, one for each entry in layoutIds. The two tables share no
    // code, so an added or renamed layout has to be changed in both.
    layoutTags.put("layout/view_toolbar_0", R.layout.view_toolbar);
  }

  /**
   * Answers the reverse lookup from a root view's tag to its R.layout constant, and returns 0 when
   * the tag is unknown so callers can test for "no layout" without handling null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag has no layout, and returning 0 here gives the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map yields an Integer that is null when the tag is absent, and unboxing it directly
    // would throw NullPointerException, hence the check below. For example, "layout/toolbar_0"
    // gives R.layout.toolbar, while "layout/toolbar_1" gives 0.
    Integer id = layoutTags.get(tag);
    return id == null ? 0 : id;
  }

  /** This module declares no binding variables with BR ids, so no id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list on every call, holding one new mapper instance from the androidx
   * baseAdapters package, so the caller can consult that mapper as well as this one. The capacity
   * of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The layoutId becomes a local index, the root
   * view's tag is read, and the index picks which factory method checks the tag and constructs the
   * binding. Returns null for a layoutId that is not in layoutIds, and throws when the layout is
   * known but the view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key that was never put, and no layout has local index 0, so
    // 0 here always means this mapper does not handle the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for known layouts, so an untagged view with an unknown layoutId
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected
      // "layout/<name>_0" string, so this case fails with a RuntimeException rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per factory method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 50 gives 49 / 50 = 0, so it goes to the first group, while 51 gives 50 / 50 = 1 and
      // 83 gives 82 / 50 = 1, so both go to the second. Subtracting 1 before dividing is what
      // keeps index 50 in the first group.
      if(methodIndex == 0) {
        // The tag is passed on as an Object, not cast, so the string comparison and any mismatch
        // error happen inside the factory method.
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutIds has no entry for the layout, and for any method index other than 0 or
    // 1.
    return null;
  }

  /**
   * Starts like the single-view overload but reads the first view's tag, and after the tag check
   * it returns null for every layoutId. So none of the 83 layouts gets a binding from an array of
   * root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there still throws for a known
      // layout, as it does in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag, and unknown layouts, both end here with null.
    return null;
  }

  /**
   * Handles local indexes 1 to 50. Each case compares the tag with the one literal for its layout
   * and constructs that layout's binding from the component and root view; otherwise it throws
   * IllegalArgumentException naming the layout and the tag it received. The method is public, so
   * callers other than getDataBinder must pass an index from layoutIds together with the view's
   * own tag.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch has no default, so an index outside 1 to 50, such as 51, falls through and the
    // method returns null rather than throwing.
    switch(localizedLayoutId) {
      case  1: {
        // equals is called on the literal, so a tag that is not a String, or that is a different
        // string, just fails the match and reaches the throw below. It never raises
        // ClassCastException or NullPointerException.
        if ("layout/activity_activities_list_details_0".equals(tag)) {
          return new ActivityActivitiesListDetailsBinding(component, view);
        }
        // The message carries the layout name and the tag received, which shows whether the view
        // came from a different layout or had its tag replaced after inflation.
        throw new IllegalArgumentException("The tag for activity_activities_list_details is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_answer_profile_survey_0".equals(tag)) {
          return new ActivityAnswerProfileSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_profile_survey is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_celebration_0".equals(tag)) {
          return new ActivityCelebrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_celebration is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_daily_goal_web_content_0".equals(tag)) {
          return new ActivityDailyGoalWebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_goal_web_content is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_gdpr_0".equals(tag)) {
          return new ActivityGdprBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_ledger_0".equals(tag)) {
          return new ActivityLedgerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ledger is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_on_bording_0".equals(tag)) {
          return new ActivityOnBordingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_bording is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_points_input_0".equals(tag)) {
          return new ActivityPointsInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_input is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_shop_earn_point_web_0".equals(tag)) {
          return new ActivityShopEarnPointWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_earn_point_web is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_shopdeatils_0".equals(tag)) {
          return new ActivityShopdeatilsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopdeatils is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_web_content_0".equals(tag)) {
          return new ActivityWebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/answer_dialog_layout_0".equals(tag)) {
          return new AnswerDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_dialog_layout is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/answer_last_survey_dialog_layout_0".equals(tag)) {
          return new AnswerLastSurveyDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_last_survey_dialog_layout is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/camera_overlay_0".equals(tag)) {
          return new CameraOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_overlay is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/coachemarks_0".equals(tag)) {
          return new CoachemarksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coachemarks is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/coch_mark_1_0".equals(tag)) {
          return new CochMark1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for coch_mark_1 is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/coch_mark_2_0".equals(tag)) {
          return new CochMark2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for coch_mark_2 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/coch_mark_3_0".equals(tag)) {
          return new CochMark3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for coch_mark_3 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/feature_list_item_0".equals(tag)) {
          return new FeatureListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_list_item is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_account_verified_0".equals(tag)) {
          return new FragmentAccountVerifiedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_verified is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_answer_0".equals(tag)) {
          return new FragmentAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_answer_main_0".equals(tag)) {
          return new FragmentAnswerMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_main is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_answer_post_survey_0".equals(tag)) {
          return new FragmentAnswerPostSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_post_survey is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_answer_tab_0".equals(tag)) {
          return new FragmentAnswerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_tab is invalid. Received: " + tag);
      }
      // Accepts only the fragment_daily_goal tag but builds GoalStreakBinding, so that class holds
      // this layout's views.
      case  32: {
        if ("layout/fragment_daily_goal_0".equals(tag)) {
          return new GoalStreakBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_goal is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_discover_offer_details_0".equals(tag)) {
          return new FragmentDiscoverOfferDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_offer_details is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_fav_0".equals(tag)) {
          return new FragmentFavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fav is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_initial_0".equals(tag)) {
          return new FragmentInitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_initial_profile_survey_0".equals(tag)) {
          return new FragmentInitialProfileSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_profile_survey is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_location_permission_0".equals(tag)) {
          return new FragmentLocationPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_manual_review_0".equals(tag)) {
          return new FragmentManualReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_review is invalid. Received: " + tag);
      }
      // Accepts the fragment_manual_review_error tag and builds TitledListBinding.
      case  40: {
        if ("layout/fragment_manual_review_error_0".equals(tag)) {
          return new TitledListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_review_error is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_most_popular_0".equals(tag)) {
          return new FragmentMostPopularBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_most_popular is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_onbording_first_0".equals(tag)) {
          return new FragmentOnbordingFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onbording_first is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_onbording_second_0".equals(tag)) {
          return new FragmentOnbordingSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onbording_second is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_onbording_third_0".equals(tag)) {
          return new FragmentOnbordingThirdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onbording_third is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_otpview_0".equals(tag)) {
          return new FragmentOtpviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otpview is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_receipt_tutorial_first_0".equals(tag)) {
          return new FragmentReceiptTutorialFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_tutorial_first is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_receipt_tutorial_second_0".equals(tag)) {
          return new FragmentReceiptTutorialSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_tutorial_second is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_receipt_tutorial_third_0".equals(tag)) {
          return new FragmentReceiptTutorialThirdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_tutorial_third is invalid. Received: " + tag);
      }
      // This is the last case of the group; index 51 and above belong to createBindingGroupTwo.
      case  50: {
        if ("layout/fragment_redeem_ledger_0".equals(tag)) {
          return new FragmentRedeemLedgerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_ledger is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50, because every case above either returns or
    // throws.
    return null;
  }

  /**
   * Handles local indexes 51 to 83 with the same tag-check-then-construct steps as
   * createBindingGroupOne.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Accepts the fragment_scan_results tag and builds ScanResultsBinding, whose name drops the
      // Fragment prefix that the other fragment layouts keep.
      case  51: {
        if ("layout/fragment_scan_results_0".equals(tag)) {
          return new ScanResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_results is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_scanning_error_0".equals(tag)) {
          return new FragmentScanningErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanning_error is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_shop_all_stores_0".equals(tag)) {
          return new FragmentShopAllStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_all_stores is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_verify_your_account_main_0".equals(tag)) {
          return new FragmentVerifyYourAccountMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_your_account_main is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_watch_novideo_0".equals(tag)) {
          return new FragmentWatchNovideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_novideo is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/layout_answer_not_verified_0".equals(tag)) {
          return new LayoutAnswerNotVerifiedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_not_verified is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/layout_bonus_timer_0".equals(tag)) {
          return new LayoutBonusTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bonus_timer is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/layout_daily_goal_timer_0".equals(tag)) {
          return new LayoutDailyGoalTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_goal_timer is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/layout_every_day_receipt_0".equals(tag)) {
          return new LayoutEveryDayReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_every_day_receipt is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/layout_no_survey_0".equals(tag)) {
          return new LayoutNoSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_survey is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/layout_no_survey_profile_0".equals(tag)) {
          return new LayoutNoSurveyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_survey_profile is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/layout_sb_0".equals(tag)) {
          return new LayoutSbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sb is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/layout_streak_points_0".equals(tag)) {
          return new LayoutStreakPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_streak_points is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/layout_survey_blocked_0".equals(tag)) {
          return new LayoutSurveyBlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_blocked is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/layout_timer_wheel_0".equals(tag)) {
          return new LayoutTimerWheelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer_wheel is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/layout_timer_wheel_small_0".equals(tag)) {
          return new LayoutTimerWheelSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer_wheel_small is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/layout_to_do_timer_0".equals(tag)) {
          return new LayoutToDoTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_to_do_timer is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/list_item_discover_offer_0".equals(tag)) {
          return new ListItemDiscoverOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover_offer is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/list_item_offer_0".equals(tag)) {
          return new ListItemOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/list_item_offer_error_0".equals(tag)) {
          return new ListItemOfferErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer_error is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/list_item_scan_results_0".equals(tag)) {
          return new ListItemScanResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_scan_results is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/missing_info_modal_0".equals(tag)) {
          return new MissingInfoModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for missing_info_modal is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/no_question_about_me_0".equals(tag)) {
          return new NoQuestionAboutMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_question_about_me is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/ok_dialog_layout_0".equals(tag)) {
          return new OkDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ok_dialog_layout is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/popup_window_0".equals(tag)) {
          return new PopupWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/popup_window_card_0".equals(tag)) {
          return new PopupWindowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_card is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/rate_app_dialog_popup_0".equals(tag)) {
          return new RateAppDialogPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_dialog_popup is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/row_answer_surveys_0".equals(tag)) {
          return new RowAnswerSurveysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_answer_surveys is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/row_profile_survey_0".equals(tag)) {
          return new RowProfileSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_survey is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/shop_item_0".equals(tag)) {
          return new ShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item is invalid. Received: " + tag);
      }
      // toolbar (82) and view_toolbar (83) are different layouts with different tags, so
      // "layout/toolbar_0" passed with index 83 throws instead of building ToolbarBinding.
      case  82: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Index 83 is the largest value in layoutIds, so this is the highest index that either
      // factory method handles.
      case  83: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends 51 to 83 here, so null comes from a direct call with an index below
    // 51 or above 83.
    return null;
  }
}
