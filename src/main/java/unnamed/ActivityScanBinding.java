package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.microblink.RecognizerView;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_scan.
 */
public class ActivityScanBinding extends ViewDataBinding {

    @NonNull
    public final RecognizerView recognizerView;
    @NonNull
    public final CameraOverlayBinding overlay;
    @NonNull
    public final View shutterButton;
    @NonNull
    public final View addMoreButton;
    @NonNull
    public final View retakeButton;
    @NonNull
    public final View submitButton;
    @NonNull
    public final View hintLabel;
    @NonNull
    public final View progressView;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public ActivityScanBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        recognizerView = root.findViewById(R.id.recognizerView);
        overlay = DataBindingUtil.bind(root.findViewById(R.id.overlay));
        setContainedBinding(overlay);
        shutterButton = root.findViewById(R.id.shutterButton);
        addMoreButton = root.findViewById(R.id.addMoreButton);
        retakeButton = root.findViewById(R.id.retakeButton);
        submitButton = root.findViewById(R.id.submitButton);
        hintLabel = root.findViewById(R.id.hintLabel);
        progressView = root.findViewById(R.id.progressView);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_scan, parent, attachToParent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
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
        executeBindingsOn(overlay);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
