package com.teltelin.mypointsmobile.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teltelin.adsdk.ui.activities.NCraveScreenActivity;
import com.teltelin.adsdk.vo.NCraveAd;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.watch.GeneralActivity;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;
import com.teltelin.mypointsmobile.views.watch.fragments.NoAdsFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.traffic.TrafficWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;
import stubserver.StubServer;

/** Issue 11: the Watch tab against the stand-in ad server, as a signed-in member meets it. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {

    @Test
    public void watchTabPlaysTheServersAdAndClosingItEarlyShowsTheNoAdsPage() {
        String base = Screens.startServer();
        Screens.firstRun();
        State.Member m = StubServer.state().addMember("viewer@example.com", "right-pass");
        LoginActivity login = Screens.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.emailEditText)).setText("viewer@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("right-pass");
        login.findViewById(R.id.login_button).performClick();
        HomeActivity home = (HomeActivity) Screens.follow(Screens.waitForNext(login, 10_000));
        // The member allowed videos over mobile data in the settings (Robolectric's network is mobile).
        new MySharedPreference(RuntimeEnvironment.getApplication()).setBooleankeyandValue("cellular_data", true);

        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(HomeActivity.TAB_WATCH).performClick();
        Screens.settle();
        String perReward = home.getString(R.string.init_screen_message_2, "5");
        TextView needToWin = home.findViewById(R.id.needToWinText);
        for (int i = 0; i < 50 && !perReward.contentEquals(needToWin.getText()); i++) Screens.settle();
        assertEquals(perReward, needToWin.getText().toString());

        home.findViewById(R.id.watchButton).performClick();
        NcravePlaybackActivity playback = (NcravePlaybackActivity) Screens.follow(Screens.waitForNext(home, 10_000));
        Activity ads = Screens.follow(Screens.waitForNext(playback, 10_000));
        Intent adIntent = Screens.waitForNext(ads, 10_000);
        NCraveAd ad = (NCraveAd) adIntent.getSerializableExtra(NCraveScreenActivity.EXTRA_AD);
        assertEquals(base + "/ads/play/1", ad.getUrl());

        Activity adScreen = Screens.follow(adIntent);
        adScreen.findViewById(R.id.left_icon).performClick();
        assertTrue(adScreen.isFinishing());
        shadowOf(ads).receiveResult(adIntent, shadowOf(adScreen).getResultCode(), null);
        Screens.settle();

        NoAdsFragment noAds = (NoAdsFragment) playback.getSupportFragmentManager().findFragmentByTag(NoAdsFragment.TAG);
        assertNotNull(noAds);
        assertTrue(noAds.requireView().findViewById(R.id.retryTv).isShown());
        assertEquals(0, m.videoViews);
    }

    @Test
    public void theTrafficCheckOpensTheServersPageInTheTrafficScreen() {
        String base = Screens.startServer();
        String page = base + "/traffic/page?h=1&u=2";
        new MySharedPreference(RuntimeEnvironment.getApplication()).setStringKeyandValue("traffic_url", page);
        Bundle bundle = new Bundle();
        bundle.putString("tag", TrafficWebFragment.TAG);
        GeneralActivity traffic = Screens.launch(GeneralActivity.class, new Intent().putExtras(bundle));
        Screens.settle();
        assertEquals(page, shadowOf((WebView) traffic.findViewById(R.id.trafficWebView)).getLastLoadedUrl());
    }
}
