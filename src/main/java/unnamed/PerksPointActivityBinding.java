package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_points_input (built by ActivityPointsInputBinding).
 */
public abstract class PerksPointActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText perkCodeInput;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final View redeemButton;
    @NonNull
    public final View redeemView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ViewToolbarBinding toolbar;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected PerksPointActivityBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        perkCodeInput = root.findViewById(R.id.perkCodeInput);
        termsText = root.findViewById(R.id.termsText);
        redeemButton = root.findViewById(R.id.redeemButton);
        redeemView = root.findViewById(R.id.redeemView);
        messageText = root.findViewById(R.id.messageText);
        rootLayout = root.findViewById(R.id.rootLayout);
        toolbar = DataBindingUtil.bind(root.findViewById(R.id.toolbar));
        setContainedBinding(toolbar);
    }

    @NonNull
    public static PerksPointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_points_input, parent, attachToParent);
    }

    @NonNull
    public static PerksPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PerksPointActivityBinding bind(@NonNull View view) {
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
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
