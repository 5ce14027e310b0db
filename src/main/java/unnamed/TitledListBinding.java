/*
 * Binds a layout holding image views, text views and a RecyclerView under a CoordinatorLayout
 * root, with no included layouts and no observed fields. mapBindings fills nine slots: slot 0 is
 * the root, kept in coordinatorRoot, and slots 1 to 8 come from VIEW_ID_MAP. Its flags only record
 * whether a full rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;

public class TitledListBinding extends TitledListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    /**
     * Starts at -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(2131296439, 1);
        VIEW_ID_MAP.put(2131296762, 2);
        VIEW_ID_MAP.put(2131297324, 3);
        // This entry uses a resource id rather than a literal. The slot it takes (4) must
        // still be unique below 9.
        VIEW_ID_MAP.put(R.id.title, 4);
        VIEW_ID_MAP.put(2131297151, 5);
        VIEW_ID_MAP.put(2131296949, 6);
        VIEW_ID_MAP.put(2131296431, 7);
        VIEW_ID_MAP.put(2131296428, 8);
    }


    public TitledListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one more than the highest slot in VIEW_ID_MAP, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    public TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each cast slot must match the layout's view type, and bindings[0]
        // stays in this class instead of going to the base.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1, the only flag bit this binding uses, and schedules a rebind; hasPendingBindings
     * then stays true until the flags are cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void clearBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Always false, because the constructor registered no observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
