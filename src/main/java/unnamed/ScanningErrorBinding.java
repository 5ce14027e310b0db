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
 * Binding for layout/fragment_scanning_error (built by FragmentScanningErrorBinding).
 */
public abstract class ScanningErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorMessageText;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View scanAnotherButton;
    @NonNull
    public final View recentActivityButton;
    @NonNull
    public final View needHelpButton;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ScanningErrorBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        errorMessageText = root.findViewById(R.id.errorMessageText);
        closeButton = root.findViewById(R.id.closeButton);
        scanAnotherButton = root.findViewById(R.id.scanAnotherButton);
        recentActivityButton = root.findViewById(R.id.recentActivityButton);
        needHelpButton = root.findViewById(R.id.needHelpButton);
    }

    @NonNull
    public static ScanningErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scanning_error, parent, attachToParent);
    }

    @NonNull
    public static ScanningErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScanningErrorBinding bind(@NonNull View view) {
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
