package com.teltelin.mypointsmobile.views.Upgrade;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;

/**
 * Asks the member to update the app. The splash passes the settings' XX_APP_UPDATE value as the
 * "type" extra: TYPE_OPTIONAL lets the member go on with "maybe later"; any other value forces the
 * update, so the screen offers only the store and Back leaves the app.
 */
public class UpgradeActivity extends BaseActivity {
    public static final String TYPE_OPTIONAL = "1";

    @Override
    public int getLayout() {
        return R.layout.activity_upgrade;
    }

    public boolean isOptional() {
        return TYPE_OPTIONAL.equals(getIntent().getStringExtra("type"));
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        findViewById(R.id.btn_update).setOnClickListener(v -> openStore());
        View later = findViewById(R.id.btn_later);
        later.setVisibility(isOptional() ? View.VISIBLE : View.GONE);
        later.setOnClickListener(v -> {
            // Going on skips the update check once: the splash routes on without asking again.
            Intent next = new Intent(this, SplashActivity.class);
            next.putExtra(SplashActivity.EXTRA_SKIP_UPDATE, true);
            startActivity(next);
            finish();
        });
    }

    private void openStore() {
        Uri details = Uri.parse("market://details?id=" + getPackageName());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, details));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onBackPressed() {
        if (isOptional()) {
            super.onBackPressed();
        } else {
            finishAffinity();
        }
    }
}
