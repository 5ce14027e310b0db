/*
 * Runs a countdown on a ProgressWheel supplied by the subclass and calls onFinished when it ends.
 * startTimer reads the duration from the injected preference, resets the wheel through stopTimer,
 * and then starts a CountDownTimer. Each tick stores the remaining seconds and the arc in two
 * fields and posts a redraw through a Handler. prefManager must be injected, and the fragment
 * attached to a context, before startTimer is called.
 */
package com.teltelin.mypointsmobile.base;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.custom.ProgressWheel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;

public abstract class TimerFragment extends NCraveBaseFragment {

    String TAG = TimerFragment.class.getName();

    @Inject
    MySharedPreference prefManager;

    public abstract ProgressWheel getProgressWheel();

    public abstract void onFinished();

    public CountDownTimer mCountDown;
    private int mProgress = 0;
    private int displaySeconds = 0;
    private Handler mHandler = new Handler();


    public void startTimer() {
        int time =6;
        // Only a nonzero stored value replaces the 6-second default.
        int countersTime =prefManager.getIntValue("likeDislikeTimer");
        if(countersTime!=0) {
            time = countersTime;
        }
        getProgressWheel().setRimColor(ContextCompat.getColor(getContext(),2131035265));
        getProgressWheel().setBarColor(ContextCompat.getColor(getContext(),2131034191));
        int timer = time;
        // Cancels any running countdown first, so two timers never drive the wheel at once. It
        // also shows the full 360 arc with the starting number.
        stopTimer(timer);
        // One extra second is added, so the default of 6 runs for 7000 ms.
        final long totalSeconds = TimeUnit.SECONDS.toMillis(timer + 1);
        // Degrees of arc for each remaining second: 360/6 gives 60.
        final double speed = 360/timer;
        mCountDown = new CountDownTimer(totalSeconds, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {

                displaySeconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                // For example, 3000 ms left gives 3 seconds and an arc of 3*60 = 180.
                mProgress = (int) (displaySeconds*speed);


                scheduleRefresh();
            }

            @Override
            public void onFinish() {
                Log.d(TAG,"Timer Finished...");
                displaySeconds = 0;
                mProgress = 0;
                scheduleRefresh();
                // The 1-second delay lets the zeroed wheel show before the subclass reacts.
                mHandler.postDelayed(this::finishAfterDelay, 1000L);
            }

            private void scheduleRefresh() {
                mHandler.post(this::refreshDisplay);
            }

            private void refreshDisplay() {
                getProgressWheel().setText(String.valueOf(displaySeconds));
                getProgressWheel().setProgress(mProgress);
            }

            private void finishAfterDelay() {
                onFinished();
            }
        };
        mCountDown.start();
    }

    /**
     * sec is only the number shown; 0 is shown as 3.
     */
    public void stopTimer(int sec) {
        int timer = sec;
        if (timer == 0) {
            timer = 3;
        }
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        mCountDown = null;

        getProgressWheel().setText(String.valueOf(timer));
        getProgressWheel().setProgress(360);
    }
}
