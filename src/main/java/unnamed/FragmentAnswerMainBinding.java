package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_answer_main.
 */
public class FragmentAnswerMainBinding extends ViewDataBinding {

    @NonNull
    public final View loader;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView surveysRecyclerView;
    @NonNull
    public final View aboutMeButton;
    @NonNull
    public final LayoutAnswerNotVerifiedBinding notVerifiedLayout;
    @NonNull
    public final LayoutNoSurveyBinding noSurveyLayout;
    @NonNull
    public final LayoutSurveyBlockedBinding surveyBlockedLayout;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public FragmentAnswerMainBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        loader = root.findViewById(R.id.loader);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        surveysRecyclerView = root.findViewById(R.id.surveysRecyclerView);
        aboutMeButton = root.findViewById(R.id.aboutMeButton);
        notVerifiedLayout = DataBindingUtil.bind(root.findViewById(R.id.notVerifiedLayout));
        setContainedBinding(notVerifiedLayout);
        noSurveyLayout = DataBindingUtil.bind(root.findViewById(R.id.noSurveyLayout));
        setContainedBinding(noSurveyLayout);
        surveyBlockedLayout = DataBindingUtil.bind(root.findViewById(R.id.surveyBlockedLayout));
        setContainedBinding(surveyBlockedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAnswerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_answer_main, parent, attachToParent);
    }

    @NonNull
    public static FragmentAnswerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAnswerMainBinding bind(@NonNull View view) {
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
