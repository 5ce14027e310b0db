package com.teltelin.mypointsmobile.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tapjoy.TJAdUnitActivity;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.LoadingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.State;
import stubserver.StubServer;

/** The Discover tab's Tapjoy offerwall. */
@RunWith(RobolectricTestRunner.class)
public class OfferwallJobsTest {
    private State.Member member;

    @Before
    public void setUp() {
        Screens.startServer();
        StubServer.state().tapjoy = true;
        Screens.firstRun();
        member = Screens.signedIn("offerwall");
    }

    /** Home -> Discover, then the Tapjoy tab once the tab is up (its view created connects Tapjoy). */
    private static HomeActivity selectTapjoyTab(HomeActivity home) {
        home.showTab(HomeActivity.TAB_DISCOVER);
        DiscoverFragment[] d = new DiscoverFragment[1];
        assertTrue(Screens.until(() -> (d[0] = Screens.fragment(home.getSupportFragmentManager(), DiscoverFragment.class)) != null && d[0].isResumed()));
        Screens.tap(((TabLayout) d[0].requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        return home;
    }

    private static Intent tapjoyScreen() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (TJAdUnitActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        return null;
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void theTapjoyTabOpensThePlacement() {
        assertThePlacementOpens(selectTapjoyTab(Screens.launch(HomeActivity.class, new Intent())));
    }

    @Test
    public void aTapjoyLinkOpensTheTapjoyTab() {
        assertThePlacementOpens(Screens.launch(HomeActivity.class, new Intent().putExtra("tapjoy", true)));
    }

    private void assertThePlacementOpens(HomeActivity home) {
        Intent[] shown = new Intent[1];
        assertTrue(Screens.until(() -> (shown[0] = tapjoyScreen()) != null));
        Activity placement = Screens.follow(shown[0]);
        TextView content = (TextView) ((ViewGroup) placement.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Tapjoy More Ways to Earn | Android for user " + member.id, content.getText().toString());
        assertTrue(Screens.until(() -> Screens.fragment(home.getSupportFragmentManager(), LoadingFragment.class) == null));
    }

    @Test
    public void withoutANetworkTapjoyDoesNotConnectAndTheTabSaysOffersAreNotAvailable() {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        selectTapjoyTab(home);
        Screens.settle();
        assertNotNull(Screens.fragment(home.getSupportFragmentManager(), LoadingFragment.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(home.getString(R.string.offers_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.fragment(home.getSupportFragmentManager(), LoadingFragment.class));
        assertNull(tapjoyScreen());
    }
}
