package com.teltelin.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.teltelin.adsdk.ad.AdSource;
import com.teltelin.adsdk.ad.BaseAd;
import com.teltelin.adsdk.ad.TeltelinAdConfig;
import com.teltelin.adsdk.ad.ncrave.TeltelinAd;
import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;
import com.teltelin.adsdk.storage.AdPreferences;
import com.teltelin.adsdk.ui.activities.MainAdsActivity;
import com.teltelin.adsdk.ui.activities.NCraveScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/** The ad SDK's flow against the ad server stand-in: token, ad, the ad screen and its callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TeltelinAdFlowTest {
    private final List<Integer> statuses = new ArrayList<>();
    private String base;
    private int memberId;

    @Before
    public void startServer() {
        // a fresh install: no token cached by an earlier run (the SDK keeps its stores process-wide)
        AdPreferences.create(RuntimeEnvironment.getApplication()).save(AdPreferences.NCRAVE_TOKEN, "");
        base = StubServer.start();
        State.Member m = StubServer.state().addMember("viewer@example.com", "Secret123");
        memberId = m.id;
        // the member's traffic was checked earlier today, so the ad server sends ads
        StubServer.state().event(m, "traffic", "Traffic check page loaded");
        StubServer.state().seed.video.put("seconds", 1);
    }

    @Test
    public void adPlaysToTheEndAndCallsItsCallback() {
        MainAdsActivity flow = launch(String.valueOf(memberId));
        await(() -> statuses.contains(2));
        ShadowActivity.IntentForResult next = shadowOf(flow).getNextStartedActivityForResult();
        assertEquals(NCraveScreenActivity.class.getName(), next.intent.getComponent().getClassName());

        NCraveScreenActivity screen = Robolectric.buildActivity(NCraveScreenActivity.class, next.intent).setup().get();
        await(screen::isFinishing);
        String callback = shadowOf((WebView) screen.findViewById(R.id.nCrave_WebView)).getLastLoadedUrl();
        String token = StubServer.state().adTokens.keySet().iterator().next();
        assertEquals(base + "/ads/callback?t=" + token + "&ad=1", callback);
        shadowOf(flow).receiveResult(next.intent, shadowOf(screen).getResultCode(), null);

        assertEquals(List.of(0, 1, 2, 6, 7), statuses);
        assertTrue(flow.isFinishing());
    }

    @Test
    public void expiredTokenGetsNoAd() {
        // a token cached from an earlier session that the ad server no longer knows
        AdPreferences prefs = AdPreferences.create(RuntimeEnvironment.getApplication());
        prefs.save(AdPreferences.NCRAVE_TOKEN, "expired");
        prefs.save(AdPreferences.IS_UPDATED, true);
        prefs.save(AdPreferences.USER_MEMBER_ID, String.valueOf(memberId));
        MainAdsActivity flow = launch(String.valueOf(memberId));
        await(() -> statuses.contains(7));
        assertEquals(List.of(0, 1, 3, 7), statuses);
        assertNull(shadowOf(flow).getNextStartedActivityForResult());
    }

    @Test
    public void refusedTokenReportsNoValidToken() {
        launch("999");
        await(() -> statuses.contains(7));
        assertEquals(List.of(0, 1, 4, 7), statuses);
        assertTrue(StubServer.state().adTokens.isEmpty());
    }

    @Test
    public void dailyLimitReachedShowsNoAd() {
        StubServer.state().seed.video.put("dailyLimit", 0);
        MainAdsActivity flow = launch(String.valueOf(memberId));
        await(() -> statuses.contains(7));
        assertEquals(List.of(0, 1, 2, 3, 7), statuses);
        assertNull(shadowOf(flow).getNextStartedActivityForResult());
    }

    private MainAdsActivity launch(String member) {
        TeltelinAd ad = new TeltelinAd("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        ad.enableSSL(false);
        ad.enableLiveUrl(false);
        ad.setTestUrl(base.substring("http://".length()));
        LinkedList<BaseAd> queue = new LinkedList<>();
        queue.add(ad);
        TeltelinAdConfig config = new TeltelinAdConfig.Builder().setAdsQueue(queue).setMemberId(member)
                .setPageLoadTimeout(1).build();
        TeltelinAdUtils.init(RuntimeEnvironment.getApplication(), config);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeltelinAdUtils.launch(host, new Recorder(), null);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MainAdsActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private class Recorder implements TeltelinAdManager.AdListener {
        public void onAdFlowStart() { statuses.add(0); }
        public void onAdRequested(AdSource s) { statuses.add(1); }
        public void onAdStarted(AdSource s, NCraveAdResponse data) { statuses.add(2); }
        public void onAdFinished(AdSource s, boolean completed) { statuses.add(completed ? 6 : 5); }
        public void onAdNotFound(AdSource s, String msg, NCraveAdResponse data) {
            statuses.add(msg.startsWith("No valid ad token") ? 4 : 3);
        }
        public void onAdFlowFinished() { statuses.add(7); }
    }
}
