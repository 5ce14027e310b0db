package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_shop_all_stores (built by FragmentShopAllStoresBinding).
 */
public abstract class ShopAllStoresBinding extends ViewDataBinding {

    @NonNull
    public final ListView shopList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View listContainer;
    @NonNull
    public final LinearLayout indexContainer;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ShopAllStoresBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        shopList = root.findViewById(R.id.shopList);
        statusText = root.findViewById(R.id.statusText);
        emptyView = root.findViewById(R.id.emptyView);
        listContainer = root.findViewById(R.id.listContainer);
        indexContainer = root.findViewById(R.id.indexContainer);
    }

    @NonNull
    public static ShopAllStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shop_all_stores, parent, attachToParent);
    }

    @NonNull
    public static ShopAllStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopAllStoresBinding bind(@NonNull View view) {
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
