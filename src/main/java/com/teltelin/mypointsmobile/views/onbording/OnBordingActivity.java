/*
 * Runs the onboarding pager, a ViewPager of adapter-supplied fragments. Users cannot swipe between
 * pages; the page changes only when the shared OnboardingViewModel posts a new position. The
 * observer parses that position string and calls setCurrentItem. Each resulting page selection
 * then checks the matching radio button in indicatorGroup.
 */
package com.teltelin.mypointsmobile.views.onbording;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel;
import com.teltelin.mypointsmobile.views.onbording.adapter.OnbordingAdapter;

import javax.inject.Inject;

import unnamed.OnBordingBinding;

public class OnBordingActivity extends BaseActivity {

    /**
     * Built in initUI with this activity as owner, so fragments that request OnboardingViewModel
     * for the same activity receive this instance and can move the pager.
     */
    OnboardingViewModel onboardingViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    OnBordingBinding bordingBinding;

    @Override
    public int getLayout() {
        return R.layout.activity_on_bording;
    }

    @Override
    public void initUI(ViewDataBinding activityBinding) {
        // The cast requires an OnBordingBinding; any other binding type throws ClassCastException.
        bordingBinding = (OnBordingBinding) activityBinding;
        onboardingViewModel = ViewModelProviders.of(OnBordingActivity.this, viewModelFactory).get(OnboardingViewModel.class);
        // ViewPager page change observer
        onboardingViewModel.getCurrentPostion().observe(OnBordingActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String pos) {
                // Change current position of Viewpager
                try {
                    // A null or non-numeric string throws NumberFormatException, which is caught
                    // below, so the pager stays put; "2", for example, selects the third page.
                    int newPos = Integer.parseInt(pos);
                    bordingBinding.viewPager.setCurrentItem(newPos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bordingBinding.viewPager.setAdapter(new OnbordingAdapter(getSupportFragmentManager()));

        // Disable user scroll on ViewPager
        bordingBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so swipes never reach the pager.
                return true;
            }
        });

        bordingBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page and child indexes must match: with three pages, indicatorGroup needs
                // RadioButton children at 0 to 2, or the cast or setChecked fails.
                RadioButton button = (RadioButton) bordingBinding.indicatorGroup.getChildAt(position);
                button.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
