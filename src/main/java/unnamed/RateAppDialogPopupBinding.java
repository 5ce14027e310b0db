package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/rate_app_dialog_popup.
 */
public class RateAppDialogPopupBinding extends RateAppDialogBinding {

    public RateAppDialogPopupBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
