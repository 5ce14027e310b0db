package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_redeem_ledger (built by FragmentRedeemLedgerBinding).
 */
public abstract class RedeemLedgerBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final View backButton;
    @NonNull
    public final View forwardButton;
    @NonNull
    public final View reloadButton;
    @NonNull
    public final View refreshButton;
    @NonNull
    public final View controlsLayout;
    @NonNull
    public final View progressBar;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected RedeemLedgerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        webView = root.findViewById(R.id.webView);
        backButton = root.findViewById(R.id.backButton);
        forwardButton = root.findViewById(R.id.forwardButton);
        reloadButton = root.findViewById(R.id.reloadButton);
        refreshButton = root.findViewById(R.id.refreshButton);
        controlsLayout = root.findViewById(R.id.controlsLayout);
        progressBar = root.findViewById(R.id.progressBar);
    }

    @NonNull
    public static RedeemLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_ledger, parent, attachToParent);
    }

    @NonNull
    public static RedeemLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RedeemLedgerBinding bind(@NonNull View view) {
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
