/*
 * Shows the first onboarding page: an HTML-formatted title and a next button that advances the
 * pager. A click goes through onNextClicked to RuntimePermission, which posts
 * OnboardingScreens.ONE as a string to the OnboardingViewModel shared with the host activity; the
 * activity's observer parses it and calls setCurrentItem. Order matters here: onCreate fetches the
 * view model, onCreateView builds the binding, and onActivityCreated attaches a listener that uses
 * both.
 */
package com.teltelin.mypointsmobile.views.onbording.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel;
import com.teltelin.mypointsmobile.views.onbording.OnboardingScreens;

import javax.inject.Inject;

import unnamed.OnbordingFirstBinding;

public class OnbordingFirstFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onCreateView and null before then; the click listener is attached in
     * onActivityCreated, which runs later.
     */
    OnbordingFirstBinding binding;
    @Inject
    MySharedPreference mySharedPreference;
    OnboardingViewModel onboardingViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private String mParam1;
    private String mParam2;

    public OnbordingFirstFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments Bundle so they survive fragment recreation; the adapter
     * passes null for each, so mParam1 and mParam2 end up null.
     */
    public static OnbordingFirstFragment newInstance(String param1, String param2) {
        OnbordingFirstFragment fragment = new OnbordingFirstFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the fragment explicitly and only forwards to the private RuntimePermission.
     */
    public static void onNextClicked(OnbordingFirstFragment fragment) {
        OnbordingFirstFragment fragment2 = fragment;
        fragment2.RuntimePermission();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked(OnbordingFirstFragment.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to getActivity() rather than this fragment, so it returns the activity's shared
        // instance; viewModelFactory must already be injected.
        onboardingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OnboardingViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onbording_first, container, false);
        // Html.fromHtml turns markup in the string resource into styled text.
        binding.titleText.setText(Html.fromHtml(getString(R.string.get_paid_to)));
        return binding.getRoot();
    }

    private void RuntimePermission() {
        // This toString result must be text that Integer.parseInt accepts, because the activity
        // parses it into a page index.
        String count = OnboardingScreens.ONE.toString();
        onboardingViewModel.setCurrentPostion(count);
    }
}
