package com.teltelin.mypointsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/list_item_discover_offer (built by ListItemDiscoverOfferBinding).
 */
public abstract class DiscoverOfferBinding extends ViewDataBinding {

    @NonNull
    public final View offerCard;
    @NonNull
    public final ImageView imgOffer;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtSubHeader;
    @NonNull
    public final TextView txtPayout;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected DiscoverOfferBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        offerCard = root.findViewById(R.id.offerCard);
        imgOffer = root.findViewById(R.id.imgOffer);
        txtHeader = root.findViewById(R.id.txtHeader);
        txtSubHeader = root.findViewById(R.id.txtSubHeader);
        txtPayout = root.findViewById(R.id.txtPayout);
    }

    @NonNull
    public static DiscoverOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_discover_offer, parent, attachToParent);
    }

    @NonNull
    public static DiscoverOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiscoverOfferBinding bind(@NonNull View view) {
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
