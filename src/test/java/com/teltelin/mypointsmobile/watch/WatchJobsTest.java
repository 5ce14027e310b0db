package com.teltelin.mypointsmobile.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.teltelin.adsdk.storage.AdPreferences;
import com.teltelin.adsdk.ui.activities.MainAdsActivity;
import com.teltelin.adsdk.ui.activities.NCraveScreenActivity;
import com.teltelin.adsdk.vo.NCraveAd;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.config.AppConstants;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.AppUtility;
import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.watch.GeneralActivity;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;
import com.teltelin.mypointsmobile.views.watch.fragments.AdStopperFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.FeedbackThanksFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.LimitReachedFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.NoAdsFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.earn.EarnedSBFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.FeedbackFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import stubserver.State;
import stubserver.StubServer;

/** The Watch tab against the stand-in ad server, as a signed-in member meets it. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {
    private NcravePlaybackActivity playback;

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void watchTabPlaysTheServersAdAndClosingItEarlyShowsTheNoAdsPage() {
        String base = Screens.startServer();
        State.Member m = checkedToday(StubServer.state().addMember("viewer@example.com", "right-pass"));
        HomeActivity home = watchTab();
        String perReward = home.getString(R.string.init_screen_message_2, "5");
        TextView needToWin = home.findViewById(R.id.needToWinText);
        Screens.until(() -> perReward.contentEquals(needToWin.getText()));
        assertEquals(perReward, needToWin.getText().toString());

        Activity ads = startVideo(home);
        Intent adIntent = next(ads);
        NCraveAd ad = (NCraveAd) adIntent.getSerializableExtra(NCraveScreenActivity.EXTRA_AD);
        assertEquals(base + "/ads/play/1", ad.getUrl());

        Activity adScreen = Screens.follow(adIntent);
        Screens.tap(adScreen.findViewById(R.id.left_icon));
        assertTrue(adScreen.isFinishing());
        shadowOf(ads).receiveResult(adIntent, shadowOf(adScreen).getResultCode(), null);
        Screens.settle();

        NoAdsFragment noAds = (NoAdsFragment) playback.getSupportFragmentManager().findFragmentByTag(NoAdsFragment.TAG);
        assertNotNull(noAds);
        assertTrue(noAds.requireView().findViewById(R.id.retryTv).isShown());
        assertEquals(0, m.videoViews);
        // the segment of the ad closed early is recorded with no interaction
        assertTrue(Screens.until(() -> StubServer.state().events.stream()
                .anyMatch(e -> e.memberId() == m.id && e.note().equals("engagement 0"))));
    }

    @Test
    public void anAdWatchedToItsEndCountsTheViewRecordsTheSegmentAndTheFifthEarnsThePoints() throws IOException {
        String base = Screens.startServer();
        State.Member m = checkedToday(StubServer.state().addMember("viewer@example.com", "right-pass"));
        m.videoViews = 4;
        // a one-second ad: the ad SDK counts it down on a java.util.Timer thread, in real time
        StubServer.state().seed.video.put("seconds", 1);
        Activity ads = startVideo(watchTab());
        String callback = playToTheEnd(ads);

        String token = AdPreferences.create(RuntimeEnvironment.getApplication()).get(AdPreferences.NCRAVE_TOKEN);
        assertEquals(base + "/ads/callback?t=" + token + "&ad=5", callback);
        assertEquals(5, m.videoViews);
        assertEquals(2, StubServer.state().balance(m));

        // the feedback page's countdown (6 s) runs out without a choice; the member's status is checked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        FragmentManager screens = playback.getSupportFragmentManager();
        assertTrue(Screens.until(() -> screens.findFragmentByTag(EarnedSBFragment.TAG) != null));
        EarnedSBFragment earned = (EarnedSBFragment) screens.findFragmentByTag(EarnedSBFragment.TAG);
        View amount = earned.requireView().findViewById(R.id.d);
        assertEquals("2", ((TextView) amount.findViewById(R.id.b)).getText().toString());
        assertEquals("Points", ((TextView) amount.findViewById(R.id.c)).getText().toString());
        // the watched segment is recorded with no interaction
        assertTrue(Screens.until(() -> StubServer.state().events.stream()
                .anyMatch(e -> e.memberId() == m.id && e.note().equals("engagement 0"))));
        Screens.tap(earned.requireView().findViewById(R.id.c));
        assertTrue(playback.isFinishing());
    }

    @Test
    public void anUnrewardedViewThanksALikeAndStopsTheAdsWhenAnIdleMemberLetsTheFeedbackRunOut() throws IOException {
        Screens.startServer();
        State.Member m = checkedToday(StubServer.state().addMember("viewer@example.com", "right-pass"));
        StubServer.state().seed.video.put("seconds", 1);
        Activity ads = startVideo(watchTab());
        playToTheEnd(ads);
        FragmentManager screens = playback.getSupportFragmentManager();
        assertTrue(Screens.until(() -> screens.findFragmentByTag(FeedbackFragment.TAG) != null));
        Screens.tap(screens.findFragmentByTag(FeedbackFragment.TAG).requireView().findViewById(R.id.d));
        assertTrue(Screens.until(() -> screens.findFragmentByTag(FeedbackThanksFragment.TAG) != null));

        // continuing plays the next ad; the last touch was three hours ago, past the inactivity window of the settings
        // the splash loaded, so a run-out feedback page stops the ads
        Screens.tap(screens.findFragmentByTag(FeedbackThanksFragment.TAG).requireView().findViewById(R.id.continueTv));
        new MySharedPreference(RuntimeEnvironment.getApplication()).saveAppIntractTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3));
        Intent flow = next(playback);
        // the thanks page's countdown would have run out meanwhile: one ad flow per retry
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(playback).getNextStartedActivity());
        playToTheEnd(Screens.follow(flow));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(Screens.until(() -> screens.findFragmentByTag(AdStopperFragment.TAG) != null));
        assertEquals(2, m.videoViews);
        assertTrue(StubServer.state().events.stream().anyMatch(e -> e.memberId() == m.id && e.note().equals("engagement 1")));

        // "I'm here" plays on
        Screens.tap(screens.findFragmentByTag(AdStopperFragment.TAG).requireView().findViewById(R.id.keep_showing_tv));
        assertEquals(MainAdsActivity.class.getName(), next(playback).getComponent().getClassName());
    }

    @Test
    public void aMemberAtTodaysLimitGetsTheLimitPage() {
        Screens.startServer();
        State.Member m = StubServer.state().addMember("viewer@example.com", "right-pass");
        m.videoViewsOn.put(StubServer.state().today(), 50);
        startVideo(watchTab());
        FragmentManager screens = playback.getSupportFragmentManager();
        assertTrue(Screens.until(() -> screens.findFragmentByTag(LimitReachedFragment.TAG) != null));

        LimitReachedFragment limit = (LimitReachedFragment) screens.findFragmentByTag(LimitReachedFragment.TAG);
        assertEquals(playback.getString(R.string.msg_limit_reached, AppUtility.getMidnightHourPST()),
                ((TextView) limit.requireView().findViewById(R.id.messageTv)).getText().toString());
        Screens.tap(limit.requireView().findViewById(R.id.closeTv));
        assertTrue(playback.isFinishing());
    }

    @Test
    public void theFirstVideoOfTheDayWaitsForTheTrafficCheckThatTryingAgainRuns() throws IOException {
        String base = Screens.startServer();
        State.Member m = StubServer.state().addMember("viewer@example.com", "right-pass");
        startVideo(watchTab());
        // the ad server sends no ad until the member's traffic was checked today
        FragmentManager screens = playback.getSupportFragmentManager();
        assertTrue(Screens.until(() -> screens.findFragmentByTag(NoAdsFragment.TAG) != null));
        Screens.tap(screens.findFragmentByTag(NoAdsFragment.TAG).requireView().findViewById(R.id.retryTv));

        Intent check = next(playback);
        GeneralActivity traffic = (GeneralActivity) Screens.follow(check);
        WebView web = traffic.findViewById(R.id.trafficWebView);
        assertEquals(base + "/traffic/page?h=" + traffic.getPackageName() + "&u=" + m.id, shadowOf(web).getLastLoadedUrl());
        loadPages(web);
        // the page stays 12 s, counted on a java.util.Timer thread in real time
        assertTrue(Screens.until(traffic::isFinishing, 20_000));
        shadowOf(playback).receiveResult(check, shadowOf(traffic).getResultCode(), null);

        // scored: the ad plays
        Intent adIntent = next(Screens.follow(next(playback)));
        assertEquals(base + "/ads/play/1", ((NCraveAd) adIntent.getSerializableExtra(NCraveScreenActivity.EXTRA_AD)).getUrl());
    }

    /** The member's traffic was checked earlier today, so the ad server sends ads. */
    private static State.Member checkedToday(State.Member m) {
        StubServer.state().event(m, "traffic", "Traffic check page loaded");
        return m;
    }

    /** The member signs in, allows videos over mobile data and opens the Watch tab. */
    private static HomeActivity watchTab() {
        Screens.firstRun();
        LoginActivity login = Screens.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.emailEditText)).setText("viewer@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("right-pass");
        Screens.tap(login.findViewById(R.id.login_button));
        HomeActivity home = (HomeActivity) Screens.follow(Screens.waitForNext(login, 10_000));
        // a fresh start of the app: no ad token fetched or cached by an earlier run (both stores are process-wide)
        AppConstants.IS_TOKEN_API_CALLED = false;
        AdPreferences.create(RuntimeEnvironment.getApplication()).save(AdPreferences.NCRAVE_TOKEN, "");
        // Robolectric's network is mobile
        new MySharedPreference(RuntimeEnvironment.getApplication()).setBooleankeyandValue("cellular_data", true);
        Screens.tap(((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(HomeActivity.TAB_WATCH));
        Screens.settle();
        return home;
    }

    /** Starts a video: the playback screen runs the traffic check and opens the ad SDK's flow, which it returns. */
    private Activity startVideo(HomeActivity home) {
        Screens.tap(home.findViewById(R.id.watchButton));
        playback = (NcravePlaybackActivity) Screens.follow(next(home));
        return Screens.follow(next(playback));
    }

    /** Plays the server's next ad to its end in the ad SDK's screen, calls its callback and hands the result back. */
    private static String playToTheEnd(Activity ads) throws IOException {
        Intent adIntent = next(ads);
        Activity adScreen = Screens.follow(adIntent);
        WebView web = adScreen.findViewById(R.id.nCrave_WebView);
        loadPages(web);
        // the page counts as loaded 5 s after it finished; then the ad timer starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Screens.until(adScreen::isFinishing, 10_000);
        String callback = shadowOf(web).getLastLoadedUrl();
        new URL(callback).openStream().close();
        shadowOf(ads).receiveResult(adIntent, shadowOf(adScreen).getResultCode(), null);
        return callback;
    }

    /** The next screen started, past the new member's checklist that Home's Shop tab may open meanwhile. */
    private static Intent next(Activity from) {
        Intent next;
        do next = Screens.waitForNext(from, 10_000);
        while (next != null && next.getComponent().getClassName().equals(ActivitiesListDetailsActivity.class.getName()));
        return next;
    }

    /** Plays the WebView's engine for the page it loads: reports its load and follows the server's redirects. */
    private static void loadPages(WebView web) throws IOException {
        ShadowWebView engine = shadowOf(web);
        for (String url = engine.getLastLoadedUrl(), next; url != null; url = next) {
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            page.setInstanceFollowRedirects(false);
            engine.getWebViewClient().onPageStarted(web, url, null);
            next = page.getHeaderField("Location") == null ? null : new URL(new URL(url), page.getHeaderField("Location")).toString();
            if (next != null) engine.getWebViewClient().shouldOverrideUrlLoading(web, next);
            else engine.getWebChromeClient().onProgressChanged(web, 100);
            engine.getWebViewClient().onPageFinished(web, url);
        }
    }
}
