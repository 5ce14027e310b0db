package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_shop_earn_point_web (built by ActivityShopEarnPointWebBinding).
 */
public abstract class EarnPointWebBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected EarnPointWebBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        webView = root.findViewById(R.id.webView);
        mainLayout = root.findViewById(R.id.mainLayout);
        toolbarLayout = DataBindingUtil.bind(root.findViewById(R.id.toolbarLayout));
        setContainedBinding(toolbarLayout);
    }

    @NonNull
    public static EarnPointWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shop_earn_point_web, parent, attachToParent);
    }

    @NonNull
    public static EarnPointWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EarnPointWebBinding bind(@NonNull View view) {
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
