package com.teltelin.mypointsmobile.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.config.AppConstants;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.noties.scrollable.ScrollableLayout;
import stubserver.State;
import stubserver.StubServer;

/** Jobs: the shop tab of home, favourites and merchant details, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private String base;
    private State.Member member;

    @Before
    public void setUp() {
        base = Screens.startServer();
        Screens.firstRun();
        member = Screens.signedIn("shop");
    }

    private static ListView list(HomeActivity home, Class<? extends androidx.fragment.app.Fragment> page, int id) {
        androidx.fragment.app.Fragment f = Screens.fragment(home.getSupportFragmentManager(), page);
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    /** Whether the image shows the drawable res (the same resource, as setImageResource loads it). */
    private static boolean shows(View image, int res) {
        android.graphics.drawable.Drawable d = ((ImageView) image).getDrawable();
        return d != null && d.getConstantState() == image.getContext().getDrawable(res).getConstantState();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void shopTabListsTheServersMerchantsMostPopularFirstAndTheAllTabEveryStoreUnderItsLetter() {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        int merchants = StubServer.state().seed.merchants.size();
        assertTrue(Screens.until(() -> list(home, MostPopularFragment.class, R.id.popularList) != null
                && list(home, MostPopularFragment.class, R.id.popularList).getAdapter().getCount() == merchants));
        assertEquals(HomeActivity.TAB_SHOP, home.getCurrentTab());

        Screens.tap(((TabLayout) home.findViewById(R.id.shopTabs)).getTabAt(1).view);
        java.util.Set<String> letters = new java.util.TreeSet<>();
        for (State.SeedMerchant m : StubServer.state().seed.merchants) letters.add(m.name.substring(0, 1).toUpperCase());
        assertTrue(Screens.until(() -> list(home, ShopAllStoresFragment.class, R.id.shopList) != null
                && list(home, ShopAllStoresFragment.class, R.id.shopList).getAdapter().getCount() == merchants + letters.size()
                && list(home, ShopAllStoresFragment.class, R.id.shopList).getChildCount() > 1));
        ListView all = list(home, ShopAllStoresFragment.class, R.id.shopList);
        ViewGroup index = Screens.fragment(home.getSupportFragmentManager(), ShopAllStoresFragment.class).getView().findViewById(R.id.indexContainer);
        assertEquals(letters.size(), index.getChildCount());
        State.SeedMerchant first = StubServer.state().seed.merchants.stream().min(java.util.Comparator.comparing(m -> m.name.toLowerCase())).get();
        assertEquals(first.name, ((TextView) all.getChildAt(1).findViewById(R.id.store)).getText().toString());
        assertTrue(all.getChildAt(1).isShown() && all.getChildAt(1).getHeight() > 0);

        // with the page slid in and the header dragged away, a letter of the index moves the list to that letter's first row
        assertTrue(Screens.slid(home.findViewById(R.id.onlineViewPager)));
        ScrollableLayout scrollable = home.findViewById(R.id.onlineScrollableLayout);
        scrollable.scrollTo(0, scrollable.getMaxScrollY());
        String letter = new java.util.ArrayList<>(letters).get(letters.size() / 2);
        for (int i = 0; i < index.getChildCount(); i++) if (((TextView) index.getChildAt(i)).getText().toString().equals(letter)) Screens.tap(index.getChildAt(i));
        assertTrue(Screens.until(() -> ((TextView) all.getChildAt(0).findViewById(R.id.store)).getText().toString().equals(letter)));
    }

    @Test
    public void aFavouriteAddedFromTheListIsKeptByTheServerShownInTheFeaturedStripAndTheFavouritesTabAndRemovedThere() {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        RecyclerView featured = home.findViewById(R.id.featuredList);
        assertTrue(Screens.until(() -> list(home, MostPopularFragment.class, R.id.popularList) != null
                && list(home, MostPopularFragment.class, R.id.popularList).getChildCount() > 0 && featured.getChildCount() > 0));
        ListView popular = list(home, MostPopularFragment.class, R.id.popularList);
        // the most popular store (first row) is featured too: its heart in the strip follows the list's
        View featuredHeart = featured.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favIcon);
        assertTrue(shows(featuredHeart, R.mipmap.fav_icon_unselect));
        Screens.tapAfterLayout(() -> popular.getChildAt(0).findViewById(R.id.favIcon));
        assertTrue(Screens.until(() -> member.favourites.size() == 1
                && shows(featured.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favIcon), R.mipmap.fav_icon_select)));

        Screens.tap(((TabLayout) home.findViewById(R.id.topTabs)).getTabAt(2).view);
        assertTrue(Screens.until(() -> list(home, FavoritesFragment.class, R.id.favoritesListView) != null
                && list(home, FavoritesFragment.class, R.id.favoritesListView).getChildCount() == 1
                && list(home, FavoritesFragment.class, R.id.favoritesListView).isShown()));

        ListView favourites = list(home, FavoritesFragment.class, R.id.favoritesListView);
        Screens.tapAfterLayout(() -> favourites.getChildAt(0).findViewById(R.id.favIcon));
        assertTrue(Screens.until(() -> member.favourites.isEmpty()
                && list(home, FavoritesFragment.class, R.id.favoritesListView).getAdapter().getCount() == 0));
    }

    @Test
    public void aFavouritesAnswerWithAnotherStatusEndsTheLoadingText() {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        assertTrue(Screens.until(() -> list(home, MostPopularFragment.class, R.id.popularList) != null
                && list(home, MostPopularFragment.class, R.id.popularList).getChildCount() > 0));
        StubServer.Handler lists = StubServer.handler("apm-74");
        StubServer.cmd("apm-74", r -> StubServer.fail(500, "Server busy"));
        try {
            Screens.tap(((TabLayout) home.findViewById(R.id.topTabs)).getTabAt(2).view);
            assertTrue(Screens.until(() -> {
                FavoritesFragment favourites = Screens.fragment(home.getSupportFragmentManager(), FavoritesFragment.class);
                return favourites != null && favourites.getView() != null && home.getString(R.string.error_message)
                        .contentEquals(((TextView) favourites.getView().findViewById(R.id.messageText)).getText());
            }));
        } finally {
            Screens.quiet();
            StubServer.cmd("apm-74", lists);
        }
    }

    @Test
    public void theSwagUpLinkActivatesItsOfferForTheMember() {
        member.otpVerified = true;
        long offer = StubServer.state().seed.wallOffers.get(0).placementID;
        Screens.launch(HomeActivity.class, new Intent().putExtra(AppConstants.DEEPLINK_URL, base + "/swagup?Id=" + offer));
        assertTrue(Screens.until(() -> member.activated.contains(offer)));
    }

    @Test
    public void anEmptyMerchantListShowsTheEmptyView() {
        StubServer.state().seed.merchants.clear();
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        assertTrue(Screens.until(() -> list(home, MostPopularFragment.class, R.id.popularList) != null
                && ((View) list(home, MostPopularFragment.class, R.id.popularList).getParent()).findViewById(R.id.emptyView).isShown()
                && home.getString(R.string.shop_list_empty).contentEquals(((TextView) ((View) list(home, MostPopularFragment.class, R.id.popularList)
                        .getParent()).findViewById(R.id.messageText)).getText())));
    }

    @Test
    public void aMerchantThatDoesNotExistShowsTheServersRefusal() {
        Screens.launch(ShopdetailsActivity.class, new Intent().putExtra("Id", "999999"));
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.messageText) != null
                && "No such merchant".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageText)).getText())));
    }

    @Test
    public void merchantDetailsShowTheMerchantAndShopOpensItsRedirectPage() {
        State.SeedMerchant target = StubServer.state().seed.merchants.get(0);
        ShopdetailsActivity details = Screens.launch(ShopdetailsActivity.class, new Intent().putExtra("Id", "" + target.id));
        TextView title = details.findViewById(R.id.title);
        assertTrue(Screens.until(() -> target.name.equals(title.getText().toString())));
        assertTrue(((TextView) details.findViewById(R.id.desc)).getText().toString().contains(target.terms.get(0)));
        Screens.tap(details.findViewById(R.id.earn_points));
        Intent browser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith(base));
    }

    @Test
    public void theDetailsScreenGivenAnotherMerchantShowsThatMerchantAndShopsThere() {
        State.SeedMerchant first = StubServer.state().seed.merchants.get(0), second = StubServer.state().seed.merchants.get(1);
        ActivityController<ShopdetailsActivity> screen = Robolectric.buildActivity(ShopdetailsActivity.class, new Intent().putExtra("Id", "" + first.id)).setup();
        ShopdetailsActivity details = screen.get();
        TextView title = details.findViewById(R.id.title);
        assertTrue(Screens.until(() -> first.name.equals(title.getText().toString())));
        // the screen is reused: the system hands it the next merchant's intent through onNewIntent
        screen.newIntent(new Intent().putExtra("Id", "" + second.id));
        assertTrue(title.getText().toString(), Screens.until(() -> second.name.equals(title.getText().toString())));
        Screens.tap(details.findViewById(R.id.earn_points));
        assertEquals(base + "/shop/go/" + second.id, shadowOf(details).getNextStartedActivity().getData().getQueryParameter("url"));
    }

    @Test
    public void aNewMembersChecklistOpensOnTheFirstVisitAndChoosingMagicReceiptSelectsThatTab() {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        Intent[] checklist = new Intent[1];
        assertTrue(Screens.until(() -> {
            for (ShadowActivity.IntentForResult i; (i = shadowOf(home).getNextStartedActivityForResult()) != null; )
                if (i.intent.getComponent().getClassName().equals(ActivitiesListDetailsActivity.class.getName())) checklist[0] = i.intent;
            return checklist[0] != null;
        }));
        ActivitiesListDetailsActivity list = Screens.launch(ActivitiesListDetailsActivity.class, checklist[0]);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Screens.until(() -> rows.getAdapter().getItemCount() > 0));

        shadowOf(home).receiveResult(checklist[0], Activity.RESULT_OK, new Intent().putExtra(ActivitiesListDetailsActivity.MAGIC_RECEIPT_SELECTED, true));
        Screens.settle();
        assertEquals(1, ((TabLayout) home.findViewById(R.id.topTabs)).getSelectedTabPosition());
    }
}
