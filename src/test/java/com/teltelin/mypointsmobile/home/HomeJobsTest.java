package com.teltelin.mypointsmobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;
import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.teltelin.mypointsmobile.views.settings.SettingsActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.State;
import stubserver.StubServer;

/** Jobs, logged in against the stand-in server: home, rating, More tab, ledger, point codes, settings, coach marks, log out, deep links. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Before
    public void server() {
        Screens.startServer();
    }

    private State.Member member(String name) {
        return StubServer.state().addMember(name + System.nanoTime() + "@example.com", "Secret123!");
    }

    private static boolean until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 60; i++, Screens.settle()) if (done.getAsBoolean()) return true;
        return false;
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static HomeActivity home(Intent intent) {
        return Screens.launch(HomeActivity.class, intent);
    }

    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void homeShowsTheTabsThePointsOfApm3AndTheScreensTheExtrasName() {
        State.Member m = member("home");
        StubServer.state().credit(m, 120, "code", "Point Perks code TEST");
        MySharedPreference prefs = logIn(m);
        HomeActivity home = home(new Intent());
        assertTrue(shown(home) instanceof ShopFragment);
        TextView points = home.findViewById(R.id.homePoints);
        assertTrue(points.getText().toString(), until(() -> points.getText().toString().equals("120")));
        Screens.tap(((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(HomeActivity.TAB_MORE));
        Screens.settle();
        assertTrue(shown(home) instanceof MoreFragment);
        // the More tab stores the balance; a Home opened on a tab that fetches none shows it as it opens
        assertTrue(until(() -> "120".equals(prefs.getStringValue(MySharedPreference.SB))));
        TextView stored = home(new Intent().putExtra("discover", true)).findViewById(R.id.homePoints);
        assertTrue(stored.isShown() && stored.getText().toString().equals("120"));

        assertTrue(shown(home(new Intent().putExtra("answer", true))) instanceof AnswerMainFragment);
        assertEquals(LedgerActivity.class.getName(), started(home(new Intent().putExtra("ledger", true))));
    }

    private HomeActivity moreTab(State.Member m) {
        logIn(m).setIntKeyandValue("Id", m.id);
        HomeActivity home = home(new Intent());
        home.showTab(HomeActivity.TAB_MORE);
        Screens.settle();
        return home;
    }

    @Test
    public void moreTabOpensLedgerRedeemAndTheWebPages() {
        HomeActivity home = moreTab(member("more"));
        View more = shown(home).requireView();
        int[][] rows = {{R.id.ledger}, {R.id.redeem}, {R.id.terms, 3}, {R.id.privacy, 2}, {R.id.accessibility, 8}, {R.id.financialIncentivesNotice, 7}};
        for (int[] row : rows) {
            Screens.tap(more.findViewById(row[0]));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(next);
            if (row.length > 1) assertEquals(String.valueOf(row[1]), next.getStringExtra("type"));
        }
    }

    @Test
    public void ratingShowsAfterThreeEarningsAndSendsTheAnswerToTheServer() {
        State.Member m = member("rate");
        for (int i = 0; i < 3; i++) StubServer.state().credit(m, 10, "code", "earned " + i);
        HomeActivity home = moreTab(m);
        for (int step = 0; step < 2; step++) {
            assertTrue(until(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof RateAppCustomDialog));
            Screens.tap(((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.yesButton));
            Screens.settle();
        }
        assertTrue(until(() -> Boolean.TRUE.equals(m.rated)));
    }

    @Test
    public void ledgerAndRedeemShowTheMembersPagesFromTheServer() throws Exception {
        State.Member m = member("ledger");
        StubServer.state().credit(m, 75, "survey", "Survey Coffee habits");
        logIn(m);
        assertTrue(page(Screens.launch(LedgerActivity.class, new Intent())).contains("Survey Coffee habits"));
        assertTrue(page(Screens.launch(RedeemActivity.class, new Intent())).contains("You have 75 points."));
    }

    /** The page the screen's web view loads: the log-in redirect, then where it forwards with its session cookie. */
    private static String page(Activity screen) throws Exception {
        URL url = new URL(shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        HttpURLConnection redirect = (HttpURLConnection) url.openConnection();
        redirect.setInstanceFollowRedirects(false);
        HttpURLConnection page = (HttpURLConnection) new URL(url, redirect.getHeaderField("Location")).openConnection();
        page.setRequestProperty("Cookie", redirect.getHeaderField("Set-Cookie").split(";")[0]);
        return new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void logOutEndsTheSessionClearsTheTokenAndOpensLogin() {
        State.Member m = member("logout");
        HomeActivity home = moreTab(m);
        String token = new MySharedPreference(RuntimeEnvironment.getApplication()).getStringValue("_TOKEN");
        Screens.tap(shown(home).requireView().findViewById(R.id.logout));
        Screens.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(until(() -> LoginActivity.class.getName().equals(started(home))));
        assertFalse(StubServer.state().sessions.containsKey(token));
        assertTrue(TextUtils.isEmpty(new MySharedPreference(RuntimeEnvironment.getApplication()).getStringValue("_TOKEN")));
    }

    @Test
    public void aDeepLinkFromTheStartOpensItsScreen() {
        logIn(member("link"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.teltelin.mypointsmobile://app/shop/Id=102"));
        HomeActivity home = (HomeActivity) Screens.follow(Screens.waitForNext(Screens.launch(SplashActivity.class, link), 10_000));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopdetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("Id"));
    }

    private MySharedPreference logIn(State.Member m) {
        MySharedPreference p = new MySharedPreference(RuntimeEnvironment.getApplication());
        p.setStringKeyandValue(MySharedPreference.TOKEN, StubServer.state().newSession(m));
        p.setStringKeyandValue(MySharedPreference.SB, "0");
        return p;
    }

    @Test
    public void pointCodeCreditsOnceAndTheServerRefusesItAgainOrAnUnknownOne() throws Exception {
        State.Member m = StubServer.state().addMember("perks" + System.nanoTime() + "@example.com", "Secret123!");
        logIn(m);
        PerksPointActivity a = Robolectric.buildActivity(PerksPointActivity.class).setup().get();
        TextView message = a.findViewById(R.id.messageText);

        redeem(a, message, "WELCOME50");
        assertEquals("Congratulations, you have earned 50 Points! ", message.getText().toString());
        assertEquals(50, StubServer.state().balance(m));
        redeem(a, message, "welcome50");
        assertEquals(a.getString(R.string.perk_already_redemeed), message.getText().toString());
        redeem(a, message, "NO-SUCH-CODE");
        assertEquals(a.getString(R.string.perk_not_valid), message.getText().toString());
        assertEquals(50, StubServer.state().balance(m));
    }

    private static void redeem(PerksPointActivity a, TextView message, String code) throws InterruptedException {
        String before = message.getText().toString();
        ((TextView) a.findViewById(R.id.perkCodeInput)).setText(code);
        Screens.tap(a.findViewById(R.id.redeemButton));
        for (int i = 0; i < 200 && message.getText().toString().equals(before); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void settingsKeepTheCellularChoiceWhenReopened() {
        CompoundButton box = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.useCellular);
        boolean before = box.isChecked();
        Screens.tap(box);
        CompoundButton again = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.useCellular);
        assertEquals(!before, again.isChecked());
    }

    @Test
    public void coachMarksShowOnTheFirstHomeVisitOnly() {
        MySharedPreference p = logIn(StubServer.state().addMember("coach" + System.nanoTime() + "@example.com", "Secret123!"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CoachMarksHelper.showIfFirstVisit(home, p);
        shadowOf(Looper.getMainLooper()).idle();
        for (int page = 0; page < 3; page++) {
            CoachMarksHelper helper = (CoachMarksHelper) home.getSupportFragmentManager().findFragmentByTag(CoachMarksHelper.TAG);
            assertNotNull(helper);
            Screens.tap(helper.getDialog().findViewById(R.id.coachMarkNext));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(home.getSupportFragmentManager().findFragmentByTag(CoachMarksHelper.TAG));
        assertFalse(home.isFinishing());
        // Later visits make the Shop tab again, and its first-launch flag must not bring them back.
        for (int visit = 2; visit <= 3; visit++) {
            HomeActivity again = home(new Intent());
            Screens.settle();
            assertTrue(shown(again) instanceof ShopFragment);
            assertNull(again.getSupportFragmentManager().findFragmentByTag(CoachMarksHelper.TAG));
        }
    }
}
