package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/row_profile_survey (built by RowProfileSurveyBinding).
 */
public abstract class ItemProfileSurveyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final View layoutAnswer;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ItemProfileSurveyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        tvAnswer = root.findViewById(R.id.tvAnswer);
        checkBox = root.findViewById(R.id.checkBox);
        layoutAnswer = root.findViewById(R.id.layoutAnswer);
    }

    @NonNull
    public static ItemProfileSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_profile_survey, parent, attachToParent);
    }

    @NonNull
    public static ItemProfileSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProfileSurveyBinding bind(@NonNull View view) {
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
