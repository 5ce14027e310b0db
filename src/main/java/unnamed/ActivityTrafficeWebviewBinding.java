package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_traffice_webview (the traffic check page): the page, the countdown
 * label and the loading bar.
 */
public class ActivityTrafficeWebviewBinding extends ViewDataBinding {

    @NonNull
    public final WebView trafficWebView;
    @NonNull
    public final TextView trafficTimerTv;
    @NonNull
    public final ProgressBar trafficProgress;

    public ActivityTrafficeWebviewBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        trafficWebView = root.findViewById(R.id.trafficWebView);
        trafficTimerTv = root.findViewById(R.id.trafficTimerTv);
        trafficProgress = root.findViewById(R.id.trafficProgress);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions.
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
