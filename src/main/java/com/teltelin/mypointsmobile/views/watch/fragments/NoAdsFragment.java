/*
 * Shown when no ad could be served. Once bound, it sends a no-interaction engagement segment built
 * from the AdFillData list in its arguments. It then checks the stored ad response to decide
 * between a logout prompt and a login-status check. The status check uses a LiveData observed
 * through one stored observer, which removes itself after the first successful response. Retry
 * asks the playback activity for another ad and exit finishes it. Each logout path ends in
 * NcravePlaybackActivity.logoutUserApiCall.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.pojo.AdFillData;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.pojo.VideoSegment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.RequestParams;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.TakeFeedbackViewModel;
import com.teltelin.mypointsmobile.views.watch.ENGAGEMENT;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.FragmentNoAdsBinding;
import androidx.lifecycle.ViewModelProviders;

/**
 * A simple {@link NCraveBaseFragment} subclass.
 */
public class NoAdsFragment extends NCraveBaseFragment
{
    public static final String TAG = NoAdsFragment.class.getName();
    @Inject
    public MySharedPreference mPrefs;
    /**
     * Set only when the stored reward info says rewarded. handlerUserStatus runs only after that
     * observe call, so it always sees this field assigned.
     */
    private LiveData<Resource<UserStatusResonspe>> userLiveData;
    // Kept as one instance so the same observer can be removed again
    private final Observer<Resource<UserStatusResonspe>> userStatusObserver = responseResource -> handlerUserStatus(responseResource);
    public FragmentNoAdsBinding mBinding;
    private boolean isUserGaveFeedback = false;
    private UserStatusViewModel mUserViewModel;
    private VideoSegment segment;
    /**
     * Replaced, not filled, by the arguments' "TYPE" entry, so the clear() call matters only when
     * there are no arguments.
     */
    private ArrayList<AdFillData> adFillData=new ArrayList<>();
    public static NoAdsFragment create(Bundle bundle)
    {
        NoAdsFragment fragment = new NoAdsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_no_ads;
    }

    @Override
    public void onViewsInitialized(ViewDataBinding dataBinding, View view)
    {
        mBinding = (FragmentNoAdsBinding) dataBinding;
        // The view model is scoped to this fragment and built with the injected factory.
        mUserViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserStatusViewModel.class);
        adFillData.clear();
        // Without arguments, no engagement segment is sent and no login check runs.
        if (getArguments() != null)
        {

            // The "TYPE" entry must be a serializable ArrayList of AdFillData. If the key is
            // absent, getSerializable returns null and that null is passed on to the segment
            // request.
            adFillData= (ArrayList<AdFillData>) getArguments().getSerializable("TYPE");
            // This must follow the assignment above, because updateUserEngagement builds the
            // segment from adFillData.
            updateUserEngagement(ENGAGEMENT.NO_INTERACTION);
        }

        mBinding.retryTv.setOnClickListener(view1 -> onRetryClick(view1));
        mBinding.exitTv.setOnClickListener(view1 -> onExitClick(view1));

    }

    private void onRetryClick(View view)
    {
        ((NcravePlaybackActivity) activity).onRetryAd(true);
    }

    private void onExitClick(View view)
    {
        activity.finish();
    }
    private void handlerUserStatus(Resource<UserStatusResonspe> responseResource)
    {
        // On a successful result, the observer detaches before anything else, so later emissions
        // cannot show the dialog again. Only a logged-out answer opens the dialog whose OK action
        // logs the user out.
        if (responseResource.data != null && responseResource.status == Status.SUCCESS)
        {
            userLiveData.removeObserver(userStatusObserver);
            if (!responseResource.data.isLogged_in())
            {
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_longer_login_txt), () -> logoutUser());
            }
        }
        else if (responseResource.data == null && responseResource.status == Status.ERROR)
        {
            // An error with no data shows a generic dialog with no OK action. Any other status,
            // such as loading, does nothing and keeps the observer attached.
            Log.v(TAG, "handleVideoSegmentResponse + InitialFragment");
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.some_error_occur_txt),null);
        }
    }
    /**
     * The logout call is skipped when the host is not an NcravePlaybackActivity.
     */
    private void logoutUser()
    {
        if ( getActivity() instanceof NcravePlaybackActivity)
        {
            ((NcravePlaybackActivity) getActivity()).logoutUserApiCall();
        }
    }
    private void logoutUserFromDialog()
    {
        if ( getActivity() instanceof NcravePlaybackActivity)
        {
            ((NcravePlaybackActivity) getActivity()).logoutUserApiCall();
        }
    }
    private void logoutUserFromEngagement()
    {
        if ( getActivity() instanceof NcravePlaybackActivity)
        {
            ((NcravePlaybackActivity) getActivity()).logoutUserApiCall();
        }
    }

    private void logoutDialog(String message)
    {
        customDialogs.ShowOkDialog(getActivity(), message, () -> logoutUserFromDialog());
    }

    @Inject
    public CustomDialogs customDialogs;

    private void updateUserEngagement(ENGAGEMENT interaction)
    {
        // The user id is stored under "Id" and turned into a string by appending it to an empty
        // string for the request.
        int userId = mPrefs.getIntValue("Id");
        mPrefs.getStringValue("_TOKEN");

        // interaction.ordinal() sends the enum's position, so reordering the ENGAGEMENT constants
        // changes the number sent for NO_INTERACTION.
        segment = RequestParams.getSegmentRequest(interaction.ordinal(), userId + "",adFillData);
        // The segment is recorded on the server, as the feedback screen records it.
        TakeFeedbackViewModel feedbackViewModel = ViewModelProviders.of(this, viewModelFactory).get(TakeFeedbackViewModel.class);
        // The response is ignored; this empty observer only ties the segment LiveData to this
        // fragment's lifecycle before the request is set.
        feedbackViewModel.getVideoSegmentResponse().observe(this, response -> { });
        feedbackViewModel.setVideoSegmentRequest(segment);
        // The stored ad response picks the follow-up. A transfer status whose toString() is
        // exactly "fail" prompts logout. Otherwise a rewarded completion starts the login-status
        // check, and any other case does nothing more.
        NCraveAdResponse nCraveAdResponse=mPrefs.getNCraveModel(mPrefs);
        if (nCraveAdResponse.getRewardCompletionInfo().getUserTransferStatus().toString().equals("fail"))
        {
            customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_longer_login_txt), () -> logoutUserFromEngagement());
        }
        else if (nCraveAdResponse.getRewardCompletionInfo().isRewarded())
        {
            userLiveData = mUserViewModel.getUserStatusData();

            // userStatusObserver is the same instance that handlerUserStatus later removes.
            userLiveData.observe(this, userStatusObserver);

        }
    }
}
