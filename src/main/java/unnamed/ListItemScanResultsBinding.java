package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/list_item_scan_results.
 */
public class ListItemScanResultsBinding extends com.teltelin.mypointsmobile.databinding.ItemResultBinding {

    public ListItemScanResultsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
