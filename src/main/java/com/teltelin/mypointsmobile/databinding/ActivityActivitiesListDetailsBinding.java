package com.teltelin.mypointsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_activities_list_details (built by ActivityActivitiesListDetailsBinding).
 */
public abstract class ActivityActivitiesListDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final unnamed.ToolbarBinding toolbarLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ActivityActivitiesListDetailsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        headerTextView = root.findViewById(R.id.headerTextView);
        toolbarLayout = DataBindingUtil.bind(root.findViewById(R.id.toolbarLayout));
        setContainedBinding(toolbarLayout);
        container = root.findViewById(R.id.container);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    @NonNull
    public static ActivityActivitiesListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_activities_list_details, parent, attachToParent);
    }

    @NonNull
    public static ActivityActivitiesListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityActivitiesListDetailsBinding bind(@NonNull View view) {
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
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
