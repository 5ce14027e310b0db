/*
 * Shows a limit-reached message and a close action that finishes the host activity. The message is
 * formatted once, when the views are bound. It embeds the value from AppUtility.getMidnightHourPST
 * into the msg_limit_reached string resource.
 */
package com.teltelin.mypointsmobile.views.watch.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.utils.AppUtility;

import java.util.Locale;

import unnamed.FragmentLimitReachedBinding;

/**
 * A simple {@link NCraveBaseFragment} subclass.
 */
public class LimitReachedFragment extends NCraveBaseFragment
{
    public static final String TAG = LimitReachedFragment.class.getName();

    public FragmentLimitReachedBinding mBinding;

    public static LimitReachedFragment create()
    {
        LimitReachedFragment fragment = new LimitReachedFragment();
        // An empty bundle is attached so getArguments is non-null even though no arguments are
        // read.
        Bundle b = new Bundle();

        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_limit_reached;
    }

    @Override
    public void onViewsInitialized(ViewDataBinding dataBinding, View view)
    {
        mBinding = (FragmentLimitReachedBinding) dataBinding;

        // Locale.ENGLISH keeps the inserted value formatted the same way on every device locale.
        // The resource string must hold a format specifier that matches the type returned by
        // getMidnightHourPST.
        mBinding.messageTv.setText(String.format(Locale.ENGLISH, getString(R.string.msg_limit_reached),AppUtility.getMidnightHourPST()));

        mBinding.closeTv.setOnClickListener(view1 -> onCloseClick(view1 ));
    }

    private void onCloseClick(View view)
    {
        // Close ends the whole host activity, not just this fragment.
        activity.finish();
    }
}
