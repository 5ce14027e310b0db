package com.teltelin.mypointsmobile.views.home;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.api.Action;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.api.ShopAction;
import com.teltelin.mypointsmobile.api.SurveyAction;
import com.teltelin.mypointsmobile.api.SwagupAction;
import com.teltelin.mypointsmobile.api.WatchAction;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.config.AppConstants;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.teltelin.mypointsmobile.views.watch.WatchFragmentNoVideo;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import javax.inject.Inject;

/**
 * The member's home: a toolbar with the points, the current tab's fragment in R.id.container and
 * the tab bar (R.id.bottom_navigation, one child per tab in the TAB_* order).
 */
public class HomeActivity extends BaseActivity {
    public static final int TAB_SHOP = 0, TAB_DAILY_GOAL = 1, TAB_DISCOVER = 2, TAB_ANSWER = 3,
            TAB_WATCH = 4, TAB_MORE = 5;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    MySettings mySettings;
    @Inject
    DynamicURLsImplementation dynamicURLs;

    private ViewGroup tabBar;
    private int currentTab = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        setToolbar("");
        String sb = mySharedPreference.getStringValue(MySharedPreference.SB);
        if (sb.matches("\\d+")) updateToolbarPoints(Integer.parseInt(sb));
        tabBar = findViewById(R.id.bottom_navigation);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int tab = i;
            tabBar.getChildAt(i).setOnClickListener(v -> showTab(tab));
        }
        openFromExtras(getIntent());
        CoachMarksHelper.showIfFirstVisit(this, mySharedPreference);
    }

    /**
     * Opens the tab or screen named by the extras the callers send (notifications, the daily goal
     * page, the actions, the splash's "deeplink_url"); the shop tab otherwise.
     */
    private void openFromExtras(Intent in) {
        if (in.getBooleanExtra("watch", false)) showTab(TAB_WATCH);
        else if (in.getBooleanExtra("answer", false)) showTab(TAB_ANSWER);
        else if (in.getBooleanExtra("dailygoal", false)) showTab(TAB_DAILY_GOAL);
        else if (in.getBooleanExtra("discover", false) || in.getBooleanExtra("DiscoverTab", false)
                || in.getBooleanExtra("OfferDetailScreen", false) || in.getBooleanExtra("tapjoy", false)) showTab(TAB_DISCOVER);
        else showTab(TAB_SHOP);
        Class<?> screen = in.getBooleanExtra("ledger", false) ? LedgerActivity.class : in.getBooleanExtra("redeem", false)
                ? RedeemActivity.class : in.getBooleanExtra("pointperk", false) ? PerksPointActivity.class : null;
        if (screen != null) startActivity(new Intent(this, screen));
        String link = in.getStringExtra(AppConstants.DEEPLINK_URL);
        Action action = link == null ? null : link.contains("/shop/Id=") ? new ShopAction(link) : link.contains("/swagup")
                ? new SwagupAction(link) : link.contains("/watch") ? new WatchAction(link) : link.contains("/survey") ? new SurveyAction(link) : null;
        if (action != null) action.execute(this, null);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Selects a tab: marks it in the tab bar, titles the toolbar and shows the tab's fragment. */
    public void showTab(int tab) {
        currentTab = tab;
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == tab);
        }
        UpdateTitle(((TextView) tabBar.getChildAt(tab)).getText().toString());
        Fragment fragment = newTabFragment(tab);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, fragment instanceof ShopFragment ? getString(R.string.shop) : null).commit();
        }
    }

    /** The fragment of a tab; each tab's fragment joins here as its area comes into the build. */
    protected Fragment newTabFragment(int tab) {
        Intent in = getIntent();
        switch (tab) {
            case TAB_SHOP:
                return ShopFragment.newInstance(null, in.getBooleanExtra("navigateToMagicReceipt", false) || in.getBooleanExtra("instore", false));
            case TAB_DAILY_GOAL:
                return DailyGoalFragment.newInstance(null, null);
            case TAB_DISCOVER:
                DiscoverFragment discover = DiscoverFragment.Companion.newInstance();
                discover.setRedirectToTapjoy(in.getBooleanExtra("tapjoy", false));
                return discover;
            case TAB_ANSWER:
                return new AnswerMainFragment();
            case TAB_WATCH:
                return WatchFragmentNoVideo.getInstance(null);
            case TAB_MORE:
                return MoreFragment.newInstance(null, null);
            default:
                return null;
        }
    }

    /**
     * Called by the tabs when the server no longer knows the session: ends it on the server (as
     * far as it still can), then tells the member and returns to login.
     */
    public void logoutUserApiCall() {
        LogoutViewModel logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel.class);
        LiveData<Resource<LogoutResponsePojo>> logoutData = logoutViewModel.getLogoutData();
        logoutData.observe(this, resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                logoutData.removeObservers(this);
                showLogoutDialog();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openFromExtras(intent);
    }
}
