/*
 * Concrete binding for activity_ncrave_screen. It maps the six id'd views and the root into a
 * bindings array and passes them to the parent in its constructor order. The only variable, mAd,
 * is routed from setVariable to setMAd. A rebind clears the dirty flags without updating any view.
 */
package com.teltelin.adsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.adsdk.BR;
import com.teltelin.adsdk.R;

public class ActivityNcraveScreenBindingImpl extends ActivityNcraveScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six views take slots 1 to 6, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.ncrave_timer, 2);
        sViewsWithIds.put(R.id.play_pause_btn, 3);
        sViewsWithIds.put(R.id.web_view_container, 4);
        sViewsWithIds.put(R.id.nCrave_WebView, 5);
        sViewsWithIds.put(R.id.web_view_progress_bar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNcraveScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at index 0 plus 6 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNcraveScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order rather than the slot order, so the WebView from
        // slot 5 comes second and the timer from slot 2 comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. The mAd flag, 0x1L, stays clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable id that matches BR.mAd is cast to NCraveAd, so any other type there throws
        // ClassCastException.
        if (BR.mAd == variableId) {
            setMAd((com.teltelin.adsdk.vo.NCraveAd) variable);
        }
        else {
            // Any other id reports false, meaning the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMAd(@Nullable com.teltelin.adsdk.vo.NCraveAd MAd) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, so the views do
        // not change.
        this.mMAd = MAd;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads mAd here, so executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAd
        flag 1 (0x2L): null
    flag mapping end*/
}
