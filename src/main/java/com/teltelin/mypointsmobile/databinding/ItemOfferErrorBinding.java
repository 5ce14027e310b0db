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
 * Binding for layout/list_item_offer_error (built by ListItemOfferErrorBinding).
 */
public abstract class ItemOfferErrorBinding extends ViewDataBinding {

    @NonNull
    public final View offerCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView offerImage;
    @NonNull
    public final View reviewOverlay;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ItemOfferErrorBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        offerCard = root.findViewById(R.id.offerCard);
        titleText = root.findViewById(R.id.titleText);
        subtitleText = root.findViewById(R.id.subtitleText);
        offerImage = root.findViewById(R.id.offerImage);
        reviewOverlay = root.findViewById(R.id.reviewOverlay);
    }

    @NonNull
    public static ItemOfferErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_offer_error, parent, attachToParent);
    }

    @NonNull
    public static ItemOfferErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfferErrorBinding bind(@NonNull View view) {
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
