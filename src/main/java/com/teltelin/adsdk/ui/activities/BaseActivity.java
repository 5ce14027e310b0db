package com.teltelin.adsdk.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teltelin.adsdk.TeltelinAdManager;
import com.teltelin.adsdk.R;

public class BaseActivity extends AppCompatActivity {

    public TeltelinAdManager mAdManager = null;

    public MyViewModel.Factory viewModelFactory;

    /**
     * The theme is set before super.onCreate so the window is built with it. Subclasses rely on
     * both fields being set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AdSdkNoActionBarTheme);
        super.onCreate(savedInstanceState);
        viewModelFactory = new MyViewModel.Factory(this.getApplication());
        mAdManager = TeltelinAdManager.getInstance();
    }
}
