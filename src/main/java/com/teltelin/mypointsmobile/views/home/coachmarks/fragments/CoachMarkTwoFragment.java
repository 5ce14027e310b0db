package com.teltelin.mypointsmobile.views.home.coachmarks.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel;

import unnamed.CochMark2Binding;

/** Second coach mark: the points balance; "next" moves the helper on to the third. */
public class CoachMarkTwoFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CochMark2Binding binding = CochMark2Binding.inflate(inflater, container, false);
        CoachMarkViewModel viewModel = ViewModelProviders.of(requireParentFragment()).get(CoachMarkViewModel.class);
        binding.getRoot().findViewById(R.id.coachMarkNext).setOnClickListener(v -> viewModel.setCurrentPostion("THREE"));
        return binding.getRoot();
    }
}
