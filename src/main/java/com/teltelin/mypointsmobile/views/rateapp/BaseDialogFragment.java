/*
 * Keeps the host activity, cast to the type parameter T, from onAttach until onDetach so
 * subclasses can reach it through getActivityInstance; outside that window it is null.
 */
package com.teltelin.mypointsmobile.views.rateapp;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<T> extends DialogFragment {
    private T mActivityInstance;

    public final T getActivityInstance() {
        return mActivityInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        mActivityInstance = (T) activity;
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivityInstance = null;
    }
}
