package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;

/**
 * Binding for layout/fragment_more.
 */
public class FragmentMoreBinding extends ViewDataBinding {

    @NonNull
    public final View logout;
    @NonNull
    public final View helpCenter;
    @NonNull
    public final View terms;
    @NonNull
    public final View privacy;
    @NonNull
    public final View financialIncentivesNotice;
    @NonNull
    public final View saleInfoNotice;
    @NonNull
    public final View accessibility;
    @NonNull
    public final View ledger;
    @NonNull
    public final View redeem;
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final TextView userName;

    @Nullable
    protected com.teltelin.mypointsmobile.pojo.UserStatusResonspe mUserStatus;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public FragmentMoreBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        logout = root.findViewById(R.id.logout);
        helpCenter = root.findViewById(R.id.helpCenter);
        terms = root.findViewById(R.id.terms);
        privacy = root.findViewById(R.id.privacy);
        financialIncentivesNotice = root.findViewById(R.id.financialIncentivesNotice);
        saleInfoNotice = root.findViewById(R.id.saleInfoNotice);
        accessibility = root.findViewById(R.id.accessibility);
        ledger = root.findViewById(R.id.ledger);
        redeem = root.findViewById(R.id.redeem);
        appVersion = root.findViewById(R.id.appVersion);
        userName = root.findViewById(R.id.userName);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_more, parent, attachToParent);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setUserStatus(@Nullable com.teltelin.mypointsmobile.pojo.UserStatusResonspe userStatus) {
        mUserStatus = userStatus;
        synchronized (this) {
            dirty |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Nullable
    public com.teltelin.mypointsmobile.pojo.UserStatusResonspe getUserStatus() {
        return mUserStatus;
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
        final com.teltelin.mypointsmobile.pojo.UserStatusResonspe userStatus = mUserStatus;
        if ((dirty & 0x2L) != 0 && userStatus != null) userName.setText(userStatus.getName());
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
