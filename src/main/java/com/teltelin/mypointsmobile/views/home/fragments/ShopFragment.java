/*
 * Runs the shop screen. A top tab row switches between an online view, a Magic Receipt view and a
 * favourites view. The online view is a featured merchant strip above a two-page Most popular /
 * All stores pager, Magic Receipt hosts an InStoreFragment, and favourites has its own one-page
 * pager. Featured merchants come from a cached JSON file when it is present, otherwise from
 * ShopViewModel, which also supplies user status and onboarding activities. Favourite toggles on
 * featured items go through the view model, then update merchantsBeans, clear the cached shop
 * files and push the change into the child pages. Scroll and pager listeners switch
 * pull-to-refresh on and off as content moves, and every lifecycle method after onCreateView
 * relies on shopBinding and the tab rows it builds.
 */
package com.teltelin.mypointsmobile.views.home.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.pojo.Activity;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.DateUtils;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.fragments.adapters.FeatureAdapter;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.FavIconlistner;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.noties.scrollable.ScrollableLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import unnamed.ShopFragmentBinding;
import unnamed.LogHelper;

public class ShopFragment extends BaseFragment implements FavIconlistner {
    /**
     * Set in onCreateView and read by every listener; it is null before the view exists, which is
     * why openMagicReceipts checks it.
     */
    ShopFragmentBinding shopBinding;
    /**
     * Used as the log tag for the error messages written in the favourite and featured handlers.
     */
    public static final String TAG = "ShopFragment";
    @Inject
    Gson gson;

    /**
     * Bundle key for the mode string; newInstance writes it and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Read from arguments in onCreate; the value "instore" makes onCreateView open the Magic
     * Receipt tab.
     */
    private String mParam1;
    /**
     * Obtained from the host activity's ViewModelProvider in onCreate, so fragments of the same
     * activity share this instance.
     */
    ShopViewModel shopViewModel;
    @Inject
    MySettings mySettings;
    /**
     * One adapter instance serves both the online and the favourites featured strips, so a change
     * to its list shows in both.
     */
    FeatureAdapter featureAdapter;

    @Inject
    CustomDialogs customDialogs;
    /**
     * Online pager adapter, where index 0 is MostPopularFragment and index 1 is
     * ShopAllStoresFragment; several casts in this class rely on that order.
     */
    FragmentTabsAdapter adapter;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySharedPreference mySharedPreference;
    /**
     * Featured merchants as last loaded, from the cache file or the network. Favourite toggles
     * change items in it by position, and updateFavUnFav changes them by merchant ID.
     */
    ArrayList<ShopFeaturePojo.MerchantsBean> merchantsBeans;
    /**
     * Inner Most popular / All tab row of the online view; its positions match the online pager
     * pages.
     */
    private TabLayout tabLayout;
    /**
     * Top row whose indexes 0, 1 and 2 are Online, Magic Receipt and Favourites, in the order
     * addTopTabLyt adds them.
     */
    private TabLayout topTabLayout;
    private ViewPager viewPager;
    /**
     * Read from a dimension in onCreate; the online scroll listener uses its negative as the lower
     * bound for the inner tab row's shift.
     */
    private int heightFeaturedList = 0;
    /**
     * Stays 0 until a top tab is selected, because the top tab listener reloads it on each
     * selection. InStoreScrollCallbacks reads it through the static getter.
     */
    private int heightOnboardingList = 0;
    /**
     * Onboarding lasts while fewer than this many whole days have passed since registration, so
     * days 0, 1 and 2 count.
     */
    private static final int ONBOARDING_DURATION = 3;


    /**
     * Read from arguments in onCreate. onResume checks it on every resume, and nothing in this
     * class clears it.
     */
    private Boolean navigateToMagicReceipt;

    /**
     * These static accessors let anonymous listeners and the static callback class reach the views
     * of a given instance.
     */
    public static TabLayout getTabLayout(ShopFragment fragment) {
        return fragment.tabLayout;
    }

    public static TabLayout getTopTabLayout(ShopFragment fragment) {
        return fragment.topTabLayout;
    }

    public static ViewPager getViewPager(ShopFragment fragment) {
        return fragment.viewPager;
    }


    /**
     * Created with the fragment and registered with the activity's fragment manager in
     * onActivityCreated; it holds this fragment only weakly.
     */
    private ShopFragment.InStoreScrollCallbacks fragmentListener = new ShopFragment.InStoreScrollCallbacks(this);


