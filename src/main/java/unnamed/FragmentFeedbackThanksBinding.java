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

/**
 * Binding for layout/fragment_feedback_thanks.
 */
public class FragmentFeedbackThanksBinding extends ViewDataBinding {

    @NonNull
    public final TextView continueTv;
    @NonNull
    public final TextView exitTv;
    @NonNull
    public final LayoutTimerWheelBinding progressLayout;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public FragmentFeedbackThanksBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        continueTv = root.findViewById(R.id.continueTv);
        exitTv = root.findViewById(R.id.exitTv);
        progressLayout = DataBindingUtil.bind(root.findViewById(R.id.progressLayout));
        setContainedBinding(progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_thanks, parent, attachToParent);
    }

    @NonNull
    public static FragmentFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFeedbackThanksBinding bind(@NonNull View view) {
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
        executeBindingsOn(progressLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
