package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_daily_goal_web_content (built by ActivityDailyGoalWebContentBinding).
 */
public abstract class WebContentBinding2 extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final View backButton;
    @NonNull
    public final View reloadButton;
    @NonNull
    public final View forwardButton;
    @NonNull
    public final View controlsBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected WebContentBinding2(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        webView = root.findViewById(R.id.webView);
        backButton = root.findViewById(R.id.backButton);
        reloadButton = root.findViewById(R.id.reloadButton);
        forwardButton = root.findViewById(R.id.forwardButton);
        controlsBar = root.findViewById(R.id.controlsBar);
        rootLayout = root.findViewById(R.id.rootLayout);
        toolbarBinding = DataBindingUtil.bind(root.findViewById(R.id.toolbarBinding));
        setContainedBinding(toolbarBinding);
    }

    @NonNull
    public static WebContentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_daily_goal_web_content, parent, attachToParent);
    }

    @NonNull
    public static WebContentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebContentBinding2 bind(@NonNull View view) {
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
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
