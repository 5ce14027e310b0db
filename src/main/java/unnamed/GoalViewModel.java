package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.GoalProgressWheel;

/**
 * Binding for layout/layout_to_do_timer (built by LayoutToDoTimerBinding).
 */
public abstract class GoalViewModel extends ViewDataBinding {

    @NonNull
    public final GoalProgressWheel progressBar;
    @NonNull
    public final TextView completedCountText;
    @NonNull
    public final TextView requiredCountText;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected GoalViewModel(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        progressBar = root.findViewById(R.id.progressBar);
        completedCountText = root.findViewById(R.id.completedCountText);
        requiredCountText = root.findViewById(R.id.requiredCountText);
    }

    @NonNull
    public static GoalViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_to_do_timer, parent, attachToParent);
    }

    @NonNull
    public static GoalViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoalViewModel bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0L;
        }
        // The layout has no expressions.
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
