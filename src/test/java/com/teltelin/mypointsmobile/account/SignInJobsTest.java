package com.teltelin.mypointsmobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;
import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.State;
import stubserver.StubServer;

/** The sign-in jobs, each from its screen against the stand-in server, as a new member meets them. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private String base;
    private MySharedPreference prefs;

    @Before
    public void setUp() {
        base = Screens.startServer();
        Screens.firstRun();
        prefs = new MySharedPreference((Application) RuntimeEnvironment.getApplication());
    }

    static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.messageText);
        return message == null ? "" : message.getText().toString();
    }

    /** The page the pager shows (it keeps its neighbours too): the one fragment the adapter marks visible. */
    @SuppressWarnings("deprecation")
    static View currentPage(OnBordingActivity onboarding) {
        return onboarding.getSupportFragmentManager().getFragments().stream().filter(Fragment::getUserVisibleHint).findFirst().get().requireView();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A member's tap on a word of a text: a touch down and up on its first letter, which the text's
     * links answer. Only native graphics measure text, so the tests that use it run with them.
     */
    static void tapWord(TextView text, String word) {
        shadowOf(Looper.getMainLooper()).idle();
        int at = text.getText().toString().indexOf(word);
        if (!text.isShown() || at < 0 || !text.getGlobalVisibleRect(new Rect()))
            throw new AssertionError("\"" + word + "\" is not shown in " + text.getText());
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        float x = text.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(at + 1)) / 2;
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the link word on the screen and returns the page type of the web page it opens. */
    static String linkOpens(Activity screen, String word) {
        tapWord(screen.findViewById(R.id.termsTextView), word);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("type");
    }

    static String post(String url, String form, String cookie) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        if (cookie != null) connection.setRequestProperty("Cookie", cookie);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String location = connection.getHeaderField("Location");
        return location != null ? location : new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void onboardingShowsThreePagesThenLeadsToSignupAndIsNotShownAgain() {
        OnBordingActivity onboarding = Screens.launch(OnBordingActivity.class, new Intent());
        ViewPager pager = onboarding.findViewById(R.id.viewPager);
        for (int page = 0; page < 2; page++) {
            assertEquals(page, pager.getCurrentItem());
            Screens.tap(currentPage(onboarding).findViewById(R.id.nextButton));
            int next = page + 1;
            assertTrue(Screens.slid(pager));
            ViewGroup dots = onboarding.findViewById(R.id.indicatorGroup);
            for (int i = 0; i < dots.getChildCount(); i++)
                assertEquals("dot " + i + " shown and marked on page " + next, i == next, dots.getChildAt(i).isShown() && ((RadioButton) dots.getChildAt(i)).isChecked());
        }
        assertEquals(2, pager.getCurrentItem());
        Screens.tap(currentPage(onboarding).findViewById(R.id.signup_button));
        assertEquals(SignupActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());

        SplashActivity splash = Screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(LoginActivity.class.getName(), Screens.waitForNext(splash, 10_000).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signupCreatesTheMemberLogsInAndOpensHome() {
        SignupActivity signup = Screens.launch(SignupActivity.class, new Intent());
        assertEquals(WebContentActivity.TYPE_TERMS_OF_USE, linkOpens(signup, "TERMS AND CONDITIONS"));
        assertEquals(WebContentActivity.TYPE_PRIVACY_POLICY, linkOpens(signup, "PRIVACY POLICY"));
        type(signup, R.id.emailEditText, "new.member@example.com");
        type(signup, R.id.passwordEditText, "tulip-garden-7");
        ((CheckBox) signup.findViewById(R.id.termsCheckBox)).setChecked(true);
        Screens.tap(signup.findViewById(R.id.submitButton));

        Intent next = Screens.waitForNext(signup, 10_000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        State.Member member = StubServer.state().member("new.member@example.com");
        assertNotNull(member);
        assertEquals(member.id, (int) StubServer.state().sessions.get(prefs.getStringValue("_TOKEN")));
    }

    @Test
    public void signupAndLoginKeepAPlusSignInTheEmail() {
        SignupActivity signup = Screens.launch(SignupActivity.class, new Intent());
        type(signup, R.id.emailEditText, "new+member@example.com");
        type(signup, R.id.passwordEditText, "tulip-garden-7");
        ((CheckBox) signup.findViewById(R.id.termsCheckBox)).setChecked(true);
        Screens.tap(signup.findViewById(R.id.submitButton));

        Intent next = Screens.waitForNext(signup, 10_000);
        State.Member member = StubServer.state().member("new+member@example.com");
        assertNotNull(member);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(member.id, (int) StubServer.state().sessions.get(prefs.getStringValue("_TOKEN")));
    }

    @Test
    public void doneOnThePasswordWithoutTheTermsTickedSignsNobodyUp() {
        SignupActivity signup = Screens.launch(SignupActivity.class, new Intent());
        type(signup, R.id.emailEditText, "unticked@example.com");
        type(signup, R.id.passwordEditText, "tulip-garden-7");
        ((EditText) signup.findViewById(R.id.passwordEditText)).onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertNull(Screens.waitForNext(signup, 3_000));
        assertNull(StubServer.state().member("unticked@example.com"));
    }

    @Test
    public void signingUpTwiceWithOneEmailGetsTheServersRefusal() {
        StubServer.state().addMember("taken@example.com", "first-pass");
        SignupActivity signup = Screens.launch(SignupActivity.class, new Intent());
        type(signup, R.id.emailEditText, "taken@example.com");
        type(signup, R.id.passwordEditText, "second-pass");
        ((CheckBox) signup.findViewById(R.id.termsCheckBox)).setChecked(true);
        Screens.tap(signup.findViewById(R.id.submitButton));
        Screens.until(() -> signup.getString(R.string.RegisterEmailReserved).equals(dialogMessage()));

        assertEquals(signup.getString(R.string.RegisterEmailReserved), dialogMessage());
        assertEquals(1, StubServer.state().members.values().stream().filter(m -> m.email.equals("taken@example.com")).count());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loginShowsTheServersMessageForAWrongPasswordAndOpensHomeWithTheRightOne() {
        StubServer.state().addMember("member@example.com", "right-pass");
        LoginActivity login = Screens.launch(LoginActivity.class, new Intent());
        assertEquals(WebContentActivity.TYPE_TERMS_OF_USE, linkOpens(login, "TERMS OF SERVICE"));
        assertEquals(WebContentActivity.TYPE_PRIVACY_POLICY, linkOpens(login, "PRIVACY TERMS"));
        type(login, R.id.emailEditText, "member@example.com");
        type(login, R.id.passwordEditText, "wrong-pass");
        Screens.tap(login.findViewById(R.id.login_button));
        Screens.until(() -> !dialogMessage().isEmpty());
        assertEquals("Invalid email address or password.", dialogMessage());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));

        type(login, R.id.passwordEditText, "right-pass");
        Screens.tap(login.findViewById(R.id.login_button));
        Intent next = Screens.waitForNext(login, 10_000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        String token = prefs.getStringValue("_TOKEN");
        assertEquals(StubServer.state().member("member@example.com").id, (int) StubServer.state().sessions.get(token));
    }

    @Test
    public void aMemberInAGdprCountryGivesConsentBeforeHome() throws Exception {
        State.Member member = StubServer.state().addMember("consent@example.com", "right-pass");
        member.country = "UK";
        String token = StubServer.state().newSession(member);
        prefs.setStringKeyandValue("_TOKEN", token);
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        Intent next = Screens.waitForNext(home, 10_000);
        assertEquals(GDPRActivity.class.getName(), next.getComponent().getClassName());

        GDPRActivity consent = (GDPRActivity) Screens.follow(next);
        WebView page = consent.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(base));
        HttpURLConnection redirect = (HttpURLConnection) new URL(url).openConnection();
        redirect.setInstanceFollowRedirects(false);
        String consentPage = redirect.getHeaderField("Location");
        assertTrue(consentPage, consentPage.startsWith(base + "/your-privacy-matters"));

        // Leaving the page without agreeing keeps the member on it.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "com.teltelin.swagbucksmobile://HomeView");
        assertEquals(null, Screens.waitForNext(consent, 2_000));

        String back = post(consentPage, "agree=1", "sid=" + token);
        assertEquals("com.teltelin.swagbucksmobile://HomeView", back);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        assertEquals(HomeActivity.class.getName(), Screens.waitForNext(consent, 10_000).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsAResetLinkToAMember() throws Exception {
        State.Member member = StubServer.state().addMember("forgetful@example.com", "lost-pass");
        LoginActivity login = Screens.launch(LoginActivity.class, new Intent());
        Screens.tap(login.findViewById(R.id.login_screen_forgot_password_tv));
        WebContentActivity page = (WebContentActivity) Screens.follow(shadowOf(login).getNextStartedActivity());
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(base));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());

        assertTrue(post(url, "email=nobody%40example.com", null).contains("No account uses nobody@example.com"));
        assertTrue(post(url, "email=forgetful%40example.com", null).contains("We sent a link to reset your password"));
        assertEquals(1, StubServer.state().events.stream().filter(e -> e.kind().equals("password-reset")).count());
        assertEquals(member.id, StubServer.state().events.stream().filter(e -> e.kind().equals("password-reset")).findFirst().get().memberId());
    }

    @Test
    public void upgradeIsOptionalOrForcedAsTheSettingsSay() {
        UpgradeActivity optional = Screens.launch(UpgradeActivity.class, new Intent().putExtra("type", "1"));
        assertEquals(View.VISIBLE, optional.findViewById(R.id.btn_later).getVisibility());
        Screens.tap(optional.findViewById(R.id.btn_later));
        assertEquals(SplashActivity.class.getName(), shadowOf(optional).getNextStartedActivity().getComponent().getClassName());

        UpgradeActivity forced = Screens.launch(UpgradeActivity.class, new Intent().putExtra("type", "2"));
        assertEquals(View.GONE, forced.findViewById(R.id.btn_later).getVisibility());
        Screens.tap(forced.findViewById(R.id.btn_update));
        assertEquals(Intent.ACTION_VIEW, shadowOf(forced).getNextStartedActivity().getAction());
    }

    @Test
    public void locationPermissionAsksForegroundThenBackgroundAndFinishes() {
        LocationPermissionActivity screen = Screens.launch(LocationPermissionActivity.class, new Intent());
        Screens.tap(screen.findViewById(R.id.btnAllow));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[1]);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        screen.onRequestPermissionsResult(111, shadowOf(screen).getLastRequestedPermission().requestedPermissions, granted);
        Screens.tap(screen.findViewById(R.id.btnAllow));
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(111, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.isFinishing());
    }
}
