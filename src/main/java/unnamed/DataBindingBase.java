package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_daily_goal (the daily goal and streak screen), built by GoalStreakBinding.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dailyGoalContainer;
    @NonNull
    public final com.teltelin.mypointsmobile.views.custom.CSProgressBar goalProgressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final IncludedTimerBinding bonusDayOne;
    @NonNull
    public final IncludedTimerBinding bonusDayTwo;
    @NonNull
    public final IncludedTimerBinding bonusDayThree;
    @NonNull
    public final IncludedTimerBinding bonusDayFour;
    @NonNull
    public final IncludedTimerBinding bonusDayFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView todoPointsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView todoStatusText;
    @NonNull
    public final android.widget.LinearLayout llDailyGoal;
    @NonNull
    public final android.widget.RelativeLayout monthlyBonusCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView monthlyBonusNextArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView todoTeaserText;
    @NonNull
    public final android.widget.LinearLayout remainingPointContainer;
    @NonNull
    public final android.view.View dividerDayTwo;
    @NonNull
    public final android.view.View dividerDayThree;
    @NonNull
    public final android.view.View dividerDayFour;
    @NonNull
    public final android.view.View dividerDayFive;
    @NonNull
    public final android.widget.LinearLayout streakContainer;
    @NonNull
    public final com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayFive;
    @NonNull
    public final com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayFour;
    @NonNull
    public final com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayOne;
    @NonNull
    public final com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayThree;
    @NonNull
    public final com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayTwo;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView streakCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDailyGoal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEarned;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGoal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView monthlyBonusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textToDoList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actualPointsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dailyGoalText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView claimBonusButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upperGoalText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDayFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDayFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDayOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDayThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDayTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timerText;
    @NonNull
    public final android.widget.RelativeLayout timerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timerLabel;
    @NonNull
    public final StreakViewState timerProgressLayout;
    @NonNull
    public final android.widget.LinearLayout toDoActivityContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton todoActivitiesCard;
    @NonNull
    public final GoalViewModel todoProgressLayout;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View monthlyBonusLayout;

    protected DataBindingBase(Object component, View root, int localFieldCount, android.widget.LinearLayout dailyGoalContainer, com.teltelin.mypointsmobile.views.custom.CSProgressBar goalProgressBar, androidx.core.widget.NestedScrollView scrollView, IncludedTimerBinding bonusDayOne, IncludedTimerBinding bonusDayTwo, IncludedTimerBinding bonusDayThree, IncludedTimerBinding bonusDayFour, IncludedTimerBinding bonusDayFive, androidx.appcompat.widget.AppCompatTextView todoPointsText, androidx.appcompat.widget.AppCompatTextView todoStatusText, android.widget.LinearLayout llDailyGoal, android.widget.RelativeLayout monthlyBonusCard, androidx.appcompat.widget.AppCompatImageView monthlyBonusNextArrow, androidx.appcompat.widget.AppCompatTextView todoTeaserText, android.widget.LinearLayout remainingPointContainer, android.view.View dividerDayTwo, android.view.View dividerDayThree, android.view.View dividerDayFour, android.view.View dividerDayFive, android.widget.LinearLayout streakContainer, com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayFive, com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayFour, com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayOne, com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayThree, com.teltelin.mypointsmobile.views.custom.MagicCircle circleDayTwo, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.appcompat.widget.AppCompatTextView streakCountText, androidx.appcompat.widget.AppCompatTextView textDailyGoal, androidx.appcompat.widget.AppCompatTextView textEarned, androidx.appcompat.widget.AppCompatTextView textGoal, androidx.appcompat.widget.AppCompatTextView monthlyBonusText, androidx.appcompat.widget.AppCompatTextView textToDoList, androidx.appcompat.widget.AppCompatTextView rewardText, androidx.appcompat.widget.AppCompatTextView actualPointsText, androidx.appcompat.widget.AppCompatTextView dailyGoalText, androidx.appcompat.widget.AppCompatTextView claimBonusButton, androidx.appcompat.widget.AppCompatTextView upperGoalText, androidx.appcompat.widget.AppCompatTextView textDayFive, androidx.appcompat.widget.AppCompatTextView textDayFour, androidx.appcompat.widget.AppCompatTextView textDayOne, androidx.appcompat.widget.AppCompatTextView textDayThree, androidx.appcompat.widget.AppCompatTextView textDayTwo, androidx.appcompat.widget.AppCompatTextView timerText, android.widget.RelativeLayout timerLayout, androidx.appcompat.widget.AppCompatTextView timerLabel, StreakViewState timerProgressLayout, android.widget.LinearLayout toDoActivityContainer, androidx.appcompat.widget.AppCompatButton todoActivitiesCard, GoalViewModel todoProgressLayout, android.view.View view, android.view.View monthlyBonusLayout) {
        super(component, root, localFieldCount);
        this.dailyGoalContainer = dailyGoalContainer;
        this.goalProgressBar = goalProgressBar;
        this.scrollView = scrollView;
        this.bonusDayOne = bonusDayOne;
        this.bonusDayTwo = bonusDayTwo;
        this.bonusDayThree = bonusDayThree;
        this.bonusDayFour = bonusDayFour;
        this.bonusDayFive = bonusDayFive;
        this.todoPointsText = todoPointsText;
        this.todoStatusText = todoStatusText;
        this.llDailyGoal = llDailyGoal;
        this.monthlyBonusCard = monthlyBonusCard;
        this.monthlyBonusNextArrow = monthlyBonusNextArrow;
        this.todoTeaserText = todoTeaserText;
        this.remainingPointContainer = remainingPointContainer;
        this.dividerDayTwo = dividerDayTwo;
        this.dividerDayThree = dividerDayThree;
        this.dividerDayFour = dividerDayFour;
        this.dividerDayFive = dividerDayFive;
        this.streakContainer = streakContainer;
        this.circleDayFive = circleDayFive;
        this.circleDayFour = circleDayFour;
        this.circleDayOne = circleDayOne;
        this.circleDayThree = circleDayThree;
        this.circleDayTwo = circleDayTwo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.streakCountText = streakCountText;
        this.textDailyGoal = textDailyGoal;
        this.textEarned = textEarned;
        this.textGoal = textGoal;
        this.monthlyBonusText = monthlyBonusText;
        this.textToDoList = textToDoList;
        this.rewardText = rewardText;
        this.actualPointsText = actualPointsText;
        this.dailyGoalText = dailyGoalText;
        this.claimBonusButton = claimBonusButton;
        this.upperGoalText = upperGoalText;
        this.textDayFive = textDayFive;
        this.textDayFour = textDayFour;
        this.textDayOne = textDayOne;
        this.textDayThree = textDayThree;
        this.textDayTwo = textDayTwo;
        this.timerText = timerText;
        this.timerLayout = timerLayout;
        this.timerLabel = timerLabel;
        this.timerProgressLayout = timerProgressLayout;
        this.toDoActivityContainer = toDoActivityContainer;
        this.todoActivitiesCard = todoActivitiesCard;
        this.todoProgressLayout = todoProgressLayout;
        this.view = view;
        this.monthlyBonusLayout = monthlyBonusLayout;
    }

    @NonNull
    public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.teltelin.mypointsmobile.R.layout.fragment_daily_goal, parent, attachToParent);
    }

    /** Nothing to bind from expressions in this layout. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** Drops the pending work; the binding-generated subclasses extend it. */
    public void clearBindings() {
    }

    /** Detaches an included binding. */
    protected static void unbind(ViewDataBinding binding) {
        binding.unbind();
    }
}
