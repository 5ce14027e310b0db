/*
 * Draws a five-circle streak row into the daily-goal binding. Each circle gets a day number, a
 * background and text colour for its state, and an optional bonus badge. setStreakDaysNumber
 * writes five consecutive numbers, then greys out trailing circles according to the days left in
 * the current month. setCurrentDaySelected marks earlier circles done, the streak day as done or
 * today, and later circles as upcoming. Both rely on the context and binding passed to the
 * constructor, and bonusDayId picks which circle carries the bonus badge. If the selection runs
 * after the numbering, it repaints every circle's background over the grey disabled look.
 */
package com.teltelin.mypointsmobile.views.home.fragments.dailygoal;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.views.custom.MagicCircle;

import java.util.Calendar;

import androidx.core.content.ContextCompat;
import unnamed.DataBindingBase;
import unnamed.IncludedTimerBinding;

public class StreaksView {

    /**
     * bonusDayId is compared against 1 to 5, one value per circle, and any other value shows no
     * badge; bonusAmount is formatted into the badge label.
     */
    int currentStreak, bonusDayId, bonusAmount;
    DataBindingBase dailyGoalBinding;
    Context context;

    public StreaksView(Context context, DataBindingBase dailyGoalBinding, int bonusAmount, int bonusDayId, int currentStreak) {
        this.context = context;
        this.dailyGoalBinding = dailyGoalBinding;
        this.bonusAmount = bonusAmount;
        this.bonusDayId = bonusDayId;
        this.currentStreak = currentStreak;
    }

    /**
     * Greys out circles from the right, keeping roughly `day` circles. A value of 0 or 1 disables
     * circles two to five, 2 disables three to five, 3 disables four and five, and 4 disables only
     * five. Any other value, negative or 5 and above, returns before touching anything, and circle
     * one is never disabled.
     */
    private void disableDays(int day) {
        switch (day) {
            case 0:
            case 1:
                disableCircleUI(dailyGoalBinding.circleDayFour, dailyGoalBinding.textDayFour, dailyGoalBinding.bonusDayFour, dailyGoalBinding.dividerDayFour);
                disableCircleUI(dailyGoalBinding.circleDayThree, dailyGoalBinding.textDayThree, dailyGoalBinding.bonusDayThree, dailyGoalBinding.dividerDayThree);
                disableCircleUI(dailyGoalBinding.circleDayTwo, dailyGoalBinding.textDayTwo, dailyGoalBinding.bonusDayTwo, dailyGoalBinding.dividerDayTwo);
                break;
            case 2:
                disableCircleUI(dailyGoalBinding.circleDayFour, dailyGoalBinding.textDayFour, dailyGoalBinding.bonusDayFour, dailyGoalBinding.dividerDayFour);
                disableCircleUI(dailyGoalBinding.circleDayThree, dailyGoalBinding.textDayThree, dailyGoalBinding.bonusDayThree, dailyGoalBinding.dividerDayThree);
                break;
            case 3:
                disableCircleUI(dailyGoalBinding.circleDayFour, dailyGoalBinding.textDayFour, dailyGoalBinding.bonusDayFour, dailyGoalBinding.dividerDayFour);
                break;
            case 4:
                break;
            default:
                return;
        }

        // Only cases 0 to 4 reach this call, because the default branch returns early. So every
        // value that disables anything also disables circle five.
        disableCircleUI(dailyGoalBinding.circleDayFive, dailyGoalBinding.textDayFive, dailyGoalBinding.bonusDayFive, dailyGoalBinding.dividerDayFive);


    }
    /**
     * The divider is set to INVISIBLE, so it keeps its space in the layout, while the bonus
     * container is set to GONE and takes no space. Clearing the text removes the day number that
     * setStreakDaysNumber wrote.
     */
    private void disableCircleUI(MagicCircle circle, AppCompatTextView view, IncludedTimerBinding includedTimerBinding, View divider) {
        circle.setBackground(ContextCompat.getDrawable(context, R.drawable.round_disabled_circle_background));
        divider.setVisibility(View.INVISIBLE);
        view.setText("");
        includedTimerBinding.container.setVisibility(View.GONE);
    }

