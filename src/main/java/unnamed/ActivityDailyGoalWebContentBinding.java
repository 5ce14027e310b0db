package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/activity_daily_goal_web_content.
 */
public class ActivityDailyGoalWebContentBinding extends WebContentBinding2 {

    public ActivityDailyGoalWebContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
