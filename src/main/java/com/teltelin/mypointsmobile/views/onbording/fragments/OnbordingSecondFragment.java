package com.teltelin.mypointsmobile.views.onbording.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel;
import com.teltelin.mypointsmobile.views.onbording.OnboardingScreens;

import javax.inject.Inject;

import unnamed.FragmentOnbordingSecondBinding;

/**
 * Second onboarding page; its next button moves the shared pager on to the last page.
 */
public class OnbordingSecondFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static OnbordingSecondFragment newInstance(String param1, String param2) {
        OnbordingSecondFragment fragment = new OnbordingSecondFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnbordingSecondBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onbording_second, container, false);
        OnboardingViewModel onboardingViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OnboardingViewModel.class);
        binding.getRoot().findViewById(R.id.nextButton).setOnClickListener(
                v -> onboardingViewModel.setCurrentPostion(OnboardingScreens.TWO.toString()));
        return binding.getRoot();
    }
}
