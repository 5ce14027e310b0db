/*
 * Shows a settings screen with one switch for using cellular data, kept in shared preferences
 * under "cellular_data". initUI hides the banner, attaches this activity as the switch's listener
 * and then loads the stored value into the switch. Each later toggle goes through onCheckedChanged
 * to updateUseCellular, which saves the new state.
 */
package com.teltelin.mypointsmobile.views.settings;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import javax.inject.Inject;

import unnamed.ActivitySettingsBinding;

public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ActivitySettingsBinding mBinding;

    @Inject
    public MySharedPreference sharedPreference;

    @Override
    public int getLayout() {
        return R.layout.activity_settings;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        mBinding = (ActivitySettingsBinding) binding;
        setToolbarWithBack(getString(R.string.settings));

        mBinding.bannerLayout.bannerView.setVisibility(View.GONE);
        mBinding.useCellular.setOnCheckedChangeListener(this);

        Log.d("Settings", "initUI: " + sharedPreference.getBooleanValue("cellular_data"));
        // The listener is attached first, so if the stored value differs from the switch's current
        // state, this call fires onCheckedChanged, which writes the same value back.
        mBinding.useCellular.setChecked(sharedPreference.getBooleanValue("cellular_data"));
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean b) {
        updateUseCellular(checkBox, b);
    }

    private void updateUseCellular(CompoundButton checkBox, boolean isChecked) {
        // Only events from the cellular toggle are stored. setChecked with an unchanged state
        // does not notify again, so this does not loop.
        if (checkBox.getId() == R.id.useCellular) {
            mBinding.useCellular.setChecked(isChecked);
            sharedPreference.setBooleankeyandValue("cellular_data", isChecked);
            Log.d("Settings1", "initUI: " + isChecked);

        }
    }
}
