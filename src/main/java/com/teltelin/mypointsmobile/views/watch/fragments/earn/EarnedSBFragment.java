/*
 * Shows the points earned for a watched ad and lets the user either finish the host activity or
 * ask it for another ad. The amount comes from the award_amount argument, which FeedbackFragment
 * fills from the ad's reward info. A TimerFragment countdown starts once the views are bound, and
 * when it ends, onFinished requests a retry exactly as the retry button does.
 */
package com.teltelin.mypointsmobile.views.watch.fragments.earn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.RetryAdsListener;
import com.teltelin.mypointsmobile.base.TimerFragment;
import com.teltelin.mypointsmobile.databinding.FragmentEarnedSbBinding;
import com.teltelin.mypointsmobile.views.custom.ProgressWheel;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;

public class EarnedSBFragment extends TimerFragment {

    private RetryAdsListener mRetryListener;

    public static final String TAG = EarnedSBFragment.class.getName();
    private FragmentEarnedSbBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_earned_sb;
    }

    @Override
    public ProgressWheel getProgressWheel() {
        // Hands the base class its progress wheel; it reads mBinding, so it is only valid after
        // onViewsInitialized has run.
        return mBinding.e.b;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTimer(0);
    }

    @Override
    public void onFinished() {
        // Both guards stop the retry when the callback arrives after the fragment is detached; the
        // cast assumes the host is NcravePlaybackActivity.
        if (!isAdded()) {
            return;
        }
        if (activity == null) {
            return;
        }
        ((NcravePlaybackActivity) activity).onRetryAd(true);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onViewsInitialized(ViewDataBinding binding, View rootView) {

        mBinding = (FragmentEarnedSbBinding) binding;

        String rewardAmount = "";
        if (getArguments() != null) {
            rewardAmount = getArguments().getString("award_amount");
        }

        mBinding.d.b.setText(String.format("%s", rewardAmount));
        mBinding.d.c.setText("Points");

        mBinding.c.setOnClickListener(this::onFinishClick);
        mBinding.b.setOnClickListener(this::onRetryClick);
        startTimer();
    }

    private void onFinishClick(View v) {

        if (isAdded()) {
            activity.finish();
        }

    }

    private void onRetryClick(View view) {

        if (!isAdded()) {
            return;
        }
        if (activity == null) {
            return;
        }
        ((NcravePlaybackActivity) activity).onRetryAd(true);
    }

    /**
     * Arguments set here are kept by the fragment framework across recreation, so the reward
     * amount survives a configuration change.
     */
    public static EarnedSBFragment create(Bundle args) {
        EarnedSBFragment fragment = new EarnedSBFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
