package com.teltelin.mypointsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_feedback.
 */
public class FragmentFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final View d;
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    @NonNull
    public final unnamed.LayoutTimerWheelSmallBinding g;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public FragmentFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        b = root.findViewById(R.id.b);
        c = root.findViewById(R.id.c);
        d = root.findViewById(R.id.d);
        e = root.findViewById(R.id.e);
        f = root.findViewById(R.id.f);
        g = DataBindingUtil.bind(root.findViewById(R.id.g));
        setContainedBinding(g);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, parent, attachToParent);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFeedbackBinding bind(@NonNull View view) {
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
        executeBindingsOn(g);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        g.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (g.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
