package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_manual_review (built by FragmentManualReviewBinding).
 */
public abstract class ManualReviewBinding extends ViewDataBinding {

    @NonNull
    public final View closeButton;
    @NonNull
    public final View submitButton;
    @NonNull
    public final RecyclerView offersRecyclerView;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ManualReviewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        closeButton = root.findViewById(R.id.closeButton);
        submitButton = root.findViewById(R.id.submitButton);
        offersRecyclerView = root.findViewById(R.id.offersRecyclerView);
    }

    @NonNull
    public static ManualReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manual_review, parent, attachToParent);
    }

    @NonNull
    public static ManualReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManualReviewBinding bind(@NonNull View view) {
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
