package com.teltelin.mypointsmobile.views.home.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.pojo.SurveyProfileResponseBean;
import com.teltelin.mypointsmobile.pojo.SurveyResponseBean;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;
import com.teltelin.mypointsmobile.views.home.answer.activity.SurveyBottomSheetEntiry;
import com.teltelin.mypointsmobile.views.home.answer.adapter.OnItemClickListener;
import com.teltelin.mypointsmobile.views.home.answer.adapter.OnSurveyBottomItemClickListener;
import com.teltelin.mypointsmobile.views.home.answer.adapter.SurveysAdapter;
import com.teltelin.mypointsmobile.views.home.answer.adapter.SurveysBottomSheetAdapter;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.FragmentAnswerMainBinding;

/**
 * The answer tab: lists the member's surveys, or the not-verified, blocked or empty state; offers
 * the profile questions in a bottom sheet, opens a survey in AnswerActivity and, on coming back,
 * shows the result the survey page reported and reloads the list and the points.
 */
public class AnswerMainFragment extends BaseFragment implements OnItemClickListener,
        OnSurveyBottomItemClickListener, BaseInterface.StartSurveyEventInterface, View.OnClickListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySharedPreference prefManager;
    @Inject
    MySettings mySettings;
    @Inject
    AnswerViewModel mAnswerViewModel;
    @Inject
    CustomDialogs messageDialog;
    @Inject
    MySharedPreference mySharedPreference;

    private FragmentAnswerMainBinding binding;
    private SurveysAdapter surveysAdapter;
    private final ArrayList<SurveyResponseBean.SurveysEntity> surveys = new ArrayList<>();
    private final ArrayList<SurveyBottomSheetEntiry> sheetEntries = new ArrayList<>();
    private SurveyProfileResponseBean profileSurvey;
    private SurveyResponseBean.SurveysEntity openedSurvey;
    private SurveyResponseBean.SurveysEntity nextSurvey;
    private boolean profileOpened;
    private BottomSheetDialog bottomSheet;
    private UserStatusViewModel userStatusViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_main, container, false);
        userStatusViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserStatusViewModel.class);
        surveysAdapter = new SurveysAdapter(requireActivity(), surveys, this);
        binding.surveysRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.surveysRecyclerView.setAdapter(surveysAdapter);
        binding.aboutMeButton.setOnClickListener(this);
        binding.notVerifiedLayout.resendEmailButton.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadSurveys);

        mAnswerViewModel.getSurvey().observe(getViewLifecycleOwner(), this::surveysResponseHandler);
        mAnswerViewModel.getProfileSurvey().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                profileSurvey = resource.data;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()), Analytics.answerScreen);
        if (openedSurvey != null || profileOpened) {
            profileOpened = false;
            // A survey or the profile questions may have credited points: the cached member status is stale now
            mySharedPreference.setLongValue("user_status_timestamp", 0);
            updatePoints();
        }
        loadSurveys();
    }

    private void loadSurveys() {
        if (mySettings.isNetworkAvailable(getActivity())) {
            binding.loader.setVisibility(View.VISIBLE);
            mAnswerViewModel.loadSurveyData();
            mAnswerViewModel.loadProfileSurveyData();
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            messageDialog.ShowOkDialog(getActivity(), getString(R.string.no_network_error), null);
        }
    }

    /**
     * Shows exactly one of: the not-verified layout, the blocked layout, the empty layout or the
     * list. A member whose profile is not complete is offered the profile questions.
     */
    private void surveysResponseHandler(Resource<SurveyResponseBean> resource) {
        if (resource == null || resource.status == Status.LOADING) {
            return;
        }
        binding.loader.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        SurveyResponseBean response = resource.data;
        if (resource.status == Status.ERROR || response == null || response.getStatus() != 200) {
            String message = response != null ? response.getMessage() : resource.message;
            messageDialog.ShowOkDialog(getActivity(), message != null ? message : getString(R.string.some_error_occur_txt), null);
            return;
        }
        List<SurveyResponseBean.SurveysEntity> list = response.getSurveys() != null ? response.getSurveys() : new ArrayList<>();
        boolean verified = response.isVerified();
        boolean blocked = verified && (response.isSurveys_disabled() || !response.isCoppa_compliant());
        binding.notVerifiedLayout.getRoot().setVisibility(verified ? View.GONE : View.VISIBLE);
        binding.surveyBlockedLayout.getRoot().setVisibility(blocked ? View.VISIBLE : View.GONE);
        binding.noSurveyLayout.getRoot().setVisibility(verified && !blocked && list.isEmpty() ? View.VISIBLE : View.GONE);
        boolean showList = verified && !blocked && !list.isEmpty();
        binding.surveysRecyclerView.setVisibility(showList ? View.VISIBLE : View.GONE);
        binding.aboutMeButton.setVisibility(verified && !blocked && !response.isProfile_complete() ? View.VISIBLE : View.GONE);

        surveysAdapter.setSurveysEntities(showList ? list : new ArrayList<>());
        surveysAdapter.setPromoMultiplier(response.isHasAnswerPromo() && response.getAnswerPromoMultiplier() != null ? response.getAnswerPromoMultiplier() : 0.0);
        nextSurvey = showList ? list.get(0) : null;
        if (openedSurvey != null) {
            // The next survey it offers comes from this list, loaded after the survey
            showSurveyResult();
        }
    }

    /**
     * The survey page reports its outcome through the SurveyDetail link that AnswerFragment keeps
     * in CategoriesCache: p the points, a the outcome (a SurveyResultType name), m a message.
     */
    private void showSurveyResult() {
        openedSurvey = null;
        if (!CategoriesCache.isAnswerResponse()) {
            return;
        }
        SurveyResultType type;
        try {
            type = SurveyResultType.valueOf(CategoriesCache.answer_a.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            type = SurveyResultType.UNDER_REVIEW;
        }
        SurveyResult result = new SurveyResult(type, CategoriesCache.answer_p);
        String message = CategoriesCache.answer_m;
        CategoriesCache.answer_p = "";
        CategoriesCache.answer_a = "";
        CategoriesCache.answer_m = "";
        if (nextSurvey != null) {
            messageDialog.ShowAnswerLastSurveyDialog(requireActivity(), getLayoutInflater(), nextSurvey, result, this);
        } else {
            messageDialog.ShowPostSurveyFullScreenDialog(requireActivity(), getLayoutInflater(), message);
        }
    }

    private void updatePoints() {
        LiveData<Resource<UserStatusResonspe>> data = userStatusViewModel.getUserStatusData();
        data.observe(this, new Observer<Resource<UserStatusResonspe>>() {
            @Override
            public void onChanged(Resource<UserStatusResonspe> resource) {
                if (resource.status == Status.LOADING) {
                    return;
                }
                data.removeObserver(this);
                if (resource.data != null && resource.status == Status.SUCCESS && resource.data.getStatus() == 200
                        && getActivity() instanceof BaseActivity) {
                    mySharedPreference.setStringKeyandValue("sb", "" + resource.data.getSwagbucks());
                    ((BaseActivity) getActivity()).UpdatePoints(resource.data.getSwagbucks());
                }
            }
        });
    }

    private void resendEmail() {
        if (!mySettings.isNetworkAvailable(getActivity())) {
            messageDialog.ShowOkDialog(getActivity(), getString(R.string.no_network_error), null);
            return;
        }
        CustomDialogs.ProgressDialogs();
        LiveData<Resource<GeneralResponse>> data = mAnswerViewModel.resendEmail();
        data.observe(getViewLifecycleOwner(), new Observer<Resource<GeneralResponse>>() {
            @Override
            public void onChanged(Resource<GeneralResponse> resource) {
                if (resource.status == Status.LOADING) {
                    return;
                }
                data.removeObserver(this);
                CustomDialogs.DismissDialog();
                String message = resource.data != null ? resource.data.getMessage() : resource.message;
                messageDialog.ShowOkDialog(getActivity(), message != null ? message : getString(R.string.some_error_occur_txt), null);
            }
        });
    }

    /**
     * The bottom sheet offers the profile questions (with the points they award) and the first
     * surveys of the list.
     */
    private void showBottomSheet() {
        sheetEntries.clear();
        if (profileSurvey != null) {
            SurveyBottomSheetEntiry profile = new SurveyBottomSheetEntiry();
            profile.setProfile(true);
            profile.setTitle(getString(R.string.about_me_title));
            profile.setMsg(String.format(getString(R.string.textQuestions), profileSurvey.getAwardAmount(), profileSurvey.getAnswersForAward()));
            profile.setEarnedSb(String.valueOf(profileSurvey.getAwardAmount()));
            profile.setLimitReached(profileSurvey.getSurveysDisabled());
            sheetEntries.add(profile);
        }
        for (int i = 0; i < surveys.size() && i < 3; i++) {
            SurveyResponseBean.SurveysEntity survey = surveys.get(i);
            SurveyBottomSheetEntiry entry = new SurveyBottomSheetEntiry();
            entry.setTitle(survey.getSurvey_display_name());
            entry.setMsg(String.format(Locale.ENGLISH, "%d Min", survey.getLoi()));
            entry.setEarnedSb(String.valueOf(survey.getSb()));
            entry.setSurveyId(survey.getSurvey_id());
            entry.setSurveyLink(survey.getSurvey_link());
            sheetEntries.add(entry);
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new SurveysBottomSheetAdapter(requireContext(), sheetEntries, this));
        bottomSheet = new BottomSheetDialog(requireContext());
        bottomSheet.setContentView(list);
        bottomSheet.show();
    }

    private void openSurvey(SurveyResponseBean.SurveysEntity survey) {
        if (survey.isProfiler()) {
            profileOpened = true;
            startActivity(new Intent(getActivity(), AnswerProfileSurveyActivity.class));
            return;
        }
        openedSurvey = survey;
        Bundle args = new Bundle();
        args.putString("url", survey.getSurvey_link());
        Intent intent = new Intent(getActivity(), AnswerActivity.class);
        intent.putExtra(getString(R.string.key_tag), args);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        if (position >= 0 && position < surveys.size()) {
            openSurvey(surveys.get(position));
        }
    }

    @Override
    public void onSurveyItemClick(int position) {
        SurveyBottomSheetEntiry entry = sheetEntries.get(position);
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        if (entry.isProfile()) {
            Intent intent = new Intent(getActivity(), AnswerProfileSurveyActivity.class);
            intent.putExtra("isLimitReached", entry.isLimitReached());
            profileOpened = true;
            startActivity(intent);
        } else {
            for (SurveyResponseBean.SurveysEntity survey : surveys) {
                if (survey.getSurvey_id() == entry.getSurveyId()) {
                    openSurvey(survey);
                    return;
                }
            }
        }
    }

    /**
     * "Start survey" in the result dialog opens the next survey of the list.
     */
    @Override
    public void onClickStartSurvey() {
        if (nextSurvey != null) {
            openSurvey(nextSurvey);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.aboutMeButton) {
            showBottomSheet();
        } else if (view == binding.notVerifiedLayout.resendEmailButton) {
            resendEmail();
        }
    }
}
