package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/toolbar.
 */
public class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarExtraView;
    @NonNull
    public final View toolbarBackButton;
    @NonNull
    public final View toolbarAction;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public ToolbarBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        toolbarLayout = root.findViewById(R.id.toolbarLayout);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarExtraView = root.findViewById(R.id.toolbarExtraView);
        toolbarBackButton = root.findViewById(R.id.toolbarBackButton);
        toolbarAction = root.findViewById(R.id.toolbarAction);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar, parent, attachToParent);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding bind(@NonNull View view) {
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
