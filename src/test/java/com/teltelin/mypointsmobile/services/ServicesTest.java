package com.teltelin.mypointsmobile.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.braze.Braze;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.blackbox.MypointsBlackBox;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.urbanairship.PushReceiver;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;
import com.urbanairship.push.PushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import ai.belnovio.sdk.Belnovio;
import ai.belnovio.sdk.helpers.webview.BelnovioSessionCallback;
import stubserver.State;
import stubserver.StubServer;

/** Push, analytics, the advertising id, the BlackBox and Belnovio, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private Application app;
    private MySharedPreference prefs;

    @Before
    public void setUp() {
        Screens.startServer();
        Screens.firstRun();
        app = RuntimeEnvironment.getApplication();
        prefs = new MySharedPreference(app);
    }

    private State.Member logIn(String email) {
        State.Member m = StubServer.state().addMember(email, "right-pass");
        LoginActivity login = Screens.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("right-pass");
        Screens.tap(login.findViewById(R.id.login_button));
        assertEquals(HomeActivity.class.getName(), Screens.waitForNext(login, 10_000).getComponent().getClassName());
        return m;
    }

    /** A push as Airship hands it to the app: the broadcast of a push received or opened from the tray, with the push's Bundle. */
    private void push(String action, String alert, String actionsJson) {
        Bundle b = new Bundle();
        b.putString(PushMessage.EXTRA_ALERT, alert);
        b.putString(PushMessage.EXTRA_ACTIONS, actionsJson);
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(PushReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, b));
        Screens.settle();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void aTappedPushOpensTheScreenOfItsTypeAndOneInFrontShowsItsAlert() {
        logIn("push@example.com");
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        for (String type : new String[]{"pointperk", "ledger", "redeem", "shoponline", "answer", "watch", "dailygoal",
                "DiscoverTab", "OfferDetailScreen", "shop", "instore", "tapjoy"}) {
            push(PushReceiver.ACTION_NOTIFICATION_OPENED, "New", "{\"^d\":\"mypoints://app/" + type + "\"}");
            Intent opened = shadowOf(app).getNextStartedActivity();
            // Home may open the new member's checklist meanwhile: look past it for the push's screen.
            while (opened != null && !opened.hasExtra("mess")) opened = shadowOf(app).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(type, opened.getBooleanExtra(type, false));
        }

        push(PushReceiver.ACTION_PUSH_RECEIVED, "Double points today", "{\"^u\":\"https://example.com/offer\"}");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Double points today", shadowOf(alert).getMessage().toString());
        Screens.tap(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.settle();
        // Home may open the new member's checklist meanwhile: look past it for the link the alert opened.
        Intent visit = shadowOf(home).getNextStartedActivity();
        while (visit != null && visit.getDataString() == null) visit = shadowOf(home).getNextStartedActivity();
        assertEquals("https://example.com/offer", visit.getDataString());

        push(PushReceiver.ACTION_NOTIFICATION_OPENED, "Page", "{\"^p\":\"https://example.com/page\"}");
        WebView page = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("https://example.com/page", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void adjustBrazeAndFirebaseGetTheEventsTheAppSends() {
        List<AdjustEvent> adjust = Adjust.getTrackedEvents();
        assertEquals(prefs.getStringValue("HasOffersId"), adjust.get(adjust.size() - 1).getCallbackParameters().get("hasOffersId"));

        State.Member m = logIn("braze@example.com");
        assertEquals("m" + m.id, Braze.getInstance(app).getCurrentUser().getUserId());
        assertEquals("braze@example.com", Braze.getInstance(app).getCurrentUser().getEmail());

        Screens.launch(RedeemActivity.class, new Intent());
        List<Bundle> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        assertEquals("Redeem", events.get(events.size() - 1).getString(FirebaseAnalytics.Param.SCREEN_NAME));
    }

    @Test
    public void theStoredAdvertisingIdReachesTheLoginRequest() {
        prefs.setStringKeyandValue(MySharedPreference.ADVERTISER_ID, "38400000-8cf0-11bd-b23e-10b96e40000d");
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", logIn("adid@example.com").advertiserId);
    }

    @Test
    public void theBelnovioSessionReachesTheSignupRequest() {
        SignupActivity signup = Screens.launch(SignupActivity.class, new Intent());
        ((EditText) signup.findViewById(R.id.emailEditText)).setText("fraud.check@example.com");
        ((EditText) signup.findViewById(R.id.passwordEditText)).setText("tulip-garden-7");
        ((CheckBox) signup.findViewById(R.id.termsCheckBox)).setChecked(true);
        Screens.tap(signup.findViewById(R.id.submitButton));
        Screens.waitForNext(signup, 10_000);
        String[] session = new String[1];
        Belnovio.INSTANCE.getSessionId(new BelnovioSessionCallback() {
            @Override public void onSuccess(String id) { session[0] = id; }
            @Override public void onFailure(Throwable error) {}
        });
        assertEquals(session[0], StubServer.state().member("fraud.check@example.com").belnovioSessionId);
    }

    @Test
    public void theBlackBoxHandsTheDeviceFingerprintToTheApp() {
        String[] gathered = new String[1];
        new MypointsBlackBox(app) {
            @Override public void onDataGathered(String blackbox) { gathered[0] = blackbox; }
        }.analyze();
        Screens.until(() -> gathered[0] != null);
        assertFalse(gathered[0].isEmpty());
    }
}
