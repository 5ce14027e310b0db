/*
 * Shows one profile-survey question at a time and sends the user's answers for the next one.
 * initUI wires the binding, view model and click listeners, then observes the view model's
 * profile-survey LiveData. Each successful response goes through profileSurveyResponseHandler,
 * which picks one of four views: limit-reached, reward alert, question list or no-questions. It
 * also refreshes the award progress through setUI. The submit click builds a ProfileSurveyRequest
 * from the adapter's selection and observes a new LiveData, whose results come back through the
 * same handler. The last shown response is kept in a field so a later click can redisplay its
 * question.
 */
package com.teltelin.mypointsmobile.views.home.answer.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.pojo.ProfileSurveyRequest;
import com.teltelin.mypointsmobile.pojo.SurveyProfileResponseBean;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.AppUtility;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.views.home.answer.adapter.AlertDialogListner;
import com.teltelin.mypointsmobile.views.home.answer.adapter.OnItemClickListener;
import com.teltelin.mypointsmobile.views.home.answer.adapter.ProfileSurveyAdapter;
import com.teltelin.mypointsmobile.vo.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.databinding.ViewDataBinding;
import unnamed.AnswerProfileSurveyBinding;

public class AnswerProfileSurveyActivity extends BaseActivity implements OnItemClickListener,
        AlertDialogListner, View.OnClickListener {


    @Inject
    CustomDialogs dialogs;
    @Inject
    MySettings mySettings;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySharedPreference preferenceManager;
    /**
     * Assigned in initUI from the binding passed by the base class; every view access below
     * depends on it.
     */
    AnswerProfileSurveyBinding binding;
    ProfileSurveyAdapter mAdapter;
    AnswerViewModel mAnswerViewModel;
    /**
     * Taken from the launching intent's "isLimitReached" extra, default false. While true, the
     * handler shows only the limit-reached view and ignores the response content.
     */
    boolean isLimitReached = false;
    private int answerSelectedPos = 0;
    /**
     * Last response whose question or reward was shown; onClick reads it to redisplay the question
     * and to get the question id for submission.
     */
    private SurveyProfileResponseBean surveyProfileResponseBean;
    private List<SurveyProfileResponseBean.Question.Answer> surveyList;
    private LinearLayoutManager layoutManager;

    // Colors the last suffixLength characters of the text
    private SpannableString getSpannedEarnedProgressText(String withSB, int suffixLength) {
        SpannableString str = new SpannableString(withSB);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(2131034300)), str.length() - suffixLength, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Sends the chosen answers and observes the reply, which carries the next question and
     * progress; unlike profileQuestionCall, the content layout stays visible while loading.
     */
    private void profileNewQuestionCall(ProfileSurveyRequest surveyRequest) {
        binding.loader.setVisibility(View.VISIBLE);

        if (surveyRequest == null) {
            return;
        }

        // Drops this activity's observers on the initial question stream so a later emission from
        // it cannot replace the question that the new request returns.
        if (mAnswerViewModel.getProfileSurveyData().hasActiveObservers()) {
            mAnswerViewModel.getProfileSurveyData().removeObservers(this);
        }

        if (mySettings.isNetworkAvailable(this)) {

            // Each submission observes a fresh LiveData. On SUCCESS the observer stays attached,
            // and on ERROR it detaches itself so later emissions are ignored.
            LiveData<Resource<SurveyProfileResponseBean>> surveyData = mAnswerViewModel.answerProfileSurveyData(surveyRequest);

            surveyData.observe(this, new Observer<Resource<SurveyProfileResponseBean>>() {
                @Override
                public void onChanged(@Nullable final Resource<SurveyProfileResponseBean> resource) {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                if (resource.data != null) {
                                    binding.loader.setVisibility(View.GONE);
                                    profileSurveyResponseHandler(resource.data);
                                }
                                break;
                            case ERROR:
                                binding.loader.setVisibility(View.GONE);
                                surveyData.removeObserver(this);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });


        } else {
            dialogs.ShowOkDialog(this, getString(2131952023), null);
        }
    }

    /**
     * Loads the first question: shows the loader, hides content until a result arrives, and
     * observes the view model's profile-survey LiveData.
     */
    private void profileQuestionCall() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);

        if (mAnswerViewModel.getProfileSurveyData().hasActiveObservers()) {
            mAnswerViewModel.getProfileSurveyData().removeObservers(this);
        }

        // Without a network, only the dialog is shown; no observer is attached.
        if (mySettings.isNetworkAvailable(this)) {
            LiveData<Resource<SurveyProfileResponseBean>> surveyData = mAnswerViewModel.getProfileSurveyData();
            surveyData.observe(this, new Observer<Resource<SurveyProfileResponseBean>>() {
                @Override
                public void onChanged(@Nullable final Resource<SurveyProfileResponseBean> resource) {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                // Content becomes visible on SUCCESS even when data is null, in
                                // which case the handler is not called.
                                binding.loader.setVisibility(View.GONE);
                                binding.contentLayout.setVisibility(View.VISIBLE);

                                if (resource.data != null) {
                                    profileSurveyResponseHandler(resource.data);
                                }
                                break;
                            case ERROR:
                                binding.loader.setVisibility(View.GONE);
                                binding.contentLayout.setVisibility(View.VISIBLE);
                                surveyData.removeObserver(this);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });


        } else {
            dialogs.ShowOkDialog(this, getString(2131952023), null);
        }
    }

    /**
     * Chooses what to display; every branch that shows a question or reward also stores the
     * response in the field that onClick reads.
     */
    private void profileSurveyResponseHandler(SurveyProfileResponseBean surveyProfileResponseBean) {
        if (isLimitReached) {
            binding.questionLayout.setVisibility(View.GONE);
            binding.rewardAlert.alertLayout.setVisibility(View.GONE);
            binding.noQuestionsView.getRoot().setVisibility(View.GONE);
            binding.limitReachedView.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        if (surveyProfileResponseBean != null && surveyProfileResponseBean.getQuestion() != null) {
            setUI(surveyProfileResponseBean);
            // A reward takes precedence: the header is hidden and the alert shows the amount. The
            // question in this response is stored but shown only after a button click.
            if (surveyProfileResponseBean.getWasAwarded() && surveyProfileResponseBean
                    .getAwardAmount() > 0) {
                this.surveyProfileResponseBean = surveyProfileResponseBean;
                binding.rewardAlert.rewardText.setText(String.format(getString(2131952195), surveyProfileResponseBean.getAwardAmount()));
                binding.headerLayout.setVisibility(View.GONE);
                binding.rewardAlert.alertLayout.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                // A question is shown only when it exists, its toString is non-empty and it has an
                // answer list; otherwise the no-questions view appears.
                if (surveyProfileResponseBean.getQuestion() != null && !TextUtils.isEmpty(surveyProfileResponseBean.getQuestion().toString()) && surveyProfileResponseBean.getQuestion().getAnswers() != null) {
                    this.surveyProfileResponseBean = surveyProfileResponseBean;
                    binding.questionLayout.setVisibility(View.VISIBLE);
                    binding.rewardAlert.alertLayout.setVisibility(View.GONE);
                    binding.noQuestionsView.getRoot().setVisibility(View.GONE);
                    binding.questionText.setText(surveyProfileResponseBean.getQuestion().getQuestionText());
                    surveyList = this.surveyProfileResponseBean.getQuestion().getAnswers();

                    // Passing the question type lets the adapter switch between single and
                    // multiple selection, which onClick later reads through getIsRadioButton.
                    mAdapter.setList(surveyList, surveyProfileResponseBean.getQuestion().getQuestionType());
                    // Scrolls back to the top so a new question is not shown at the previous
                    // scroll position.
                    binding.scrollView.smoothScrollTo(0, 0);

                } else {
                    binding.questionLayout.setVisibility(View.GONE);
                    binding.rewardAlert.alertLayout.setVisibility(View.GONE);
                    binding.noQuestionsView.getRoot().setVisibility(View.VISIBLE);
                }

            }

        } else {
            binding.questionLayout.setVisibility(View.GONE);
            binding.rewardAlert.alertLayout.setVisibility(View.GONE);
            binding.noQuestionsView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        // The cast holds because initUI sets surveyList to an ArrayList just before this call;
        // later lists reach the adapter through setList instead.
        mAdapter = new ProfileSurveyAdapter(this, (ArrayList<SurveyProfileResponseBean.Question.Answer>) surveyList, this);
        layoutManager = new LinearLayoutManager(this);
        binding.answersRecyclerView.setLayoutManager(layoutManager);
        binding.answersRecyclerView.setAdapter(mAdapter);
    }

    private void setClickListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.rewardAlert.alertPrimaryButton.setOnClickListener(this);
        binding.rewardAlert.alertSecondaryButton.setOnClickListener(this);
    }

    /**
     * Builds the award headline and progress bar from the response's award amount, progress count
     * and answers needed.
     */
    @SuppressLint("DefaultLocale")
    private void setUI(SurveyProfileResponseBean surveyProfileResponseBean) {
        String totalCount = String.format(getString(2131952194), surveyProfileResponseBean
                .getAwardAmount(), surveyProfileResponseBean
                .getAnswersForAward());

        SpannableString surveyCount = new SpannableString(totalCount);
        // Bold and enlarged text runs from the start up to one character before the first "/"; for
        // "500 / 10", indexOf is 4, so indexes 0 to 3 ("500") are styled.
        surveyCount.setSpan(new StyleSpan(Typeface.BOLD), 0, totalCount.indexOf("/") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        surveyCount.setSpan(new RelativeSizeSpan(1.2f), 0, totalCount.indexOf("/") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.awardInfoText.setText(surveyCount);
        // Multiplying by 100L does the arithmetic in long before the int cast; for example, 3
        // answered out of 10 gives 300 / 10 = 30 percent.
        int completedPercentage = (int) ((surveyProfileResponseBean
                .getAnswersProgress()) * 100L / surveyProfileResponseBean
                .getAnswersForAward());

        binding.progressLayout.progressBar.setProgress(completedPercentage);
        binding.progressLayout.progressText.setText(String.valueOf(surveyProfileResponseBean
                .getAnswersProgress()));


        // With 10 answers needed, the text reads " /10" after the progress count.
        binding.progressLayout.totalText.setText(String.format(" /%d", surveyProfileResponseBean
                .getAnswersForAward()));

    }

    @Override
    public void initUI(ViewDataBinding activityBinding) {
        binding = (AnswerProfileSurveyBinding) activityBinding;
        mAnswerViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AnswerViewModel.class);
        setClickListeners();
        profileQuestionCall();
        surveyList = new ArrayList<>();
        isLimitReached = getIntent().getBooleanExtra("isLimitReached", false);
        setAdapter();
    }

    @Override
    public void okDialogButton(String TAG) {
    }

    @Override
    public void cancelDialogButton() {
    }

    @Override
    public int getLayout() {
        return 2131492893;
    }

    /**
     * Stores the tapped position; submission reads the selection from the adapter rather than from
     * this field.
     */
    @Override
    public void onItemClick(int pos) {
        answerSelectedPos = pos;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Redisplays the stored question with the header and hides the reward alert, or shows
            // the no-questions view when the stored question has no answers.
            case 2131296378:
                if (surveyProfileResponseBean.getQuestion() != null && !TextUtils.isEmpty(surveyProfileResponseBean.getQuestion().toString()) && surveyProfileResponseBean.getQuestion().getAnswers() != null) {
                    binding.questionLayout.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.rewardAlert.alertLayout.setVisibility(View.GONE);
                    binding.noQuestionsView.getRoot().setVisibility(View.GONE);
                    binding.questionText.setText(surveyProfileResponseBean.getQuestion().getQuestionText());
                    surveyList = surveyProfileResponseBean.getQuestion().getAnswers();
                    mAdapter.setList(surveyList, surveyProfileResponseBean.getQuestion().getQuestionType());
                } else {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.questionLayout.setVisibility(View.GONE);
                    binding.rewardAlert.alertLayout.setVisibility(View.GONE);
                    binding.noQuestionsView.getRoot().setVisibility(View.VISIBLE);
                }
                break;
            case 2131296934:
                // A selected id of 0 with an empty multi-select list counts as no answer, so a
                // toast is shown and nothing is sent.
                if (mAdapter.getSelectedId() == 0 && mAdapter.getSelectedAnswerIds().isEmpty()) {
                    Toast.makeText(this, 2131952035, Toast.LENGTH_SHORT).show();
                } else if (surveyProfileResponseBean != null) {
                    AppUtility.FireBaseCustomAnalytics(this, "Profile_survey_answer", "Profile_survey_answer");
                    String selectedID = "";
                    // A single-choice question sends one id; a multi-choice question sends ids
                    // joined by commas, so ids 4 and 7 become "4,7".
                    if (mAdapter.getIsRadioButton()) {
                        selectedID = String.valueOf(mAdapter.getSelectedId());
                    } else {
                        selectedID = TextUtils.join(",", mAdapter.getSelectedAnswerIds());
                    }

                    ProfileSurveyRequest request = new ProfileSurveyRequest();
                    // Appending "" turns the numeric question id into the string the request
                    // expects.
                    request.setQuestionid(surveyProfileResponseBean.getQuestion().getQuestionId() + "");
                    request.setAnswers(selectedID);
                    profileNewQuestionCall(request);
                }
                break;

            // Each of these three view ids closes the screen.
            case 2131296395:
            case 2131296396:
            case 2131296597:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view under the name "AboutMe" each time the activity resumes, not just
        // on first creation.
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "AboutMe");
    }
}
