package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/activity_answer_profile_survey (built by ActivityAnswerProfileSurveyBinding).
 */
public abstract class AnswerProfileSurveyBinding extends ViewDataBinding {

    @NonNull
    public final View loader;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final View questionLayout;
    @NonNull
    public final View headerLayout;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView answersRecyclerView;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View closeIcon;
    @NonNull
    public final View submitButton;
    @NonNull
    public final TextView awardInfoText;
    @NonNull
    public final RewardAlert rewardAlert;
    @NonNull
    public final LayoutNoSurveyProfileBinding noQuestionsView;
    @NonNull
    public final LayoutSurveyBlockedBinding limitReachedView;
    @NonNull
    public final ProgressLayout progressLayout;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    /** The views of the rewardAlert group. */
    public static final class RewardAlert {
        @NonNull
        public final View alertLayout;
        @NonNull
        public final TextView rewardText;
        @NonNull
        public final View alertPrimaryButton;
        @NonNull
        public final View alertSecondaryButton;

        RewardAlert(View group) {
            alertLayout = group.findViewById(R.id.alertLayout);
            rewardText = group.findViewById(R.id.rewardText);
            alertPrimaryButton = group.findViewById(R.id.answerMoreBtn);
            alertSecondaryButton = group.findViewById(R.id.crossIcon);
        }
    }

    /** The views of the progressLayout group. */
    public static final class ProgressLayout {
        @NonNull
        public final ProgressBar progressBar;
        @NonNull
        public final TextView progressText;
        @NonNull
        public final TextView totalText;

        ProgressLayout(View group) {
            progressBar = group.findViewById(R.id.progressBar);
            progressText = group.findViewById(R.id.progressText);
            totalText = group.findViewById(R.id.totalText);
        }
    }

    protected AnswerProfileSurveyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        loader = root.findViewById(R.id.loader);
        contentLayout = root.findViewById(R.id.contentLayout);
        questionLayout = root.findViewById(R.id.questionLayout);
        headerLayout = root.findViewById(R.id.headerLayout);
        questionText = root.findViewById(R.id.questionText);
        scrollView = root.findViewById(R.id.scrollView);
        answersRecyclerView = root.findViewById(R.id.answersRecyclerView);
        closeButton = root.findViewById(R.id.backBtn);
        closeIcon = root.findViewById(R.id.backIV);
        submitButton = root.findViewById(R.id.nextBtn);
        awardInfoText = root.findViewById(R.id.awardInfoText);
        rewardAlert = new RewardAlert(root.findViewById(R.id.rewardAlert));
        noQuestionsView = DataBindingUtil.bind(root.findViewById(R.id.noQuestionsView));
        setContainedBinding(noQuestionsView);
        limitReachedView = DataBindingUtil.bind(root.findViewById(R.id.limitReachedView));
        setContainedBinding(limitReachedView);
        progressLayout = new ProgressLayout(root.findViewById(R.id.progressLayout));
    }

    @NonNull
    public static AnswerProfileSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_answer_profile_survey, parent, attachToParent);
    }

    @NonNull
    public static AnswerProfileSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnswerProfileSurveyBinding bind(@NonNull View view) {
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
        executeBindingsOn(noQuestionsView);
        executeBindingsOn(limitReachedView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        noQuestionsView.invalidateAll();
        limitReachedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        if (noQuestionsView.hasPendingBindings()) {
            return true;
        }
        if (limitReachedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
