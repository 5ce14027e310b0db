package com.teltelin.mypointsmobile.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.di.DaggerAppComponent;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.State;
import stubserver.StubServer;

/** Jobs: the answer tab's survey list, taking a survey and coming back, the empty and not-verified layouts, the profile questions. */
@RunWith(RobolectricTestRunner.class)
public class AnswerJobsTest {
    private State.Member member;
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        Screens.startServer();
        Screens.firstRun();
        member = Screens.signedIn("answer");
    }

    private HomeActivity answerTab() {
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        controller.get().showTab(HomeActivity.TAB_ANSWER);
        Screens.settle();
        return controller.get();
    }

    /** Waits for the full list and taps the first survey's button: the survey screen it starts. */
    private static AnswerActivity openFirstSurvey(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.surveysRecyclerView);
        int surveys = StubServer.state().seed.surveys.size();
        assertTrue(Screens.until(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == surveys));
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDetails));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        AnswerActivity survey = (AnswerActivity) Screens.follow(next);
        Screens.settle();
        return survey;
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void answerTabListsTheMembersSurveysAndOpensTheChosenOneFromTheServer() {
        member.emailVerified = true;
        AnswerActivity survey = openFirstSurvey(answerTab());
        String url = shadowOf((WebView) survey.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.state().base) && url.contains("" + StubServer.state().seed.surveys.get(0).id));
    }

    @Test
    public void comingBackFromAFinishedSurveyShowsItsResultAndUpdatesTheListAndThePoints() throws Exception {
        member.emailVerified = true;
        HomeActivity home = answerTab();
        AnswerActivity survey = openFirstSurvey(home);
        controller.pause().stop();
        State.SeedSurvey first = StubServer.state().seed.surveys.get(0);

        // The member finishes the survey in the web view; the provider sends them back to the app
        WebView web = survey.findViewById(R.id.webView);
        URL url = new URL(shadowOf(web).getLastLoadedUrl());
        HttpURLConnection login = (HttpURLConnection) url.openConnection();
        login.setInstanceFollowRedirects(false);
        HttpURLConnection done = (HttpURLConnection) new URL(new URL(url, login.getHeaderField("Location")), "/survey/" + first.id + "/complete").openConnection();
        done.setInstanceFollowRedirects(false);
        done.setRequestProperty("Cookie", login.getHeaderField("Set-Cookie").split(";")[0]);
        Uri back = Uri.parse(done.getHeaderField("Location"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> back));
        assertTrue(Screens.until(survey::isFinishing));
        assertEquals(first.points, StubServer.state().balance(member));

        controller.restart().resume();
        RecyclerView list = home.findViewById(R.id.surveysRecyclerView);
        TextView points = home.findViewById(R.id.homePoints);
        int left = StubServer.state().seed.surveys.size() - 1;
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == left && points.getText().toString().equals("" + first.points)));
        Dialog result = ShadowDialog.getLatestDialog();
        TextView title = result.findViewById(R.id.titleText);
        assertEquals(home.getString(R.string.survey_completion_modal_title), title.getText().toString());

        // The result offers the next survey of the list loaded after the survey, not the one just finished
        State.SeedSurvey second = StubServer.state().seed.surveys.get(1);
        assertEquals(home.getString(R.string.sb_text, "" + second.points), ((TextView) result.findViewById(R.id.sbText)).getText().toString());
        Screens.tap(result.findViewById(R.id.startSurveyButton));
        Intent next = shadowOf(home).getNextStartedActivity();
        String nextUrl = next.getBundleExtra(home.getString(R.string.key_tag)).getString("url");
        assertTrue(nextUrl, nextUrl.endsWith("/survey/" + second.id));
    }

    @Test
    public void aMemberWithNoSurveysLeftSeesTheEmptyLayout() {
        member.emailVerified = true;
        for (State.SeedSurvey s : StubServer.state().seed.surveys) member.surveysDone.add(s.id);
        HomeActivity home = answerTab();
        assertTrue(Screens.until(() -> home.findViewById(R.id.noSurveyLayout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, home.findViewById(R.id.surveysRecyclerView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.notVerifiedLayout).getVisibility());
    }

    @Test
    public void aMemberWithAnUnverifiedEmailSeesTheNotVerifiedLayoutAndCanAskForTheEmailAgain() {
        HomeActivity home = answerTab();
        View notVerified = home.findViewById(R.id.notVerifiedLayout);
        assertTrue(Screens.until(() -> notVerified.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, home.findViewById(R.id.surveysRecyclerView).getVisibility());
        Screens.tap(notVerified.findViewById(R.id.resendEmailButton));
        assertTrue(Screens.until(() -> member.emailsSent == 1));
    }

    @Test
    public void profileQuestionsOfferedInTheSheetEarnTheirAwardOnceAndTheHeaderShowsIt() {
        member.emailVerified = true;
        HomeActivity home = answerTab();
        int need = StubServer.state().seed.profileAward.get("answersForAward"), award = StubServer.state().seed.profileAward.get("amount");
        AnswerViewModel answers = (AnswerViewModel) DaggerAppComponent.getAnswerViewModelProvider(
                (DaggerAppComponent) MyPointsApplication.getInstance().getAppComponent()).get();
        assertTrue(Screens.until(() -> home.findViewById(R.id.aboutMeButton).isShown() && answers.getProfileSurvey().getValue() != null));

        // The sheet offers the profile questions with the points they award
        Screens.tap(home.findViewById(R.id.aboutMeButton));
        RecyclerView sheet = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        Screens.settle();
        View profile = sheet.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Earn " + award + " PTS", ((TextView) profile.findViewById(R.id.tvEarned)).getText().toString());
        Screens.tap(profile.findViewById(R.id.layoutEntry));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AnswerProfileSurveyActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop();
        AnswerProfileSurveyActivity screen = (AnswerProfileSurveyActivity) Screens.follow(next);

        TextView question = screen.findViewById(R.id.questionText);
        RecyclerView choices = screen.findViewById(R.id.answersRecyclerView);
        for (int i = 0; i < need; i++) {
            String text = StubServer.state().seed.profileQuestions.get(i).text;
            assertTrue(Screens.until(() -> text.equals(question.getText().toString())));
            Screens.tap(choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAnswer));
            Screens.tap(screen.findViewById(R.id.nextBtn));
            int answered = i + 1;
            assertTrue(Screens.until(() -> member.profileAnswers.size() == answered));
        }
        assertTrue(Screens.until(() -> screen.findViewById(R.id.alertLayout).isShown()));
        assertTrue(((TextView) screen.findViewById(R.id.rewardText)).getText().toString().contains("" + award));
        assertEquals(award, StubServer.state().balance(member));

        // Back on the tab, the header shows the points the award credited
        Screens.tap(screen.findViewById(R.id.crossIcon));
        assertTrue(screen.isFinishing());
        controller.restart().resume();
        TextView points = home.findViewById(R.id.homePoints);
        assertTrue(Screens.until(() -> points.getText().toString().equals("" + award)));
    }
}