    /**
     * A null navigateToMagicReceipt is stored as false; param1 is stored as given.
     */
    public static ShopFragment newInstance(String param1, Boolean navigateToMagicReceipt) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean("navigateToMagicReceipt", navigateToMagicReceipt != null && navigateToMagicReceipt);
        fragment.setArguments(args);
        return fragment;
    }

    public ShopFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the three top tabs and the listener that swaps the online, Magic Receipt and
     * favourites containers. Adding the first tab to an empty TabLayout selects it, but the
     * listener is not attached yet, so no branch runs for that first selection.
     */
    private void addTopTabLyt() {
        topTabLayout = shopBinding.topTabs;

        topTabLayout.addTab(topTabLayout.newTab().setText(getString(R.string.all_caps_online)));
        topTabLayout.addTab(topTabLayout.newTab().setText(getString(R.string.all_caps_magic_receipt)));
        topTabLayout.addTab(topTabLayout.newTab().setText(getString(R.string.all_caps_favorites)));

        // Walks the tab views held by the TabLayout's first child, its tab strip, and asks each
        // one to lay out again.
        for (int i = 0; i < topTabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) topTabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            tab.requestLayout();
        }

        topTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both heights are worked out again on every selection. Example: a 2000 px tall
                // screen with a 150 px hhc_height gives a details height of 2000 - 3 × 150 = 1550
                // px.
                Resources res = getResources();
                heightOnboardingList = res.getDimensionPixelSize(R.dimen.shop_onboard_height);
                int heightDetailsList = res.getDisplayMetrics().heightPixels -
                        res.getDimensionPixelSize(R.dimen.hhc_height) * 3;
                ViewGroup.LayoutParams params = shopBinding.contentLayout.getLayoutParams();
                // The branch is chosen by comparing the tab's text with the string resources, so
                // the tab texts must match those resources exactly.
                if (tab.getText().equals(getString(R.string.all_caps_favorites))) {
                    shopBinding.swipeRefreshLayout.setEnabled(true);
                    shopBinding.onlineScrollableLayout.setVisibility(View.GONE);
                    shopBinding.magicReceiptLayout.setVisibility(View.GONE);
                    shopBinding.favsScrollableLayout.setVisibility(View.VISIBLE);
                    refreshOnboardingActivities();
                    // A new one-page adapter is built on every Favourites selection, and it
                    // replaces favsViewPagerAdapter.
                    setupFavsViewPager(shopBinding.favsViewPager);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()), "ShopFavourites");


                } else if (tab.getText().equals(getString(R.string.all_caps_magic_receipt))) {
                    // Pull-to-refresh is turned off and the onboarding banner hidden. The content
                    // area gets the fixed details height and its slide offset goes back to 0
                    // before the store list is placed.
                    shopBinding.magicReceiptLayout.setVisibility(View.VISIBLE);
                    shopBinding.favsScrollableLayout.setVisibility(View.GONE);
                    shopBinding.onlineScrollableLayout.setVisibility(View.GONE);
                    shopBinding.swipeRefreshLayout.setEnabled(false);
                    shopBinding.onboardingLayout.setVisibility(View.GONE);
                    params.height = heightDetailsList;
                    shopBinding.contentLayout.setTranslationY(0.0f);
                    shopBinding.contentLayout.setLayoutParams(params);
                    // Each selection replaces the child in fragmentContainer with a new
                    // InStoreFragment and adds a back stack entry named by the tab text.
                    setFragment(new InStoreFragment(), R.id.fragmentContainer, getString(R.string.all_caps_magic_receipt));
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()), "ShopMagicReceipt");
                } else {
                    shopBinding.swipeRefreshLayout.setEnabled(true);
                    shopBinding.onlineScrollableLayout.setVisibility(View.VISIBLE);
                    shopBinding.magicReceiptLayout.setVisibility(View.GONE);
                    shopBinding.favsScrollableLayout.setVisibility(View.GONE);
                    // Selecting inner tab 0 moves the online pager to Most popular and scrolls to
                    // the top. If tab 0 is already selected, only the empty reselect callback
                    // runs.
                    shopBinding.shopTabs.getTabAt(0).select();
                    refreshOnboardingActivities();
                    // Builds the online adapter only while the pager has none, because the pager
                    // reattaches its existing child fragments by tag. sendMessage and the refresh
                    // listener then act on the adapter's attached fragments.
                    if (shopBinding.onlineViewPager.getAdapter() == null)
                        setupViewPager(shopBinding.onlineViewPager);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()), "ShopOnline");

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Observes user status with the fragment's own lifecycle, not the view's. On success it
     * updates the host's points and may send the member to the privacy consent page first. From
     * the registration date it decides whether onboarding is on, and if so it loads onboarding
     * activities and shows the banner when any is unfinished.
     */
    private void refreshOnboardingActivities() {
        // Each call observes a new status request; the onboarding list is fetched once, on its
        // final (not loading) result.
        shopViewModel.getUserStatusData()
                .observe(this, resource -> {
                    if (resource.data != null) {
                        // Points and the consent check run only for a SUCCESS result while the
                        // fragment is attached. The registration date is read for any result that
                        // carries data.
                        if (getActivity()!=null && resource.status == Status.SUCCESS) {
                            ((BaseActivity) getActivity()).UpdatePoints(resource.data.getSwagbucks());
                            // A member who still owes the privacy consent gives it first; its page leads back home.
                            if (resource.data.isIs_gdpr_member() && resource.data.isNeeds_gdpr_consent()) {
                                startActivity(new Intent(getActivity(), GDPRActivity.class));
                                return;
                            }
                        }
                        try {
                            // Example: a registration 2 days before today gives 2 < 3, so
                            // onboarding is on, while 3 days gives false. A date that fails to
                            // parse leaves onboardingActive as it was.
                            LocalDate registeredDate = LocalDate.parse(resource.data.getRegisteredDate(),
                                    DateUtils.Companion.getFormatterServerDate());
                            onboardingActive = ChronoUnit.DAYS.between(registeredDate,
                                    LocalDate.now()) < ONBOARDING_DURATION;
                        } catch (Exception e) {
                        }
                    }
                    // The banner is hidden first on every result and is shown again only by the
                    // onboarding result below.
                    shopBinding.onboardingLayout.setVisibility(View.GONE);
                    if (resource.status == Status.LOADING) return;
                    // When data was null, this uses the value from an earlier result, which starts
                    // as false.
                    if (onboardingActive) {
                        shopViewModel.getOnboardingActivities()
                                .observe(getViewLifecycleOwner(), resource1 -> {
                                    shopBinding.onboardingLayout.setVisibility(View.GONE);
                                    if (Status.SUCCESS == resource1.status && resource1.data != null) {
                                        // Marks onboarding as shown in settings whether or not any
                                        // activity is still open.
                                        mySettings.setOnboardingShown();
                                        onboardingActivities = resource1.data.getActivities();
                                        for (Activity activity : resource1.data.getActivities()) {
                                            // One unfinished activity is enough, and
                                            // hasActiveActivities is only ever set to true here.
                                            if (!activity.isCompleted()) {
                                                hasActiveActivities = true;
                                                break;
                                            }
                                        }
                                        if (hasActiveActivities) {
                                            // The banner stays hidden while Magic Receipt, top tab
                                            // 1, is selected.
                                            if (topTabLayout.getSelectedTabPosition() != 1) {
                                                shopBinding.onboardingLayout.setVisibility(View.VISIBLE);
                                            }
                                            // Clicking the button opens the activity list
                                            // automatically, and the flag is cleared so this
                                            // happens only once per instance.
                                            if (isFirstTime) {
                                                isFirstTime = false;
                                                shopBinding.onboardingButton.performClick();
                                            }
                                        }
                                    }
                                });
                    } else {
                        // Outside the onboarding window nothing is fetched; onboarding is only
                        // marked as shown.
                        mySettings.setOnboardingShown();
                    }

                });
    }

    /**
     * Set in onCreate and cleared after the one automatic opening of the onboarding list.
     */
    private boolean isFirstTime = false;
    /**
     * Result of the registration-date check in refreshOnboardingActivities; it is kept between
     * calls.
     */
    boolean onboardingActive = false;
    /**
     * Set once any unfinished onboarding activity has been seen.
     */
    boolean hasActiveActivities = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is built on requireActivity(), so the view model outlives this fragment's
        // view; viewModelFactory must already be injected when this line runs.
        shopViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ShopViewModel.class);
        if (getArguments() != null) {
            // Read with the untyped get and cast, so param1 must have been stored as a String.
            mParam1 = (String) getArguments().get(ARG_PARAM1);
            navigateToMagicReceipt = getArguments().getBoolean("navigateToMagicReceipt", false);
        }
        // isFirstTime is true only when the stored first_time string is empty. Writing "true"
        // right after means later creations read false.
        isFirstTime = mySharedPreference.getStringValue("first_time").isEmpty();
        mySharedPreference.setStringKeyandValue("first_time", "true");
        heightFeaturedList = getResources().getDimensionPixelSize(R.dimen.shop_featured_height);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        shopBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        final RecyclerView recyclerView = shopBinding.featuredList;
        // A one-span GridLayoutManager set to horizontal lays the featured merchants out in a
        // single sideways row.
        final LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        featureAdapter = new FeatureAdapter();
        featureAdapter.setOnClickHandler(this);
        recyclerView.setAdapter(featureAdapter);
        shopBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.red_color));

        // Pull-to-refresh is disabled while the featured strip moves and enabled again when it
        // comes to rest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    shopBinding.swipeRefreshLayout.setEnabled(true);
                } else {
                    shopBinding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        ScrollableLayout scrollableLayout = shopBinding.onlineScrollableLayout;

        // The ScrollableLayout asks the visible child page whether it can still scroll. This lets
        // the inner list take the gesture before the header collapses. Page 1 is the all-stores
        // list, page 2 is taken for favourites and anything else is cast to MostPopularFragment.
        // This adapter only ever holds two pages, so the page 2 branch does not run.
        scrollableLayout.setCanScrollVerticallyDelegate(direction -> {
            // viewPager and adapter are read when the layout asks, not when the lambda is made, so
            // setupViewPager only has to set them before the first scroll.
            if (viewPager.getCurrentItem() == 1) {
                ShopAllStoresFragment allStoresFragment = (ShopAllStoresFragment) adapter.getItem(viewPager.getCurrentItem());
                return allStoresFragment.canScrollVertically(direction);
            } else if (viewPager.getCurrentItem() == 2) {
                FavoritesFragment favoritesFragment = (FavoritesFragment) adapter.getItem(viewPager.getCurrentItem());
                return favoritesFragment.canScrollVertically(direction);
            } else {
                MostPopularFragment mostPopularFragment = (MostPopularFragment) adapter.getItem(viewPager.getCurrentItem());
                return mostPopularFragment.canScrollVertically(direction);
            }
        });


        scrollableLayout.addOnScrollChangedListener((scrollY, oldScrollY, maxScrollY) -> {
            // The inner tab row stays in place until the header is fully collapsed, then follows
            // the overshoot, never below -heightFeaturedList. Example: maxScrollY 600 with scrollY
            // 650 gives 50, and scrollY 300 gives 0. The featured list moves by scrollY / 2 using
            // integer division, so scrollY 301 gives 150.
            float newY = scrollY < maxScrollY ? 0 : Math.max(scrollY - maxScrollY, -heightFeaturedList);
            tabLayout.setTranslationY(newY);
            recyclerView.setTranslationY(scrollY / 2);
            // Refresh is allowed only when the online header is scrolled fully back to 0.
            if (scrollY == 0) {
                shopBinding.swipeRefreshLayout.setEnabled(true);
            } else {
                shopBinding.swipeRefreshLayout.setEnabled(false);
            }
        });

        // tabLayout must be set before setDraggableView and before the scroll listener first runs.
        tabLayout = shopBinding.shopTabs;
        addTopTabLyt();

        // Drags on the inner tab row move the scrollable header.
        scrollableLayout.setDraggableView(this.tabLayout);

        // setUpFavsLayout reuses featureAdapter, so it has to run after the adapter is created
        // above.
        setUpFavsLayout();

        viewPager = shopBinding.onlineViewPager;
        // Both pagers are set up before the inner tabs are added. Adding the first inner tab
        // selects it before its listener exists.
        setupViewPager(viewPager);
        setupFavsViewPager(shopBinding.favsViewPager);
        // Add two tabs
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.most_popular)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.all)));

        // Same re-layout pass as for the top tabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            tab.requestLayout();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps straight to the pager page, and the header scrolls back to the
                // top on each switch.
                getViewPager(ShopFragment.this).setCurrentItem(tab.getPosition());
                shopBinding.onlineScrollableLayout.scrollTo(0, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        shopBinding.onboardingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult with request code
                // ONBOARDING_DETAILS_FROM_SHOP.
                Intent intent = new Intent(getActivity(), ActivitiesListDetailsActivity.class);
                startActivityForResult(intent, ActivitiesListDetailsActivity.ONBOARDING_DETAILS_FROM_SHOP);
            }
        });


        // Selecting top tab 1 runs the Magic Receipt branch of the top tab listener at once,
        // inside onCreateView.
        if (mParam1 != null && mParam1.equals("instore")) {
            shopBinding.topTabs.getTabAt(1).select();
        }

        return shopBinding.getRoot();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selecting tab 1 when it is already selected fires only the empty reselect callback, so a
        // resume on Magic Receipt leaves the view as it is. Otherwise onboarding is refreshed.
        if (navigateToMagicReceipt || topTabLayout.getSelectedTabPosition() == 1) {
            selectMagicReceipts();
        } else
            refreshOnboardingActivities();
        // Logs a screen view for the current top tab on every resume; positions other than 1 and 2
        // count as online.
        switch (topTabLayout.getSelectedTabPosition()) {
            case 1:
                Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()), "ShopMagicReceipt");
                break;
            case 2:
                Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()), "ShopFavourites");
                break;
            default:
                Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()), "ShopOnline");
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Registered without recursion on the activity's fragment manager; the callback
            // reaches this fragment through a WeakReference.
            activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentListener, false);
        }
        shopBinding.swipeRefreshLayout.setOnRefreshListener(() -> {

            // A pull refreshes the featured strip and reloads only the online page now shown.
            // Pages 0 and 1 are cast to the types setupViewPager put at those indexes, and
            // setFeatureData stops the spinner and closes the dialog when its result arrives.
            CustomDialogs.ProgressDialogs();
            setFeatureData();
            if (viewPager.getCurrentItem() == 0) {
                MostPopularFragment mostPopularFragment = (MostPopularFragment) adapter.getItem(viewPager.getCurrentItem());
                mostPopularFragment.setMostPopularData();
            }
            if (viewPager.getCurrentItem() == 1) {
                ShopAllStoresFragment allStoresFragment = (ShopAllStoresFragment) adapter.getItem(viewPager.getCurrentItem());
                allStoresFragment.setAllStoresData();
            }

        });
        // Fills the featured strip from the cache file if it is present, or from the network if
        // not.
        setFeatureShopData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code ONBOARDING_DETAILS_FROM_SHOP is the onboarding activity list started from
        // onboardingButton. Magic Receipt opens only on RESULT_OK with the extra set.
        if (requestCode == ActivitiesListDetailsActivity.ONBOARDING_DETAILS_FROM_SHOP && data != null) {
            boolean magicReceiptSelected = data.getBooleanExtra("magic_receipt_selected", false);
            if (magicReceiptSelected && resultCode == android.app.Activity.RESULT_OK)
                openMagicReceipts();
        }
    }

    public void openMagicReceipts() {
        // Three or more top tabs means addTopTabLyt has run for the current view, so tab 1 exists.
        if (shopBinding != null && 3 <= shopBinding.topTabs.getTabCount())
            shopBinding.topTabs.getTabAt(1).select();
    }

    public void selectMagicReceipts() {
        // Unlike openMagicReceipts this has no guard, so it needs the view made by onCreateView.
        topTabLayout.getTabAt(1).select();
    }


    /**
     * Replaces whatever is in layoutId inside this fragment's child manager and records the change
     * on the back stack under tag. commit is asynchronous, so the new child appears once the
     * transaction runs.
     */
    public void setFragment(Fragment fragment, int layoutId, String tag) {
        FragmentTransaction fragmentTransaction
                = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutId, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    /**
     * Setup onClick on Shop Item
     */
    @Override
    public void onClickShopItem(int merchantId) {
        // The merchant ID goes as a String extra "Id", and isFeatured is true because these taps
        // come from the featured strip.
        Intent intent = new Intent(getActivity(), ShopdetailsActivity.class);
        intent.putExtra("Id", "" + merchantId);
        intent.putExtra("isFeatured", true);
        startActivity(intent);

    }

    @SuppressLint("NotifyDataSetChanged")
    private void setFeatureShopData() {
        try {
            // A local Gson is built here, and the cache file is read twice, once for the null
            // check and once to parse. Any exception, such as malformed cached JSON, ends the
            // method with the strip unchanged and no network fetch.
            Gson gson = new GsonBuilder().create();
            if (mySettings.getDataTempFile(getActivity(), "/apm-74.feature.json") != null) {
                ShopFeaturePojo users = gson.fromJson(mySettings.getDataTempFile(getActivity(), "/apm-74.feature.json"), ShopFeaturePojo.class);
                merchantsBeans = users.getMerchants();
                featureAdapter.setShopList(getActivity(), merchantsBeans);
                featureAdapter.notifyDataSetChanged();
            } else {
                setFeatureData();
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param position   :- Position
     * @param merchantId :- merchantId
     */
    @Override
    public void onClickFavIcon(int position, int merchantId, boolean isFavIconStatus) {
        // isFavIconStatus is the item's current state: true removes the favourite, false adds it.
        if (isFavIconStatus)
            RemoveFavShop(position, merchantId);
        else
            AddFavShop(position, merchantId);
    }

    /**
     * @param position   :-position
     * @param merchantId :- merchant id
     */
    @SuppressLint("NotifyDataSetChanged")
    private void AddFavShop(int position, int merchantId) {
        // When detached or offline, only the network error dialog is shown.
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> liveData = shopViewModel.getAddFavShopData(merchantId + "");
            // Observed with the fragment's lifecycle rather than the view's. A LOADING result, or
            // a SUCCESS with null data, leaves the progress dialog open until a later result.
            liveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {

                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    handleResponse(shopFeaturePojoResource);
                }

                private void handleResponse(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        liveData.removeObserver(this::handleResponse);
                        CustomDialogs.DismissDialog();
                        // Status 200 marks the item at position as a favourite; position is
                        // expected to index merchantsBeans, the list the featured adapter shows.
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            CustomDialogs.DismissDialog();
                            if (merchantsBeans != null) {
                                if (merchantsBeans.size() > 0 && featureAdapter != null) {
                                    merchantsBeans.get(position).setIsFavorite(true);
                                    featureAdapter.notifyDataSetChanged();
                                    // sendFavMessage then clears the shop caches and updates
                                    // favourites and both online pages.
                                    sendFavMessage(ShopFragment.this, merchantId, true);
                                }
                            }
                        }
                        else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            CustomDialogs.DismissDialog();
                            // Only a 400 whose message is "Not Logged In", ignoring case, gets a
                            // dialog, and its action calls logoutUserApiCall when the host is a
                            // HomeActivity. Any other 400 ends with no message.
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage()) && shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.logout_string), () -> logoutUser());
                            }
                        }
                    } else if (shopFeaturePojoResource.status == Status.ERROR) {
                        // The error path closes the progress dialog, logs the failure and shows
                        // the generic server error.
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("AddFavShop: shopFeaturePojoResource has returned error");
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.server_error_msg), null);

                    }


                }

                private void logoutUser() {
                    if (getActivity() instanceof HomeActivity)
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                }
            });
        } else {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.network_error_message), null);
        }
    }

    /**
     * @param merchantId :- Merchent id
     * @param fav        :- isFav
     */
    public static void sendFavMessage(ShopFragment shopFragment, int merchantId, boolean fav) {
        // Static entry point that forwards to the given instance's sendMessage.
        shopFragment.sendMessage(merchantId, fav);
    }

    private void sendMessage(int merchantId, boolean fav) {
        // Deletes the four cached shop files first, so the next loads of favourites, all stores,
        // most popular and featured go to the network, then pushes the change into the child
        // pages. The casts rely on favsViewPagerAdapter index 0 and adapter indexes 0 and 1. Any
        // exception is printed and the steps after it are skipped.
        try {
            mySettings.RemoveTempFile(getActivity(), "/apm-74.fav.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.all.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.most.json");
            mySettings.RemoveTempFile(getActivity(), "/apm-74.feature.json");
            FavoritesFragment favoritesFragment = (FavoritesFragment) favsViewPagerAdapter.getItem(0);
            favoritesFragment.setUpdate();
            MostPopularFragment mostPopularFragment = (MostPopularFragment) adapter.getItem(0);
            mostPopularFragment.updateFavUnFav(merchantId, fav);
            ShopAllStoresFragment allStoresFragment = (ShopAllStoresFragment) adapter.getItem(1);
            allStoresFragment.updateFavUnFav(merchantId, fav);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateFavUnFav(int merchantId, boolean fav) {
        try {
            // Every item with a matching merchant ID is updated, so duplicates all change. If
            // merchantsBeans is still null the exception is caught and nothing happens.
            for (int i = 0; i < merchantsBeans.size(); i++) {
                if (merchantsBeans.get(i).getMerchantID() == merchantId) {
                    merchantsBeans.get(i).setIsFavorite(fav);
                    featureAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors AddFavShop but sets the flag to false. Here the dialog is dismissed before
     * removeObserver, and the 200 branch does not dismiss it again.
     */
    private void RemoveFavShop(int position, int merchantId) {
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<ShopFeaturePojo>> liveData = shopViewModel.getRemoveFavShopData(merchantId + "");
            liveData.observe(this, new Observer<Resource<ShopFeaturePojo>>() {

                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    handleResponse(shopFeaturePojoResource);
                }

                private void handleResponse(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        CustomDialogs.DismissDialog();
                        liveData.removeObserver(this::handleResponse);
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            if (merchantsBeans != null) {
                                if (merchantsBeans.size() > 0 && featureAdapter != null) {
                                    // As in AddFavShop, position must index merchantsBeans.
                                    merchantsBeans.get(position).setIsFavorite(false);
                                    featureAdapter.notifyDataSetChanged();
                                    sendFavMessage(ShopFragment.this, merchantId, false);
                                }
                            }
                        }
                        else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            CustomDialogs.DismissDialog();
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage()) && shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.logout_string), () -> logoutUser());
                            }
                        }

                    } else if (shopFeaturePojoResource.status == Status.ERROR) {
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("RemoveFavShop: shopFeaturePojoResource has returned error");
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.server_error_msg), null);

                    }


                }
                private void logoutUser() {
                    if (getActivity() instanceof HomeActivity)
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                }
            });
        } else {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.network_error_message), null);
        }
    }

    /**
     * set Feature Data
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setFeatureData() {
        // Fetches featured merchants from ShopViewModel. A 200 result replaces merchantsBeans,
        // rewrites the feature cache that setFeatureShopData reads, and refreshes the strip.
        if (getActivity() != null && mySettings.isNetworkAvailable(getActivity())) {
            LiveData<Resource<ShopFeaturePojo>> liveData = shopViewModel.getShopData();
            // Observed with the view's lifecycle, so a response arriving after the member left the
            // tab does not reach the handler, which touches shopBinding and the activity.
            liveData.observe(getViewLifecycleOwner(), new Observer<Resource<ShopFeaturePojo>>() {

                @Override
                public void onChanged(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    handleResponse(shopFeaturePojoResource);
                }

                private void handleResponse(Resource<ShopFeaturePojo> shopFeaturePojoResource) {
                    if (shopFeaturePojoResource.data != null && shopFeaturePojoResource.status == Status.SUCCESS) {
                        shopBinding.swipeRefreshLayout.setRefreshing(false);
                        CustomDialogs.DismissDialog();
                        if (shopFeaturePojoResource.data.getStatus() == 200) {
                            // The observer is removed on 200, 400 and ERROR results; a SUCCESS
                            // with any other status code stops the spinner but keeps listening.
                            liveData.removeObserver(this);
                            // Stores the time of this fetch, in milliseconds since the epoch,
                            // under apm_74_limit.
                            mySharedPreference.setLongValue("apm_74_limit", System.currentTimeMillis());
                            merchantsBeans = shopFeaturePojoResource.data.getMerchants();
                            // The old cache is removed before the new JSON is written to the same
                            // path.
                            mySettings.RemoveTempFile(getActivity(), "/apm-74.feature.json");
                            Gson gson = new GsonBuilder()
                                    .create();
                            String prettyJson = gson.toJson(shopFeaturePojoResource.data);
                            mySettings.setDataTempFile(getActivity(), prettyJson, "/apm-74.feature.json");
                            featureAdapter.setShopList(getActivity(), merchantsBeans);
                            featureAdapter.notifyDataSetChanged();
                        } else if (shopFeaturePojoResource.data.getStatus() == 400) {
                            shopBinding.swipeRefreshLayout.setRefreshing(false);
                            CustomDialogs.DismissDialog();
                            liveData.removeObserver(this);
                            if (!TextUtils.isEmpty(shopFeaturePojoResource.data.getMessage()) && shopFeaturePojoResource.data.getMessage().equalsIgnoreCase("Not Logged In")) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.logout_string), () -> logoutUser());
                            } else {
                                // Any other 400 shows the server's message as given.
                                customDialogs.ShowOkDialog(getActivity(), shopFeaturePojoResource.data.getMessage(), null);
                            }
                        }

                    } else if (shopFeaturePojoResource.status == Status.ERROR) {
                        shopBinding.swipeRefreshLayout.setRefreshing(false);
                        CustomDialogs.DismissDialog();
                        liveData.removeObserver(this);
                        LogHelper.tag(TAG).error("setFeatureData: shopFeaturePojoResource has returned error");
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.server_error_msg), null);

                    }


                }
                private void logoutUser() {
                    if (getActivity() instanceof HomeActivity)
                        ((HomeActivity) getActivity()).logoutUserApiCall();
                }
            });
        } else {
            // The offline path closes the progress dialog, then stops the refresh spinner and
            // shows the message; these two are skipped if injection has not supplied customDialogs.
            CustomDialogs.DismissDialog();
            if (customDialogs != null) {
                shopBinding.swipeRefreshLayout.setRefreshing(false);
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.network_error_message), null);
            }
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // A fresh adapter is built on each call, and the two fragments go in a fixed order that
        // the casts elsewhere depend on.
        adapter = new FragmentTabsAdapter(getChildFragmentManager());
        adapter.addFragment(new MostPopularFragment(), "MostPopularFragment");
        adapter.addFragment(new ShopAllStoresFragment(), "ShopAllStoresFragment");
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only pages 0 and 1 have inner tabs; larger indexes are ignored.
                if (i > 1)
                    return;
                getTabLayout(ShopFragment.this).getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

                // Pull-to-refresh is turned off once the pager settles and on while it is dragged
                // or settling.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    shopBinding.swipeRefreshLayout.setEnabled(false);
                } else {
                    shopBinding.swipeRefreshLayout.setEnabled(true);
                }

            }
        });
    }

    private void setupFavsViewPager(ViewPager viewPager) {
        // Holds one FavoritesFragment; sendMessage and the favourites scroll delegate cast index 0
        // and the current item to it.
        favsViewPagerAdapter = new FragmentTabsAdapter(getChildFragmentManager());
        favsViewPagerAdapter.addFragment(new FavoritesFragment(), "FavoritesFragment");
        viewPager.setAdapter(favsViewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selects the top tab with the same index as the page.
                getTopTabLayout(ShopFragment.this).getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    shopBinding.swipeRefreshLayout.setEnabled(false);
                } else {
                    shopBinding.swipeRefreshLayout.setEnabled(true);
                }

            }
        });
    }

    /**
     * Replaced on each call to setupFavsViewPager.
     */
    private FragmentTabsAdapter favsViewPagerAdapter;

    /**
     * Gives the favourites view its own featured strip, which shares featureAdapter with the
     * online strip, plus scroll handling for its header.
     */
    private void setUpFavsLayout() {
        final RecyclerView recyclerView = shopBinding.favsFeaturedList;
        final LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(featureAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    shopBinding.swipeRefreshLayout.setEnabled(true);
                } else {
                    shopBinding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        ScrollableLayout scrollableLayout = shopBinding.favsScrollableLayout;
        // Asks the FavoritesFragment at the pager's current item whether it can still scroll.
        scrollableLayout.setCanScrollVerticallyDelegate(direction -> {
            FavoritesFragment favoritesFragment = (FavoritesFragment) favsViewPagerAdapter.getItem(shopBinding.favsViewPager.getCurrentItem());
            return favoritesFragment.canScrollVertically(direction);
        });

        scrollableLayout.addOnScrollChangedListener((scrollY, oldScrollY, maxScrollY) -> {
            // Unlike the online listener, there is no lower bound here. Example: maxScrollY 500
            // with scrollY 540 shifts the inner tab row by 40, while the strip moves by scrollY /
            // 2.
            float newY = scrollY < maxScrollY ? 0 : scrollY - maxScrollY;
            getTabLayout(ShopFragment.this).setTranslationY(newY);
            recyclerView.setTranslationY(scrollY / 2);
            if (scrollY == 0) {
                shopBinding.swipeRefreshLayout.setEnabled(true);
            } else {
                shopBinding.swipeRefreshLayout.setEnabled(false);
            }
        });
    }

    public int dpToPx(int dp) {
        // Scales by horizontal physical dpi over DENSITY_DEFAULT, which is 160, and rounds.
        // Example: xdpi 480 turns 10 dp into 10 × 3 = 30 px.
        float px = dp * (getContext().getResources().getDisplayMetrics().xdpi / getContext().getResources().getDisplayMetrics().DENSITY_DEFAULT);
        return Math.round(px);
    }

    /**
     * Static access to heightOnboardingList for the static callback class.
     */
    public static int getHeightOnboardingList(ShopFragment fragment) {
        return fragment.heightOnboardingList;
    }

    public static void setHeightOnboardingList(ShopFragment fragment, int heightOnboardingList) {
        fragment.heightOnboardingList = heightOnboardingList;
    }

    /**
     * Last onboarding activities received in refreshOnboardingActivities.
     */
    private List<Activity> onboardingActivities = new ArrayList<>();

    /**
     * Lifecycle callback that hooks an InStoreFragment's merchantList scroll, when its view is
     * created, so that scrolling slides the shop content area.
     */
    public static class InStoreScrollCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        public WeakReference fragmentRef;

        public InStoreScrollCallbacks(ShopFragment shopFragment) {
            this.fragmentRef = new WeakReference<>(shopFragment);
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState) {
            // A cleared reference ends the callback without doing anything.
            ShopFragment shopFragment = (ShopFragment) this.fragmentRef.get();
            if (shopFragment != null) {
                if (fragment instanceof InStoreFragment) {
                    View v = view.findViewById(R.id.merchantList);
                    if (v != null) {
                        v.setOnScrollChangeListener(
                                new View.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        if (shopFragment.shopBinding.topTabs.getSelectedTabPosition() != 1) {
                                            // Slides the content up by the onboarding height once
                                            // scrollY × 2 reaches it. Example: a height of 300
                                            // with scrollY 150 gives 300 ≥ 300, so it moves to
                                            // -300, while scrollY 149 gives 298 and it animates
                                            // back to 0. Nothing moves while Magic Receipt is
                                            // selected.
                                            if (Math.abs(scrollY) * 2 >= getHeightOnboardingList(shopFragment)) {
                                                shopFragment.shopBinding.contentLayout.animate().
                                                        translationY(-getHeightOnboardingList(shopFragment)).
                                                        start();
                                            } else
                                                shopFragment.shopBinding.contentLayout.animate().
                                                        translationY(0).
                                                        start();
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Pager adapter backed by parallel fragment and title lists. addFragment keeps their indexes
     * aligned, and getItem returns the instance held in the list.
     */
    public class FragmentTabsAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();


        public FragmentTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // The page count is the number of fragments added.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // An out-of-range position throws IndexOutOfBoundsException from the list.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
