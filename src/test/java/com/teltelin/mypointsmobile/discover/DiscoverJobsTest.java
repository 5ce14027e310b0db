package com.teltelin.mypointsmobile.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.phoneverification.PhoneVerificationActivity;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;
import com.teltelin.mypointsmobile.phoneverification.step3.AccountVerifiedFragment;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;
import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.State;
import stubserver.StubServer;

/** Jobs: the discover tab's offer wall, an offer's details and phone verification. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    private State.Member member;

    @Before
    public void setUp() {
        Screens.startServer();
        Screens.firstRun();
        member = Screens.signedIn("discover");
    }

    private static HomeActivity discoverTab() {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        home.showTab(HomeActivity.TAB_DISCOVER);
        int offers = StubServer.state().seed.wallOffers.size();
        assertTrue(Screens.until(() -> {
            DiscoverFragment d = Screens.fragment(home.getSupportFragmentManager(), DiscoverFragment.class);
            RecyclerView list = d == null || d.getView() == null ? null : d.getView().findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == offers;
        }));
        return home;
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void discoverTabListsTheOfferWall() {
        HomeActivity home = discoverTab();
        assertEquals(HomeActivity.TAB_DISCOVER, home.getCurrentTab());
    }

    @Test
    public void anOfferNeedingAVerifiedPhoneGoesThroughVerificationThenOpens() {
        HomeActivity home = discoverTab();
        RecyclerView list = Screens.fragment(home.getSupportFragmentManager(), DiscoverFragment.class).requireView().findViewById(R.id.recyclerView);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offerCard));
        State.SeedWall offer = StubServer.state().seed.wallOffers.get(0);
        assertTrue(Screens.until(() -> {
            DiscoverOfferDetailsFragment f = Screens.fragment(home.getSupportFragmentManager(), DiscoverOfferDetailsFragment.class);
            return f != null && f.getView() != null && offer.header.equals(((TextView) f.requireView().findViewById(R.id.tvHeader)).getText().toString());
        }));
        assertEquals("the details cover the home header", View.GONE, home.findViewById(R.id.header).getVisibility());
        Screens.tap(home.findViewById(R.id.btnGetNow));
        Intent verification = null;
        for (ShadowActivity.IntentForResult i; (i = shadowOf(home).getNextStartedActivityForResult()) != null; )
            if (i.intent.getComponent().getClassName().equals(PhoneVerificationActivity.class.getName())) verification = i.intent;
        assertNotNull(verification);

        shadowOf(home).receiveResult(verification, Activity.RESULT_OK, new Intent().putExtra("VERIFICATION_SUCCESSFUL", true));
        Intent[] browser = new Intent[1];
        assertTrue(Screens.until(() -> {
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) if (Intent.ACTION_VIEW.equals(i.getAction())) browser[0] = i;
            return browser[0] != null;
        }));
        assertTrue(browser[0].getDataString(), browser[0].getDataString().contains("" + offer.placementID));

        Screens.tap(home.findViewById(R.id.btnBack)); // back to the offer wall
        Screens.settle();
        assertNull(Screens.fragment(home.getSupportFragmentManager(), DiscoverOfferDetailsFragment.class));
        assertEquals(View.VISIBLE, home.findViewById(R.id.header).getVisibility());
    }

    @Test
    public void phoneVerificationSendsAPinChecksItAndReportsSuccess() {
        PhoneVerificationActivity screen = Screens.launch(PhoneVerificationActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.etPhone)).setText("2025550143");
        Screens.tap(screen.findViewById(R.id.btnContinue));
        assertTrue(Screens.until(() -> Screens.fragment(screen.getSupportFragmentManager(), OtpFragment.class) != null
                && StubServer.state().lastPin(member.id) != null));
        Screens.settle();
        ((EditText) screen.findViewById(R.id.otpPin)).setText(StubServer.state().lastPin(member.id));
        Screens.tap(screen.findViewById(R.id.otpVerification));
        assertTrue(Screens.until(() -> Screens.fragment(screen.getSupportFragmentManager(), AccountVerifiedFragment.class) != null));
        assertTrue(member.otpVerified);
        assertEquals("2025550143", member.phone);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent().getExtras().get("VERIFICATION_SUCCESSFUL"));
        Screens.tap(screen.findViewById(R.id.doneButton));
        assertTrue(screen.isFinishing());
    }
}
