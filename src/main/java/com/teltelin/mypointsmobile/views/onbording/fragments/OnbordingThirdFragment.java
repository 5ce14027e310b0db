package com.teltelin.mypointsmobile.views.onbording.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;

import javax.inject.Inject;

import unnamed.FragmentOnbordingThirdBinding;

/**
 * Last onboarding page: leads on to sign up or log in and records "onBoarding_view", so the splash
 * does not show onboarding again.
 */
public class OnbordingThirdFragment extends BaseFragment {
    @Inject
    MySharedPreference mySharedPreference;

    public static OnbordingThirdFragment newInstance(String param1, String param2) {
        OnbordingThirdFragment fragment = new OnbordingThirdFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnbordingThirdBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onbording_third, container, false);
        binding.getRoot().findViewById(R.id.signup_button).setOnClickListener(v -> leaveTo(SignupActivity.class));
        binding.getRoot().findViewById(R.id.login_button).setOnClickListener(v -> leaveTo(LoginActivity.class));
        return binding.getRoot();
    }

    private void leaveTo(Class<?> screen) {
        mySharedPreference.setStringKeyandValue("onBoarding_view", "true");
        Intent intent = new Intent(requireActivity(), screen);
        // Forwards what the splash passed on (e.g. "deeplink_url").
        if (requireActivity().getIntent().getExtras() != null) {
            intent.putExtras(requireActivity().getIntent().getExtras());
        }
        startActivity(intent);
        requireActivity().finish();
    }
}
