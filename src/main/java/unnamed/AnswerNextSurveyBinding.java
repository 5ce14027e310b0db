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
 * Binding for layout/answer_dialog_layout (built by AnswerDialogLayoutBinding).
 */
public abstract class AnswerNextSurveyBinding extends ViewDataBinding {

    @NonNull
    public final View closeButton;
    @NonNull
    public final View featuredLabel;
    @NonNull
    public final TextView sbText;
    @NonNull
    public final View noteIcon;
    @NonNull
    public final View startSurveyButton;
    @NonNull
    public final TextView loiText;
    @NonNull
    public final View casButton;
    @NonNull
    public final CheckBox dontShowCheckBox;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected AnswerNextSurveyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        closeButton = root.findViewById(R.id.closeButton);
        featuredLabel = root.findViewById(R.id.featuredLabel);
        sbText = root.findViewById(R.id.sbText);
        noteIcon = root.findViewById(R.id.noteIcon);
        startSurveyButton = root.findViewById(R.id.startSurveyButton);
        loiText = root.findViewById(R.id.loiText);
        casButton = root.findViewById(R.id.casButton);
        dontShowCheckBox = root.findViewById(R.id.dontShowCheckBox);
    }

    @NonNull
    public static AnswerNextSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.answer_dialog_layout, parent, attachToParent);
    }

    @NonNull
    public static AnswerNextSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnswerNextSurveyBinding bind(@NonNull View view) {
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
