/*
 * Collects a like, dislike or no-interaction response after an ad and decides which screen the
 * playback activity shows next. A response, from a button or from the optional timer running out,
 * goes to updateUserEngagement, which builds a VideoSegment, posts it through
 * TakeFeedbackViewModel and then checks the stored ad response. A failed user transfer ends in a
 * logout dialog, and an unrewarded ad goes straight to videoSegmentResponse. A rewarded ad first
 * waits for the user-status result in handlerUserStatus. videoSegmentResponse then picks the
 * earned-points, ad-stopper, retry or thanks screen.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.feedback;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.TimerFragment;
import com.teltelin.mypointsmobile.databinding.FragmentFeedbackBinding;
import com.teltelin.mypointsmobile.pojo.AdFillData;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.pojo.VideoSegment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.RequestParams;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.custom.ProgressWheel;
import com.teltelin.mypointsmobile.views.watch.ENGAGEMENT;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FeedbackFragment extends TimerFragment {
    public static final String TAG = FeedbackFragment.class.getName();
    public @Inject
    MySharedPreference mPrefs;
    public @Inject
    CustomDialogs customDialogs;
    public FragmentFeedbackBinding mBinding;
    /**
     * Set only by like and dislike, so a timer that runs out afterwards does not also send
     * NO_INTERACTION.
     */
    private boolean isUserGaveFeedback = false;
    /**
     * Replaced by the TYPE argument list in onViewsInitialized; this list goes into every segment
     * request.
     */
    private ArrayList<AdFillData> adFillData = new ArrayList<>();
    private VideoSegment segment;
    private UserStatusViewModel mUserViewModel;
    /**
     * Assigned in updateUserEngagement right before observing. handlerUserStatus uses it to detach
     * the observer, so it must be set before any status arrives.
     */
    private LiveData<Resource<UserStatusResonspe>> userLiveData;
    // Kept as one instance so that it can be removed again once handled
    private final Observer<Resource<UserStatusResonspe>> userStatusObserver = this::handlerUserStatus;
    private boolean isTimerEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public ProgressWheel getProgressWheel() {
        return mBinding.g.b;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTimer(0);
    }


    @Override
    public void onFinished() {
        // Skipped after a like or dislike, since that choice has already been sent.
        if (!isUserGaveFeedback) {
            updateUserEngagement(ENGAGEMENT.NO_INTERACTION);
        }
    }


    @Override
    public void onViewsInitialized(ViewDataBinding binding, View rootView) {
        mBinding = (FragmentFeedbackBinding) binding;
        mUserViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserStatusViewModel.class);
        adFillData.clear();
        if (getArguments() != null) {
            adFillData = (ArrayList<AdFillData>) getArguments().getSerializable("TYPE");
            isTimerEnabled = getArguments().getBoolean("is_timer");
        }
        Log.e("adData", "lenght " + adFillData.size());

        mBinding.e.setVisibility(View.VISIBLE);
        mBinding.f.setVisibility(View.GONE);

        initClickListener();
        // With the timer on, the b view wired to the no-interaction click is hidden, and the
        // timer's end sends NO_INTERACTION instead; without the timer, the user must tap b.
        if (isTimerEnabled) {
            mBinding.g.b.setVisibility(View.VISIBLE);
            mBinding.b.setVisibility(View.GONE);
            startTimer();
        } else {
            mBinding.g.b.setVisibility(View.GONE);
            mBinding.b.setVisibility(View.VISIBLE);
        }

    }

    private void onLikeClick(View v) {
        isUserGaveFeedback = true;
        this.updateUserEngagement(ENGAGEMENT.LIKE);
    }

    private void onDislikeClick(View v) {
        isUserGaveFeedback = true;
        this.updateUserEngagement(ENGAGEMENT.DISLIKE);
    }


    /**
     * Unlike like and dislike, this leaves isUserGaveFeedback unset; b is only visible when no
     * timer runs, so onFinished cannot fire as well.
     */
    private void onNoInteractionClick(View v) {
        this.updateUserEngagement(ENGAGEMENT.NO_INTERACTION);
    }

    private void handlerUserStatus(Resource<UserStatusResonspe> userResponse) {

        // Only the first SUCCESS with data is acted on, and removing the observer keeps later
        // emissions from navigating again. Any other combination of status and data is ignored,
        // and the observer stays attached.
        if (userResponse.data != null && userResponse.status == Status.SUCCESS) {
            userLiveData.removeObserver(userStatusObserver);
            if (!userResponse.data.isLogged_in()) {
                // The dialog replaces the navigation below. The screen changes only when the user
                // is still logged in.
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_longer_login_txt), () -> logoutUser());
            } else if (segment != null) {

                // Reads the ad response from preferences again rather than reusing the copy taken
                // in updateUserEngagement.
                videoSegmentResponse(mPrefs.getNCraveModel(mPrefs), segment);
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

        } else if (userResponse.data == null && (userResponse.status == Status.ERROR)) {
            Log.v(TAG, "handleVideoSegmentResponse + InitialFragment");

            if (getActivity() != null) {
                getActivity().finish();
            }

        }


    }

    /**
     * Same as onLogoutClick; the instanceof check skips the logout on any other host.
     */
    private void logoutUser() {
        if (getActivity() instanceof NcravePlaybackActivity) {
            ((NcravePlaybackActivity) getActivity()).logoutUserApiCall();
        }
    }

    public static FeedbackFragment create(Bundle args) {
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initClickListener() {
        mBinding.d.setOnClickListener(this::onLikeClick);
        mBinding.c.setOnClickListener(this::onDislikeClick);
        mBinding.b.setOnClickListener(this::onNoInteractionClick);
    }

    /**
     * Example: with activityTimer unset or 0, the window is 2 hours, or 7,200,000 ms. If
     * intractTimer holds a time 3 hours ago, diff is 10,800,000 and the result is true.
     */
    private boolean isInteractionOver() {
        long lastInPTime = mPrefs.getLongValue("intractTimer");
        long diff = System.currentTimeMillis() - lastInPTime;
        int activateTime = mPrefs.getIntValue("activityTimer");
        activateTime = activateTime == 0 ? 2 : activateTime;
        return diff >= TimeUnit.HOURS.toMillis(activateTime);
    }


    private void onLogoutClick() {
        if (getActivity() instanceof NcravePlaybackActivity) {
            ((NcravePlaybackActivity) getActivity()).logoutUserApiCall();
        }
    }

    private void updateUserEngagement(ENGAGEMENT engagement) {
        mBinding.e.setVisibility(View.GONE);
        mBinding.f.setVisibility(View.VISIBLE);
        int userId = mPrefs.getIntValue("Id");
        mPrefs.getStringValue("_TOKEN");

        // The engagement is sent as the enum ordinal, so reordering the ENGAGEMENT constants
        // changes the value the server receives.
        segment = RequestParams.getSegmentRequest(engagement.ordinal(),
                userId + "",
                adFillData);
        // The segment is recorded on the server whichever screen follows.
        TakeFeedbackViewModel feedbackViewModel = ViewModelProviders.of(this, viewModelFactory).get(TakeFeedbackViewModel.class);
        // switchMap only calls the repository while its result has an active observer, so this
        // empty observer is what makes the request run; it is tied to the fragment's lifecycle.
        feedbackViewModel.getVideoSegmentResponse().observe(this, response -> { });
        feedbackViewModel.setVideoSegmentRequest(segment);

        NCraveAdResponse nCraveAdResponse = mPrefs.getNCraveModel(mPrefs);

        // The transfer status is checked before the reward flag, so a failed transfer shows the
        // logout dialog even when the ad was rewarded.
        if (nCraveAdResponse.getRewardCompletionInfo().getUserTransferStatus().toString().equals("fail")) {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_longer_login_txt), () -> onLogoutClick());

        } else {
            // A rewarded ad waits for the user-status result before navigating; handlerUserStatus
            // then calls videoSegmentResponse.
            if (nCraveAdResponse.getRewardCompletionInfo().isRewarded()) {

                userLiveData = mUserViewModel.getUserStatusData();
                userLiveData.observe(this, userStatusObserver);

            } else {
                videoSegmentResponse(nCraveAdResponse, segment);
            }
        }
    }

    private void videoSegmentResponse(NCraveAdResponse adResponse, VideoSegment segmentResponse) {
        CustomDialogs.DismissDialog();
        if (adResponse != null) {
            if (adResponse.getRewardCompletionInfo().isRewarded()) {
                Log.v(TAG, "handleVideoSegmentResponse + EarnedSBFragment");

                Bundle bundle = new Bundle();
                bundle.putString("award_amount", adResponse.getRewardInfo().getRewardAmount());
                ((NcravePlaybackActivity) activity).showEarnSbFragment(bundle);
            } else {
                // Example: an unrewarded segment with engagement 0 goes to the ad stopper once the
                // interaction window has passed, and to another ad before that; any other
                // engagement value shows the thanks screen.
                if (segmentResponse.getEngagement() == 0) {
                    if (isInteractionOver()) {
                        ((NcravePlaybackActivity) activity).showAdStopperFragment();
                    } else {
                        ((NcravePlaybackActivity) activity).onRetryAd(true);
                    }

                } else {
                    Log.v(TAG, "handleVideoSegmentResponse + FeedbackThanksFragment");
                    ((NcravePlaybackActivity) activity).showThanksFeedbackFragment();
                }
            }
        }
    }
}
