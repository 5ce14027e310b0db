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

/**
 * Binding for layout/row_answer_surveys (built by RowAnswerSurveysBinding).
 */
public abstract class ItemSurveyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvSurveyId;
    @NonNull
    public final TextView tvLoi;
    @NonNull
    public final View btnDetails;
    @NonNull
    public final View ivNote;
    @NonNull
    public final View ivFeatured;
    @NonNull
    public final View btnBonus;
    @NonNull
    public final TextView tvBonus;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ItemSurveyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        tvPoints = root.findViewById(R.id.tvPoints);
        tvSurveyId = root.findViewById(R.id.tvSurveyId);
        tvLoi = root.findViewById(R.id.tvLoi);
        btnDetails = root.findViewById(R.id.btnDetails);
        ivNote = root.findViewById(R.id.ivNote);
        ivFeatured = root.findViewById(R.id.ivFeatured);
        btnBonus = root.findViewById(R.id.btnBonus);
        tvBonus = root.findViewById(R.id.tvBonus);
    }

    @NonNull
    public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_answer_surveys, parent, attachToParent);
    }

    @NonNull
    public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSurveyBinding bind(@NonNull View view) {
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
