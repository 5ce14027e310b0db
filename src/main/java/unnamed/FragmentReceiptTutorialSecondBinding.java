package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/fragment_receipt_tutorial_second.
 */
public class FragmentReceiptTutorialSecondBinding extends ReceiptTutorialSecondBinding {

    public FragmentReceiptTutorialSecondBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
