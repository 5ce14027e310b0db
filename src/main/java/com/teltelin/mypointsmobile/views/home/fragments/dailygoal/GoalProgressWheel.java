package com.teltelin.mypointsmobile.views.home.fragments.dailygoal;

import android.content.Context;
import android.util.AttributeSet;
import com.teltelin.mypointsmobile.views.custom.ProgressWheel;

/**
 * The daily goal's wheels (remaining day, to-do list): DailyGoalFragment sets their progress as a
 * percentage (100 is full), where the timer's ProgressWheel takes degrees of 360.
 */
public class GoalProgressWheel extends ProgressWheel {

    public GoalProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getProgress() {
        return super.getProgress() / 3.6f;
    }

    @Override
    public void setProgress(float percent) {
        super.setProgress(percent * 3.6f);
    }
}
