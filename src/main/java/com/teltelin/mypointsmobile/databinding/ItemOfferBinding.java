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
 * Binding for layout/list_item_offer (built by ListItemOfferBinding).
 */
public abstract class ItemOfferBinding extends ViewDataBinding {

    @NonNull
    public final View offerCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView offerImage;
    @NonNull
    public final ImageView selectedIcon;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ItemOfferBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        offerCard = root.findViewById(R.id.offerCard);
        titleText = root.findViewById(R.id.titleText);
        offerImage = root.findViewById(R.id.offerImage);
        selectedIcon = root.findViewById(R.id.selectedIcon);
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_offer, parent, attachToParent);
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfferBinding bind(@NonNull View view) {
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
