package com.teltelin.mypointsmobile.dailygoal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.utils.DeviceUtils;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;

import stubserver.State;
import stubserver.StubServer;
import unnamed.DataBindingBase;

/** Jobs: the daily goal tab (meter, streak, to-do list, monthly bonus) and its web page. */
@RunWith(RobolectricTestRunner.class)
public class DailyGoalJobsTest {
    private State.Member member;
    private HomeActivity home;

    @Before
    public void setUp() {
        Screens.startServer();
        Screens.firstRun();
        member = Screens.signedIn("goal");
        StubServer.state().credit(member, 60, "survey", "Shopping habits");
    }

    private DataBindingBase dailyGoalTab() {
        home = Screens.launch(HomeActivity.class, new Intent());
        home.showTab(HomeActivity.TAB_DAILY_GOAL);
        assertTrue(Screens.until(() -> Screens.fragment(home.getSupportFragmentManager(), DailyGoalFragment.class) != null
                && Screens.fragment(home.getSupportFragmentManager(), DailyGoalFragment.class).getView() != null));
        return Screens.fragment(home.getSupportFragmentManager(), DailyGoalFragment.class).getDailyGoalBinding();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void dailyGoalShowsTodaysPointsAndTheStreakTheServerComputed() {
        DataBindingBase b = dailyGoalTab();
        assertTrue(Screens.until(() -> b.actualPointsText.getText().toString().equals("60 PTS")));
        assertEquals(StubServer.state().seed.dailyGoal.upperGoal + " PTS", b.dailyGoalText.getText().toString());
        assertTrue(Screens.until(() -> b.streakCountText.getText().toString().equals("Current streak: 1 days")));
        // the goal is met: the time left stays hidden as the seconds pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, b.timerLayout.getVisibility());
    }

    @Test
    public void toDoListShowsHowManyOfTheDaysActivitiesAreDone() {
        DataBindingBase b = dailyGoalTab();
        int activities = StubServer.state().seed.todo.activities.size();
        assertTrue(Screens.until(() -> b.todoProgressLayout.completedCountText.getText().toString().equals("1")));
        assertEquals("/" + activities, b.todoProgressLayout.requiredCountText.getText().toString());
    }

    @Test
    public void monthlyBonusIsClaimedOnceAndThenShownAsClaimed() {
        DataBindingBase b = dailyGoalTab();
        int bonus = StubServer.state().seed.dailyGoal.lowerBonus;
        assertTrue(Screens.until(() -> b.monthlyBonusText.getText().toString().endsWith(": " + bonus + " PTS")));
        Screens.tap(b.monthlyBonusCard);
        YearMonth month = YearMonth.now(StubServer.state().clock);
        assertTrue(Screens.until(() -> member.bonusClaimed.contains(month.toString()) && StubServer.state().balance(member) == 60 + bonus));
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.okButton) != null));
        Dialog claimed = ShadowDialog.getLatestDialog();
        Screens.tap(claimed.findViewById(R.id.okButton));
        String shown = home.getString(R.string.textBonusAlreadyClaimer, DeviceUtils.getMonthForInt(month.getMonthValue() - 1));
        assertTrue(Screens.until(() -> b.monthlyBonusText.getText().toString().equals(shown)));
        assertEquals(View.GONE, b.claimBonusButton.getVisibility());
        Screens.tap(b.monthlyBonusCard);
        Screens.settle();
        assertSame("no second claim is sent", claimed, ShadowDialog.getLatestDialog());
        assertEquals(60 + bonus, StubServer.state().balance(member));
    }

    @Test
    public void toDoButtonOpensTheDailyGoalPageWhoseLinksLeadBackIntoTheApp() throws Exception {
        DataBindingBase b = dailyGoalTab();
        Screens.tap(b.todoActivitiesCard);
        DailyGoalWebContentActivity page = (DailyGoalWebContentActivity) Screens.follow(shadowOf(home).getNextStartedActivity());
        WebView web = page.findViewById(com.teltelin.mypointsmobile.R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.state().base));
        String html = Screens.read(url);
        for (State.SeedActivity a : StubServer.state().seed.todo.activities)
            assertTrue(html, html.contains(a.label + (a.kind.equals("survey") ? ": Done" : ": To do <a href=\"" + StubServer.state().base + a.link + "\">")));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, StubServer.state().base + "/surveys");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("answer", false));
        assertTrue(page.isFinishing());
    }
}
