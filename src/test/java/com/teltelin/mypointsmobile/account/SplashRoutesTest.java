package com.teltelin.mypointsmobile.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The launcher reads the settings (apm-15) from the server and routes by them and the stored session. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutesTest {
    private MySharedPreference prefs;

    @Before
    public void setUp() {
        Screens.startServer();
        prefs = new MySharedPreference((Application) RuntimeEnvironment.getApplication());
        prefs.migrateDataEncrypted(); // as after an earlier run: values set below are not legacy data
    }

    private String routeFromSplash() {
        SplashActivity splash = Screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return Screens.waitForNext(splash, 10_000).getComponent().getClassName();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void firstRunGoesToOnboarding() {
        assertEquals(OnBordingActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void onboardingSeenAndNoTokenGoesToLogin() {
        prefs.setStringKeyandValue("onBoarding_view", "true");
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void storedTokenGoesHome() {
        prefs.setStringKeyandValue("onBoarding_view", "true");
        prefs.setStringKeyandValue("_TOKEN", StubServer.state().newSession(StubServer.state().addMember("home@example.com", "secret1")));
        assertEquals(HomeActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void updateRequiredGoesToUpgrade() {
        StubServer.state().appUpdate = "2";
        prefs.setStringKeyandValue("_TOKEN", "any");
        assertEquals(UpgradeActivity.class.getName(), routeFromSplash());
    }
}
