/*
 * Binds the fragment_scan_results layout, which has no included layouts and no observed fields.
 * mapBindings fills 28 slots, the root coordinator through its tag and the rest through
 * VIEW_ID_MAP, and the constructor casts them into the base class. The only data path is
 * setViewModel, which stores the view model and sets bit 0x1, after which executeBindings copies
 * one value into happyResultDetails.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;

public class ScanResultsBinding extends ScanResultsBindingBase {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included slots to
     * fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1 so the binding is pending until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        // Maps view ids to slots 1 to 27; slot 0 is the tagged root, giving the count of 28 passed
        // to mapBindings.
        VIEW_ID_MAP.put(2131297038, 1);
        VIEW_ID_MAP.put(2131296643, 2);
        VIEW_ID_MAP.put(2131296457, 3);
        VIEW_ID_MAP.put(2131296739, 4);
        VIEW_ID_MAP.put(2131296740, 5);
        VIEW_ID_MAP.put(2131297311, 6);
        VIEW_ID_MAP.put(2131296613, 7);
        VIEW_ID_MAP.put(2131296614, 8);
        VIEW_ID_MAP.put(2131296818, 9);
        VIEW_ID_MAP.put(2131296725, 10);
        VIEW_ID_MAP.put(2131296615, 11);
        VIEW_ID_MAP.put(2131296616, 12);
        VIEW_ID_MAP.put(2131296819, 13);
        VIEW_ID_MAP.put(2131296731, 14);
        VIEW_ID_MAP.put(2131297277, 15);
        VIEW_ID_MAP.put(2131297276, 16);
        VIEW_ID_MAP.put(2131296780, 17);
        VIEW_ID_MAP.put(2131296781, 18);
        VIEW_ID_MAP.put(2131296821, 19);
        VIEW_ID_MAP.put(2131296728, 20);
        VIEW_ID_MAP.put(2131296782, 21);
        VIEW_ID_MAP.put(2131296783, 22);
        VIEW_ID_MAP.put(2131296822, 23);
        VIEW_ID_MAP.put(2131296730, 24);
        VIEW_ID_MAP.put(2131296448, 25);
        VIEW_ID_MAP.put(2131296444, 26);
        VIEW_ID_MAP.put(2131296446, 27);
    }


    @NonNull
    public static ScanResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scan_results, parent, attachToParent);
    }

    public ScanResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_ID_MAP));
    }

    public ScanResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no observed local fields, which is why onFieldChange
        // returns false for every id; each cast slot must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the layout used to locate the root during mapBindings.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it registers no contained bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2: everything; setViewModel adds 0x1. Any nonzero value makes hasPendingBindings
            // true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void clearBindings() {
        // Zeroes the flags without requesting a rebind.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel ViewModel) {
        // The view model is assigned before the lock is taken, and requestRebind then schedules
        // executeBindings; null is accepted and makes the next pass skip the text update.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** The total points line shows the view model's points (cashBack). */
    @Override
    protected void executeBindings() {
        // Flags are cleared before the view model is read, so a setViewModel arriving during the
        // update sets 0x1 again and requests another pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // When no view model is set, happyResultDetails keeps whatever text it already had.
        if (viewModel != null) {
            happyResultDetails.setText(viewModel.getCashBack().getValue());
        }
    }

}
