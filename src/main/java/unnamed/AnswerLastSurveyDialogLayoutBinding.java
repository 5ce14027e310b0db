package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/answer_last_survey_dialog_layout.
 */
public class AnswerLastSurveyDialogLayoutBinding extends AnswerLastSurveyBinding {

    public AnswerLastSurveyDialogLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
