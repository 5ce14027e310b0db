package com.teltelin.mypointsmobile.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/** Issue 8 jobs: the answer tab's survey list, taking a survey, the not-verified path. */
@RunWith(RobolectricTestRunner.class)
public class AnswerJobsTest {
    private State.Member member;

    @Before
    public void setUp() {
        Screens.startServer();
        Screens.firstRun();
        member = Screens.signedIn("answer");
    }

    private static HomeActivity answerTab() {
        HomeActivity home = Screens.launch(HomeActivity.class, new Intent());
        home.showTab(HomeActivity.TAB_ANSWER);
        Screens.settle();
        return home;
    }

    @Test
    public void answerTabListsTheMembersSurveysAndOpensTheChosenOneFromTheServer() {
        member.emailVerified = true;
        HomeActivity home = answerTab();
        RecyclerView list = home.findViewById(R.id.surveysRecyclerView);
        int surveys = StubServer.state().seed.surveys.size();
        assertTrue(Screens.until(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == surveys));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDetails).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        AnswerActivity survey = (AnswerActivity) Screens.follow(next);
        Screens.settle();
        String url = shadowOf((WebView) survey.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.state().base) && url.contains("" + StubServer.state().seed.surveys.get(0).id));
    }

    @Test
    public void aMemberWithAnUnverifiedEmailSeesTheNotVerifiedLayoutAndCanAskForTheEmailAgain() {
        HomeActivity home = answerTab();
        View notVerified = home.findViewById(R.id.notVerifiedLayout);
        assertTrue(Screens.until(() -> notVerified.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, home.findViewById(R.id.surveysRecyclerView).getVisibility());
        notVerified.findViewById(R.id.resendEmailButton).performClick();
        assertTrue(Screens.until(() -> member.emailsSent == 1));
    }

    @Test
    public void profileQuestionsAreAnsweredUntilTheServerGrantsTheAwardOnce() {
        AnswerProfileSurveyActivity screen = Screens.launch(AnswerProfileSurveyActivity.class, new Intent());
        TextView question = screen.findViewById(R.id.questionText);
        RecyclerView answers = screen.findViewById(R.id.answersRecyclerView);
        int need = StubServer.state().seed.profileAward.get("answersForAward"), award = StubServer.state().seed.profileAward.get("amount");
        for (int i = 0; i < need; i++) {
            String text = StubServer.state().seed.profileQuestions.get(i).text;
            assertTrue(Screens.until(() -> text.equals(question.getText().toString())));
            answers.measure(0, 0);
            answers.layout(0, 0, 1080, 5000);
            answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAnswer).performClick();
            screen.findViewById(R.id.nextBtn).performClick();
            int answered = i + 1;
            assertTrue(Screens.until(() -> member.profileAnswers.size() == answered));
        }
        assertTrue(Screens.until(() -> screen.findViewById(R.id.alertLayout).getVisibility() == View.VISIBLE));
        assertTrue(((TextView) screen.findViewById(R.id.rewardText)).getText().toString().contains("" + award));
        assertEquals(award, StubServer.state().balance(member));
    }
}
