package com.teltelin.mypointsmobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;
import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;
import com.teltelin.mypointsmobile.views.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;
import stubserver.StubServer;

/** Issue 5 jobs, logged in against the stand-in server: point codes, settings, coach marks. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @BeforeClass
    public static void server() {
        System.setProperty("mypoints.base.url", StubServer.start());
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
        a.findViewById(R.id.redeemButton).performClick();
        for (int i = 0; i < 200 && message.getText().toString().equals(before); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void settingsKeepTheCellularChoiceWhenReopened() {
        CompoundButton box = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.useCellular);
        boolean before = box.isChecked();
        box.performClick();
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
            helper.getDialog().findViewById(R.id.coachMarkNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(home.getSupportFragmentManager().findFragmentByTag(CoachMarksHelper.TAG));
        CoachMarksHelper.showIfFirstVisit(home, p);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag(CoachMarksHelper.TAG));
        assertFalse(home.isFinishing());
    }
}
