package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_receipt_tutorial_third (built by FragmentReceiptTutorialThirdBinding).
 */
public abstract class ReceiptTutorialThirdBinding extends ViewDataBinding {

    @NonNull
    public final View skipButton;
    @NonNull
    public final View scanReceiptButton;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ReceiptTutorialThirdBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        skipButton = root.findViewById(R.id.skipButton);
        scanReceiptButton = root.findViewById(R.id.scanReceiptButton);
    }

    @NonNull
    public static ReceiptTutorialThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_tutorial_third, parent, attachToParent);
    }

    @NonNull
    public static ReceiptTutorialThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReceiptTutorialThirdBinding bind(@NonNull View view) {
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
