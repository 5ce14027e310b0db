/*
 * Shows a thank-you screen with a countdown. When the countdown ends, or the user taps continue,
 * the fragment asks the playback activity to retry an ad; exit finishes the activity instead. The
 * timer starts after the views are bound and stops in onDestroyView. onFinished and
 * getProgressWheel override the TimerFragment hooks that the countdown works through.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.TimerFragment;
import com.teltelin.mypointsmobile.views.custom.ProgressWheel;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;

import unnamed.FragmentFeedbackThanksBinding;

public class FeedbackThanksFragment extends TimerFragment
{
    public static final String TAG = FeedbackThanksFragment.class.getName();

    private FragmentFeedbackThanksBinding mBinding;

    public static FeedbackThanksFragment create()
    {
        FeedbackThanksFragment fragment = new FeedbackThanksFragment();
        // An empty arguments bundle is attached, so getArguments is never null for fragments made
        // here.
        Bundle b = new Bundle();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_feedback_thanks;
    }

    @Override
    public void onViewsInitialized(ViewDataBinding dataBinding, View view)
    {
        mBinding = (FragmentFeedbackThanksBinding) dataBinding;

        mBinding.continueTv.setOnClickListener(view1 -> onContinueClick(view1));
        mBinding.exitTv.setOnClickListener(view12 -> onExitClick(view12));

        // getProgressWheel reads mBinding, so the timer is started only after the binding is
        // stored above.
        startTimer();
    }

    private void onContinueClick(View view)
    {
        onFinished();
    }

    private void onExitClick(View view)
    {
        exit();
    }

    private void exit()
    {
        // isAdded is checked so finish is only called while the fragment is still attached to its
        // activity.
        if (isAdded())
            activity.finish();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The countdown is tied to the view's lifetime: it is started in onViewsInitialized and
        // stopped here, after the base class has torn down the view.
        stopTimer(0);
    }

    @Override
    public void onFinished()
    {
        // onFinished can be reached from the countdown as well as from a continue click, so it
        // checks both attachment and a non-null activity before casting to the playback activity.
        if (isAdded() && null != activity)
            ((NcravePlaybackActivity)activity).onRetryAd(true);
    }

    @Override
    public ProgressWheel getProgressWheel()
    {
        return mBinding.progressLayout.progressWheel;
    }
}
