package com.teltelin.mypointsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationUiState;

/**
 * Binding for layout/fragment_verify_your_account_main (built by FragmentVerifyYourAccountMainBinding).
 */
public abstract class FragmentVerifyYourAccountMainBinding extends ViewDataBinding {

    @NonNull
    public final View btnBack;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final View phoneContainer;
    @NonNull
    public final View progressBar;
    @NonNull
    public final TextView tvError;

    @Nullable
    protected com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationUiState mUiState;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected FragmentVerifyYourAccountMainBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        btnBack = root.findViewById(R.id.btnBack);
        btnContinue = root.findViewById(R.id.btnContinue);
        etPhone = root.findViewById(R.id.etPhone);
        tvCountryCode = root.findViewById(R.id.tvCountryCode);
        phoneContainer = root.findViewById(R.id.phoneContainer);
        progressBar = root.findViewById(R.id.progressBar);
        tvError = root.findViewById(R.id.tvError);
    }

    @NonNull
    public static FragmentVerifyYourAccountMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_verify_your_account_main, parent, attachToParent);
    }

    @NonNull
    public static FragmentVerifyYourAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVerifyYourAccountMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setUiState(@Nullable com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationUiState uiState) {
        mUiState = uiState;
        synchronized (this) {
            dirty |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Nullable
    public com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationUiState getUiState() {
        return mUiState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR ids are generated here: a variable is set through its own setter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0L;
        }
        if ((dirty & 0x1L) != 0) dirty |= 0x2L;
        final com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationUiState uiState = mUiState;
        if ((dirty & 0x2L) != 0 && uiState != null && !uiState.getMessage().isEmpty()) tvError.setText(uiState.getMessage());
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
