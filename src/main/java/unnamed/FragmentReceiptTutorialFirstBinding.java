package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/fragment_receipt_tutorial_first.
 */
public class FragmentReceiptTutorialFirstBinding extends ReceiptTutorialFirstBinding {

    public FragmentReceiptTutorialFirstBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
