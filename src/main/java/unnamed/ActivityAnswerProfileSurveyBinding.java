package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/activity_answer_profile_survey.
 */
public class ActivityAnswerProfileSurveyBinding extends AnswerProfileSurveyBinding {

    public ActivityAnswerProfileSurveyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
