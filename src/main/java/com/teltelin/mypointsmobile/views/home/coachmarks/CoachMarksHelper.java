package com.teltelin.mypointsmobile.views.home.coachmarks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkThreeFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkTwoFragment;

import dagger.android.support.AndroidSupportInjection;
import unnamed.CoachemarksBinding;

/**
 * Full-screen overlay that walks a member through the three coach marks on the first home visit;
 * the pages move it on through the shared CoachMarkViewModel ("ONE", "TWO", "THREE", "DONE").
 */
public class CoachMarksHelper extends DialogFragment {
    public static final String TAG = "CoachMarksHelper";
    /** The seen flag, under a key that nothing else writes. */
    private static final String FIRST_TIME = "coach_marks_first_time";
    private MySharedPreference mySharedPreference;

    /** Shows the coach marks unless this member has already seen them (FIRST_TIME is "false"). */
    public static void showIfFirstVisit(FragmentActivity activity, MySharedPreference preference) {
        if ("false".equals(preference.getIsFirstTime(FIRST_TIME))
                || activity.getSupportFragmentManager().findFragmentByTag(TAG) != null) {
            return;
        }
        CoachMarksHelper helper = new CoachMarksHelper();
        helper.mySharedPreference = preference;
        helper.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoachemarksBinding binding = CoachemarksBinding.inflate(inflater, container, false);
        CoachMarkViewModel viewModel = ViewModelProviders.of(this).get(CoachMarkViewModel.class);
        viewModel.getCurrentPostion().observe(getViewLifecycleOwner(), this::showPage);
        if (savedInstanceState == null) {
            viewModel.setCurrentPostion("ONE");
        }
        return binding.getRoot();
    }

    private void showPage(String position) {
        Fragment page;
        switch (position) {
            case "ONE":
                page = new CoachMarkOneFragment();
                break;
            case "TWO":
                page = new CoachMarkTwoFragment();
                break;
            case "THREE":
                page = new CoachMarkThreeFragment();
                break;
            default:
                if (mySharedPreference != null) {
                    mySharedPreference.setStringKeyandValue(FIRST_TIME, "false");
                }
                dismissAllowingStateLoss();
                return;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.coachMarkContainer, page).commitNow();
    }
}
