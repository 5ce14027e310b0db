package com.teltelin.mypointsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_location_permission (built by FragmentLocationPermissionBinding).
 */
public abstract class FragmentLocationPermissionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final Button btnAllow;
    @NonNull
    public final Button btnCancel;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected FragmentLocationPermissionBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        tvDesc = root.findViewById(R.id.tvDesc);
        btnAllow = root.findViewById(R.id.btnAllow);
        btnCancel = root.findViewById(R.id.btnCancel);
    }

    @NonNull
    public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location_permission, parent, attachToParent);
    }

    @NonNull
    public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLocationPermissionBinding bind(@NonNull View view) {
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
