/*
 * Base class for the app's activities. It injects dependencies, sets the content view from the
 * subclass's layout through data binding, pads the root for the system bars and styles the window.
 * It also sets up a shared toolbar: the setToolbar methods cache its title and points views, and
 * UpdateTitle and UpdatePoints later fill them in. Every touch is saved as the last interaction
 * time, and logout clears preferences and returns to the login screen.
 */
package com.teltelin.mypointsmobile.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.views.login.LoginActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements BaseInterface, LifecycleOwner {

  @Inject
  MySharedPreference mySharedPreference;

  /**
   * Cached by the setToolbar variants; UpdateTitle and UpdatePoints do nothing while the matching
   * view is null.
   */
  private Toolbar mtoolbarback;
  private TextView mTitle;
  private TextView mPoints;

  @Inject
  protected CustomDialogs customDialogs;
/**
 * Adds the bottom system-bar inset to the root's bottom padding. The original padding is captured
 * once, outside the listener, so repeated inset passes replace the padding instead of stacking it:
 * with 16px of bottom padding and a 48px bar the result is 64px every time. Consuming the bottom
 * inset stops children from padding for it again, and turning off clipToPadding lets content draw
 * into the padded area.
 */
private void applyBottomInsets(final View rootView) {
  if (rootView == null) return;

  if (rootView instanceof ViewGroup) {
    ((ViewGroup) rootView).setClipToPadding(false);
  }

  final int origLeft = rootView.getPaddingLeft();
  final int origTop = rootView.getPaddingTop();
  final int origRight = rootView.getPaddingRight();
  final int origBottom = rootView.getPaddingBottom();

  ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
    final int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
    v.setPadding(origLeft, origTop, origRight, origBottom + bottom);
    // IMPORTANT: do NOT touch left/right
    return insets.inset(0, 0, 0, bottom);
  });
}
  /**
   * Adds a thousands comma only when the number has five characters, placing it after index 1:
   * 12345 becomes "12,345" and -1234 becomes "-1,234", while 1234 and 123456 are shown unchanged.
   * It also makes a fixed view visible before setting the text.
   */
  public void UpdatePoints(int points) {
    if (mPoints != null) {
      String finalPoints = String.valueOf(points);
      if (finalPoints.length() == 5) {
        finalPoints = "";
        for (int i = 0; i < String.valueOf(points).length(); i++) {
          finalPoints += String.valueOf(points).charAt(i);
          if (i == 1) {
            finalPoints += ",";
          }
        }
      }
      findViewById(2131297267).setVisibility(View.VISIBLE);
      mPoints.setText(finalPoints);
    }
  }

  public void UpdateTitle(String title) {
    if (mTitle != null) {
      mTitle.setText(title);
    }
  }


  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  /**
   * Each ACTION_DOWN saves the current time as the last interaction before the event reaches the
   * views.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      Log.e("BaseActivity", "onUserInteraction");
      mySharedPreference.saveAppIntractTime(System.currentTimeMillis());
      Log.e("BaseActivity", "onUserInteraction");
    }
    return super.dispatchTouchEvent(ev);
  }

  public void hideToolbar() {
    View toolbar = findViewById(2131296737);
    if (toolbar != null)
      toolbar.setVisibility(View.GONE);
  }

  /**
   * Preferences are cleared first. CLEAR_TASK together with NEW_TASK removes every activity in the
   * task before login starts, so Back cannot return to an earlier screen.
   */
  public void logoutUser() {
    mySharedPreference.deleteAllSharedPreferences();
    Intent i = new Intent(BaseActivity.this, LoginActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the fields are already set when restored fragments
    // and initUI use them.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    int layout = getLayout();
    // A layout of 0 skips both binding and initUI.
    if (layout != 0) {
      // Exceptions from inflation or from initUI are printed and swallowed, so the activity stays
      // open without that content.
      try {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layout);
        if (binding != null) {
          applyBottomInsets(binding.getRoot());
        }

        initUI(binding);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Window styling failures are ignored; the status bar colour comes from a fixed resource.
    try {
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(getResources().getColor(2131034191));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Keep the decor view and all its descendants out of system autofill.
        window.getDecorView().setImportantForAutofill(
            View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only obtains the analytics instance on each resume; nothing is logged here.
    FirebaseAnalytics.getInstance(this);
  }

  public void setToolbar(String title) {
    mtoolbarback = findViewById(R.id.toolbar);
    if (mtoolbarback != null) {
      mTitle = findViewById(R.id.title);
      mTitle.setText(title);
      mPoints = findViewById(R.id.homePoints);
      setSupportActionBar(mtoolbarback);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);

      // A subclass that overrides TaponPoints to return a listener makes the points view
      // clickable; the default returns null.
      if (this.TaponPoints() != null) {
        mPoints.setOnClickListener(this.TaponPoints());
      }
    }
  }

  /**
   * Hook that returns null here; only setToolbar reads it.
   */
  public View.OnClickListener TaponPoints() {
    return null;
  }

  /**
   * Same as setToolbar, plus a navigation icon that finishes the activity, but it does not wire
   * TaponPoints.
   */
  public void setToolbarWithBack(String title) {
    mtoolbarback = findViewById(R.id.toolbar);
    if (mtoolbarback != null) {
      mTitle = findViewById(R.id.title);
      mTitle.setText(title);
      mPoints = findViewById(R.id.homePoints);
      setSupportActionBar(mtoolbarback);
      mtoolbarback.setNavigationIcon(2131689485);
      mtoolbarback.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }
  }

  /**
   * Like setToolbarWithBack with a different icon. It does not cache the points view, so
   * UpdatePoints does nothing until updateToolbarPoints looks the view up.
   */
  public void setToolbarWithClose(String title) {
    mtoolbarback = findViewById(R.id.toolbar);
    if (mtoolbarback != null) {
      mTitle = findViewById(R.id.title);
      mTitle.setText(title);
      setSupportActionBar(mtoolbarback);
      mtoolbarback.setNavigationIcon(2131689504);
      mtoolbarback.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }
  }

  /**
   * Dismisses any dialog CustomDialogs is showing, then shows an OK dialog whose button runs
   * logoutUser.
   */
  public void showLogoutDialog() {
    CustomDialogs.DismissDialog();
    customDialogs.ShowOkDialog(this, getString(2131952022),
        this::logoutUser);
  }

  public void showToolbar() {
    View toolbar = findViewById(2131296737);
    if (toolbar != null)
      toolbar.setVisibility(View.VISIBLE);
  }
  /**
   * Looks up the points view again on every call, so it works whichever toolbar setup ran, or
   * none.
   */
  public void updateToolbarPoints(int points) {
    mPoints = findViewById(R.id.homePoints);
    if(mPoints!=null) {
      UpdatePoints(points);
    }
  }


}
