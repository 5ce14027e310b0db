package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/missing_info_modal.
 */
public class MissingInfoModalBinding extends PopupMissingInfoBinding {

    public MissingInfoModalBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