    /**
     * The flags are checked in priority order: done, then today, then upcoming on a bonus day,
     * then upcoming. Bonus styling only applies to an upcoming circle, so a done or today bonus
     * circle looks ordinary apart from its badge. With all three flags false, nothing changes and
     * the previous look stays.
     */
    private void setCircleUI(boolean sDone, boolean sToday, boolean sActive, boolean isBonusDay, MagicCircle magicCircle, AppCompatTextView tv) {

        if (sDone) {
            magicCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_circle_background_blue));
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (sToday) {
            magicCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.round_empty_circle));
            tv.setTextColor(ContextCompat.getColor(context, R.color.bluePlanetary));

        } else if (sActive && isBonusDay) {
            magicCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.round_empty_circle_bonusday));
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else if (sActive) {
            magicCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.round_empty_circle_dark_background));
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Shows the badge only when this circle is the bonus day, filling the label with bonusAmount
     * through the format string resource. It is explicitly set to GONE otherwise, so a badge left
     * visible by earlier drawing is cleared.
     */
    public void circleBackgroundFive(boolean sDone, boolean sToday, boolean sActive) {
        boolean isBonusDay = (bonusDayId == 5);

        if (isBonusDay) {
            dailyGoalBinding.bonusDayFive.container.setVisibility(View.VISIBLE);
            dailyGoalBinding.bonusDayFive.label.setText(String.format(context.getString(R.string.days_to_bonus_day), bonusAmount));
        } else {
            dailyGoalBinding.bonusDayFive.container.setVisibility(View.GONE);
        }

        setCircleUI(sDone, sToday, sActive, isBonusDay, dailyGoalBinding.circleDayFive, dailyGoalBinding.textDayFive);

    }

    /**
     * Same steps as circle five, for circle four (bonusDayId 4).
     */
    public void circleBackgroundFour(boolean sDone, boolean sToday, boolean sActive) {
        boolean isBonusDay = (bonusDayId == 4);

        if (isBonusDay) {
            dailyGoalBinding.bonusDayFour.container.setVisibility(View.VISIBLE);
            dailyGoalBinding.bonusDayFour.label.setText(String.format(context.getString(R.string.days_to_bonus_day), bonusAmount));
        } else {
            dailyGoalBinding.bonusDayFour.container.setVisibility(View.GONE);
        }

        setCircleUI(sDone, sToday, sActive, isBonusDay, dailyGoalBinding.circleDayFour, dailyGoalBinding.textDayFour);

    }

    /**
     * Same steps as circle five, for circle one (bonusDayId 1).
     */
    public void circleBackgroundOne(boolean sDone, boolean sToday, boolean sActive) {
        boolean isBonusDay = (bonusDayId == 1);

        if (isBonusDay) {
            dailyGoalBinding.bonusDayOne.container.setVisibility(View.VISIBLE);
            dailyGoalBinding.bonusDayOne.label.setText(String.format(context.getString(R.string.days_to_bonus_day), bonusAmount));
        } else {
            dailyGoalBinding.bonusDayOne.container.setVisibility(View.GONE);
        }
        setCircleUI(sDone, sToday, sActive, isBonusDay, dailyGoalBinding.circleDayOne, dailyGoalBinding.textDayOne);

    }

    /**
     * Same steps as circle five, for circle three (bonusDayId 3).
     */
    public void circleBackgroundThree(boolean sDone, boolean sToday, boolean sActive) {
        boolean isBonusDay = (bonusDayId == 3);

        if (isBonusDay) {
            dailyGoalBinding.bonusDayThree.container.setVisibility(View.VISIBLE);
            dailyGoalBinding.bonusDayThree.label.setText(String.format(context.getString(R.string.days_to_bonus_day), bonusAmount));
        } else {
            dailyGoalBinding.bonusDayThree.container.setVisibility(View.GONE);
        }
        setCircleUI(sDone, sToday, sActive, isBonusDay, dailyGoalBinding.circleDayThree, dailyGoalBinding.textDayThree);

    }

    /**
     * Same steps as circle five, for circle two (bonusDayId 2).
     */
    public void circleBackgroundTwo(boolean sDone, boolean sToday, boolean sActive) {
        boolean isBonusDay = (bonusDayId == 2);

        if (isBonusDay) {
            dailyGoalBinding.bonusDayTwo.container.setVisibility(View.VISIBLE);
            dailyGoalBinding.bonusDayTwo.label.setText(String.format(context.getString(R.string.days_to_bonus_day), bonusAmount));
        } else {
            dailyGoalBinding.bonusDayTwo.container.setVisibility(View.GONE);
        }
        setCircleUI(sDone, sToday, sActive, isBonusDay, dailyGoalBinding.circleDayTwo, dailyGoalBinding.textDayTwo);

    }

    /**
     * Paints the circles of the StreaksView passed in, using that object's binding and bonus day;
     * only the null check reads this instance's context. For streakDay 3 with lastDayStreak false,
     * circles one and two become done, three becomes today, and four and five become upcoming.
     * With lastDayStreak true, three becomes done instead. Values outside 1 to 5 change nothing.
     */
    public void setCurrentDaySelected(StreaksView streaksView, int streakDay, boolean lastDayStreak) {

        if (context == null) return;

        switch (streakDay) {
            case 1:
                streaksView.circleBackgroundOne(lastDayStreak, !lastDayStreak, false);
                streaksView.circleBackgroundTwo(false, false, true);
                streaksView.circleBackgroundThree(false, false, true);
                streaksView.circleBackgroundFour(false, false, true);
                streaksView.circleBackgroundFive(false, false, true);
                break;
            case 2:
                streaksView.circleBackgroundOne(true, false, false);
                streaksView.circleBackgroundTwo(lastDayStreak, !lastDayStreak, false);
                streaksView.circleBackgroundThree(false, false, true);
                streaksView.circleBackgroundFour(false, false, true);
                streaksView.circleBackgroundFive(false, false, true);
                break;
            case 3:
                streaksView.circleBackgroundOne(true, false, false);
                streaksView.circleBackgroundTwo(true, false, false);
                streaksView.circleBackgroundThree(lastDayStreak, !lastDayStreak, false);
                streaksView.circleBackgroundFour(false, false, true);
                streaksView.circleBackgroundFive(false, false, true);
                break;
            case 4:
                streaksView.circleBackgroundOne(true, false, false);
                streaksView.circleBackgroundTwo(true, false, false);
                streaksView.circleBackgroundThree(true, false, false);
                streaksView.circleBackgroundFour(lastDayStreak, !lastDayStreak, false);
                streaksView.circleBackgroundFive(false, false, true);
                break;
            case 5:
                streaksView.circleBackgroundOne(true, false, false);
                streaksView.circleBackgroundTwo(true, false, false);
                streaksView.circleBackgroundThree(true, false, false);
                streaksView.circleBackgroundFour(true, false, false);
                streaksView.circleBackgroundFive(lastDayStreak, !lastDayStreak, false);
                break;

        }

    }

    public void setStreakDaysNumber(int startDate, int streakDay, Calendar calendar, boolean showCurrentDay) {

        // getActualMaximum gives the length of the calendar's month, for example 30, and
        // Date.getDate gives the day of the month, for example 28.
        int maxDateOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = calendar.getTime().getDate();

        // The five labels are plain consecutive integers starting at startDate.
        dailyGoalBinding.textDayOne.setText(String.valueOf(startDate));
        dailyGoalBinding.textDayTwo.setText(String.valueOf(startDate + 1));
        dailyGoalBinding.textDayThree.setText(String.valueOf(startDate + 2));
        dailyGoalBinding.textDayFour.setText(String.valueOf(startDate + 3));
        dailyGoalBinding.textDayFive.setText(String.valueOf(startDate + 4));
        // This counts the days after today in the month: 30 minus 28 gives 2, and on the last day
        // it gives 0.
        int dayLeft = maxDateOfMonth - day;

        // days left in the month plus the streak day decide which circles get disabled
            if (dayLeft>=5 && streakDay==1)
            {
                // With five or more days left, the result is at least 6, which disableDays
                // ignores, so nothing is greyed. The later branches also give at least 6 when
                // dayLeft is 5 or more and streakDay is above 1.
                streakDay=1+dayLeft;
            }
            else if (showCurrentDay)
            {
                // Example: dayLeft 2, streakDay 1 and showCurrentDay true gives 2 + 1 - 1 = 2,
                // which disables circles three to five.
                streakDay=dayLeft+streakDay-1;
            }
            else
            {
                // With the same numbers and showCurrentDay false, this gives 2 + 1 = 3, so circles
                // four and five are disabled.
                streakDay=dayLeft+streakDay;
            }
          // The disabled circles lose their labels here. This call must come after the setText
          // calls above, or the day numbers would be written back onto them.
          disableDays(streakDay);
    }


}
