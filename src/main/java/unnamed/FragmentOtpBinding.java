package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;
import unnamed.OtpState;

/**
 * Binding for layout/fragment_otpview (built by FragmentOtpviewBinding).
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {

    @NonNull
    public final com.chaos.view.PinView otpPin;
    @NonNull
    public final View otpVerification;
    @NonNull
    public final View backButton;
    @NonNull
    public final View resendCodeButton;
    @NonNull
    public final TextView verificationErrorLabel;
    @NonNull
    public final TextView resendCountdownLabel;
    @NonNull
    public final View sendingProgressBar;

    @Nullable
    protected unnamed.OtpState mState;

    @Nullable
    protected com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment mFragment;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected FragmentOtpBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        otpPin = root.findViewById(R.id.otpPin);
        otpVerification = root.findViewById(R.id.otpVerification);
        backButton = root.findViewById(R.id.backButton);
        resendCodeButton = root.findViewById(R.id.resendCodeButton);
        verificationErrorLabel = root.findViewById(R.id.verificationErrorLabel);
        resendCountdownLabel = root.findViewById(R.id.resendCountdownLabel);
        sendingProgressBar = root.findViewById(R.id.sendingProgressBar);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_otpview, parent, attachToParent);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOtpBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setState(@Nullable unnamed.OtpState state) {
        mState = state;
        synchronized (this) {
            dirty |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Nullable
    public unnamed.OtpState getState() {
        return mState;
    }

    public void setFragment(@Nullable com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            dirty |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Nullable
    public com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment getFragment() {
        return mFragment;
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
        final unnamed.OtpState state = mState;
        if ((dirty & 0x2L) != 0 && state != null) { resendCodeButton.setEnabled(!state.getCooldownActive()); otpVerification.setEnabled(state.getPinComplete()); verificationErrorLabel.setVisibility(state.getHasError() ? View.VISIBLE : View.INVISIBLE); resendCountdownLabel.setVisibility(state.getCooldownActive() ? View.VISIBLE : View.GONE); }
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
