package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_signup (built by ActivitySignupBinding).
 */
public abstract class SignupActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final TextView termsTextView;
    @NonNull
    public final View submitButton;
    @NonNull
    public final View rootLayout;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected SignupActivityBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        emailEditText = root.findViewById(R.id.emailEditText);
        passwordEditText = root.findViewById(R.id.passwordEditText);
        termsCheckBox = root.findViewById(R.id.termsCheckBox);
        termsTextView = root.findViewById(R.id.termsTextView);
        submitButton = root.findViewById(R.id.submitButton);
        rootLayout = root.findViewById(R.id.rootLayout);
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_signup, parent, attachToParent);
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignupActivityBinding bind(@NonNull View view) {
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
