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
 * Binding for layout/rate_app_dialog_popup (built by RateAppDialogPopupBinding).
 */
public abstract class RateAppDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yesButton;
    @NonNull
    public final TextView noButton;
    @NonNull
    public final TextView thirdButton;
    @NonNull
    public final View optionsLayout;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected RateAppDialogBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        titleText = root.findViewById(R.id.titleText);
        yesButton = root.findViewById(R.id.yesButton);
        noButton = root.findViewById(R.id.noButton);
        thirdButton = root.findViewById(R.id.thirdButton);
        optionsLayout = root.findViewById(R.id.optionsLayout);
    }

    @NonNull
    public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rate_app_dialog_popup, parent, attachToParent);
    }

    @NonNull
    public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RateAppDialogBinding bind(@NonNull View view) {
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
