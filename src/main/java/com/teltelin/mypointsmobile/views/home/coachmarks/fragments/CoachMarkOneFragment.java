package com.teltelin.mypointsmobile.views.home.coachmarks.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel;

import javax.inject.Inject;

import unnamed.CochMark1Binding;

/** First coach mark: the tabs; "next" moves the helper on to the second. */
public class CoachMarkOneFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CochMark1Binding binding = CochMark1Binding.inflate(inflater, container, false);
        CoachMarkViewModel viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(CoachMarkViewModel.class);
        binding.getRoot().findViewById(R.id.coachMarkNext).setOnClickListener(v -> viewModel.setCurrentPostion("TWO"));
        return binding.getRoot();
    }
}
