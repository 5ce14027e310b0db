package com.teltelin.mypointsmobile.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's fragments: runs Dagger member injection for the concrete fragment class before
 * it attaches, so the subclasses' @Inject fields are set by onCreate.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
