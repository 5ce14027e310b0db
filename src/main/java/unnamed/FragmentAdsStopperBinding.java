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
 * Binding for layout/fragment_ads_stopper.
 */
public class FragmentAdsStopperBinding extends ViewDataBinding {

    @NonNull
    public final TextView exitTv;
    @NonNull
    public final TextView keepShowingTv;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public FragmentAdsStopperBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        exitTv = root.findViewById(R.id.exit_tv);
        keepShowingTv = root.findViewById(R.id.keep_showing_tv);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAdsStopperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ads_stopper, parent, attachToParent);
    }

    @NonNull
    public static FragmentAdsStopperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdsStopperBinding bind(@NonNull View view) {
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
