package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.views.custom.MaskedImageView;

/**
 * Binding for layout/camera_overlay.
 */
public class CameraOverlayBinding extends ViewDataBinding {

    @NonNull
    public final View helpButton;
    @NonNull
    public final ImageView torchButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View previewContainer;
    @NonNull
    public final View bottomContainer;
    @NonNull
    public final View tipsContainer;
    @NonNull
    public final View tipsLabel;
    @NonNull
    public final View dimOverlay;
    @NonNull
    public final View captureHint;
    @NonNull
    public final MaskedImageView maskedImage;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public CameraOverlayBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        helpButton = root.findViewById(R.id.helpButton);
        torchButton = root.findViewById(R.id.torchButton);
        closeButton = root.findViewById(R.id.closeButton);
        countText = root.findViewById(R.id.countText);
        previewContainer = root.findViewById(R.id.previewContainer);
        bottomContainer = root.findViewById(R.id.bottomContainer);
        tipsContainer = root.findViewById(R.id.tipsContainer);
        tipsLabel = root.findViewById(R.id.tipsLabel);
        dimOverlay = root.findViewById(R.id.dimOverlay);
        captureHint = root.findViewById(R.id.captureHint);
        maskedImage = root.findViewById(R.id.maskedImage);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CameraOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.camera_overlay, parent, attachToParent);
    }

    @NonNull
    public static CameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraOverlayBinding bind(@NonNull View view) {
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
