package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_base (built by ActivityBaseBinding).
 */
public abstract class AnswerBinding extends ViewDataBinding {

    @NonNull
    public final ViewToolbarBinding header;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout container;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected AnswerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        header = DataBindingUtil.bind(root.findViewById(R.id.header));
        setContainedBinding(header);
        rootLayout = root.findViewById(R.id.rootLayout);
        container = root.findViewById(R.id.container);
    }

    @NonNull
    public static AnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_base, parent, attachToParent);
    }

    @NonNull
    public static AnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnswerBinding bind(@NonNull View view) {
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
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
