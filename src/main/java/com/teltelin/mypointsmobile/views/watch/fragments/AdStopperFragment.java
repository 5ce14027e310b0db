/*
 * Shows a choice screen: leave playback or keep watching ads. The base fragment inflates the
 * layout from getLayoutId and passes the binding to onViewsInitialized. That method routes both
 * text views to this fragment's onClick. Exit finishes the host activity, and keep-showing asks
 * the playback activity to retry an ad.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import android.graphics.Paint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;

import unnamed.FragmentAdsStopperBinding;

/**
 * A simple {@link NCraveBaseFragment} subclass.
 */
public class AdStopperFragment extends NCraveBaseFragment implements View.OnClickListener
{
    public static final String TAG = AdStopperFragment.class.getName();

    private FragmentAdsStopperBinding mBinding;

    public static AdStopperFragment create()
    {
        return new AdStopperFragment();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_ads_stopper;
    }

    @Override
    public void onViewsInitialized(ViewDataBinding dataBinding, View view)
    {
        // The cast holds only because the binding comes from fragment_ads_stopper, the layout
        // returned by getLayoutId.
        mBinding = (FragmentAdsStopperBinding) dataBinding;
        mBinding.exitTv.setOnClickListener(this);
        mBinding.keepShowingTv.setOnClickListener(this);
        // Only the keep-showing text gets the underline flag; the exit text keeps its default
        // paint.
        mBinding.keepShowingTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public void onClick(View view)
    {
        // Both listeners share this method, so the clicked view's id picks the action; any other
        // id falls through and does nothing.
        switch (view.getId())
        {
            case R.id.exit_tv:
                activity.finish();
                break;

            // This branch needs the host activity to be an NcravePlaybackActivity, or the cast
            // throws ClassCastException.
            case R.id.keep_showing_tv:
                ((NcravePlaybackActivity)activity).onRetryAd(true);
                break;
        }
    }
}
