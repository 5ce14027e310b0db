package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;

/**
 * Maps the binding layouts that the screens inflate but com.teltelin.mypointsmobile.DataBinderMapperImpl
 * does not list (the watch fragments, settings, the redeem screen, a few list rows and dialogs).
 * A layout is only bound when the inflated root carries its "layout/<name>_0" tag.
 */
public class ScreenLayoutsBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == 0 || !(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
            return null;
        }
        if (layoutId == R.layout.activity_general) {
            return new com.teltelin.mypointsmobile.databinding.ActivityGeneralBinding(component, view);
        }
        if (layoutId == R.layout.activity_traffice_webview) {
            return new ActivityTrafficeWebviewBinding(component, view);
        }
        if (layoutId == R.layout.activity_settings) {
            return new ActivitySettingsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_ads_stopper) {
            return new FragmentAdsStopperBinding(component, view);
        }
        if (layoutId == R.layout.fragment_limit_reached) {
            return new FragmentLimitReachedBinding(component, view);
        }
        if (layoutId == R.layout.fragment_feedback_thanks) {
            return new FragmentFeedbackThanksBinding(component, view);
        }
        if (layoutId == R.layout.fragment_no_ads) {
            return new FragmentNoAdsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_earned_sb) {
            return new com.teltelin.mypointsmobile.databinding.FragmentEarnedSbBinding(component, view);
        }
        if (layoutId == R.layout.fragment_feedback) {
            return new com.teltelin.mypointsmobile.databinding.FragmentFeedbackBinding(component, view);
        }
        if (layoutId == R.layout.redeem_activity) {
            return new RedeemActivityBinding(component, view);
        }
        if (layoutId == R.layout.shoplistitem) {
            return new ShopListItemBinding(component, view);
        }
        if (layoutId == R.layout.item_survey_bottom_sheet) {
            return new ItemSurveyBottomSheetBinding(component, view);
        }
        if (layoutId == R.layout.post_survey_full_screen) {
            return new PostSurveyFullScreenBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_general_0":
                return R.layout.activity_general;
            case "layout/activity_traffice_webview_0":
                return R.layout.activity_traffice_webview;
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            case "layout/fragment_ads_stopper_0":
                return R.layout.fragment_ads_stopper;
            case "layout/fragment_limit_reached_0":
                return R.layout.fragment_limit_reached;
            case "layout/fragment_feedback_thanks_0":
                return R.layout.fragment_feedback_thanks;
            case "layout/fragment_no_ads_0":
                return R.layout.fragment_no_ads;
            case "layout/fragment_earned_sb_0":
                return R.layout.fragment_earned_sb;
            case "layout/fragment_feedback_0":
                return R.layout.fragment_feedback;
            case "layout/redeem_activity_0":
                return R.layout.redeem_activity;
            case "layout/shoplistitem_0":
                return R.layout.shoplistitem;
            case "layout/item_survey_bottom_sheet_0":
                return R.layout.item_survey_bottom_sheet;
            case "layout/post_survey_full_screen_0":
                return R.layout.post_survey_full_screen;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
