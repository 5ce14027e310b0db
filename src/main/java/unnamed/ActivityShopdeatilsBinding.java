/*
 * Data-binding glue for a shop detail screen. The constructor maps the inflated view tree into
 * fields and calls invalidateAll. Setters and observable callbacks OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later copies and clears those bits and
 * pushes merchant values into the favourite image, payout text, divider and sale text. The
 * included toolbar binding is kept in step by forwarding invalidation, pending checks and
 * execution to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo;

public class ActivityShopdeatilsBinding extends ShopDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View divider;
    public final TextView payoutText;
    // 0x1: toolbar changed, 0x2: merchant changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;
    public final TextView saleText;

    /**
     * Only fieldId 0 sets the merchant bit and returns true; any other field id leaves the flags
     * unchanged and returns false.
     */
    public final boolean onChangeMerchant(ShopdetailResponsePojo.MerchantBean merchant, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Root slot 0 includes the "toolbar" layout, stored in binding slot 5 of the 12-slot array
        // that the constructor indexes.
        sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 5 }, new int[] { 2131493112 });
        (sViewsWithIds = new SparseIntArray()).put(2131296869, 7);
        ActivityShopdeatilsBinding.sViewsWithIds.put(2131296870, 8);
        ActivityShopdeatilsBinding.sViewsWithIds.put(2131296654, 9);
        ActivityShopdeatilsBinding.sViewsWithIds.put(2131297195, 10);
        ActivityShopdeatilsBinding.sViewsWithIds.put(2131296623, 11);
        ActivityShopdeatilsBinding.sViewsWithIds.put(com.microblink.camera.ui.R.id.root, 6);
    }

    public ActivityShopdeatilsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 12-slot array that the second constructor reads by index, so slot
        // numbers there must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityShopdeatilsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the toolbar and slot 1 for the
        // merchant, matching onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[9],
                (ImageView) bindings[1], (ToolbarBinding) bindings[5], (ImageView) bindings[7], (ImageView) bindings[8],
                (FrameLayout) bindings[6], (TextView) bindings[10]);
        // Clearing the binding tags stops these views from being mapped again as unbound views.
        this.contentLayout.setTag(null);
        this.favoriteImage.setTag(null);
        setContainedBinding(this.toolbar);
        this.payoutText = (TextView) bindings[2];
        this.payoutText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.saleText = (TextView) bindings[4];
        this.saleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just 0x4, so the first executeBindings refreshes
        // every merchant-bound view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ShopdetailResponsePojo.MerchantBean mMerchant = this.mMerchant;
        // Either the merchant bit or the invalidate-all bit starts the update, so a fresh binding
        // with no merchant still resets the views.
        long merchantDirty = dirtyFlags & 0x6L;
        String payout;
        boolean isFavorite;
        String sale;
        int hasSale = 0;
        int saleVisibility;
        String saleOrEmpty = null;
        if (merchantDirty != 0L) {
            if (mMerchant != null) {
                // Example: a merchant whose sale text is "10% off" gives hasSale 1 and VISIBLE,
                // while a null merchant gives a null payout, false favourite, hasSale 0 and GONE.
                sale = mMerchant.getSaleFormatted() != null ? mMerchant.getSaleFormatted().toString() : null;
                isFavorite = mMerchant.isIsFavorite();
                payout = mMerchant.getPayoutFormatted();
            }
            else {
                payout = null;
                sale = null;
                isFavorite = false;
            }
            if (sale != null) {
                hasSale = 1;
            }
            else {
                hasSale = 0;
            }
            if (merchantDirty != 0L) {
                dirtyFlags |= hasSale != 0 ? 80L : 40L;
            }
            // With no sale text, the divider and sale text are hidden.
            if (hasSale != 0) {
                saleVisibility = View.VISIBLE;
            }
            else {
                saleVisibility = View.GONE;
            }
        }
        else {
            payout = null;
            sale = null;
            saleVisibility = View.VISIBLE;
            isFavorite = false;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (hasSale != 0) {
                saleOrEmpty = sale;
            }
            else {
                // The hidden sale view also gets an empty string, so no old sale text stays in it.
                saleOrEmpty = "";
            }
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ShopdetailResponsePojo.favLogoImage(this.favoriteImage, isFavorite);
            TextViewBindingAdapter.setText(this.payoutText, payout);
            this.divider.setVisibility(saleVisibility);
            TextViewBindingAdapter.setText(this.saleText, saleOrEmpty);
            this.saleText.setVisibility(saleVisibility);
        }
        // Runs on every pass, whatever the flags are, so the toolbar applies its own pending
        // changes.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no dirty bits of its own, the binding still reports pending work if the included
        // toolbar has some.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so all other bits are dropped; the toolbar is invalidated
            // separately on the next line.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar and 1 is the merchant; any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeMerchant((ShopdetailResponsePojo.MerchantBean) object, fieldId);
        }
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    @Override
    public void setMerchant(final ShopdetailResponsePojo.MerchantBean mMerchant) {
        // Registering under local id 1 routes later change notices from this merchant to
        // onFieldChange and replaces the previous registration for that id.
        this.updateRegistration(1, mMerchant);
        this.mMerchant = mMerchant;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
