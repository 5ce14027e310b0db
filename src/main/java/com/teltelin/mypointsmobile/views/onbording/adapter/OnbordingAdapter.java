/*
 * Supplies the three onboarding fragments to the activity's ViewPager, one each for positions 0, 1
 * and 2, each created with null arguments. FragmentPagerAdapter calls getItem only when it holds
 * no fragment for a position, and getCount limits the positions to three. The remaining overrides
 * defer to the base class.
 */
package com.teltelin.mypointsmobile.views.onbording.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment;

public class OnbordingAdapter extends FragmentPagerAdapter {

    public OnbordingAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return OnbordingFirstFragment.newInstance(null, null);
            case 1:
                return OnbordingSecondFragment.newInstance(null, null);
            case 2:
                return OnbordingThirdFragment.newInstance(null, null);
        }
        // Unreachable while getCount returns 3; raising the count without adding a case would
        // return null for the extra position.
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public int getCount() {
        // Must equal the number of getItem cases and the number of RadioButton children in the
        // activity's indicatorGroup.
        return 3;
    }
}
