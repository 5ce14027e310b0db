/*
 * Shows one question's answers as checkable rows, in either single-choice or multiple-choice mode.
 * setList swaps in new answers, clears every selection and picks the mode from the question type.
 * Selection lives in selectedId for single choice or selectedAnswersIds for multiple choice, and
 * bindAnswer reads whichever store fits the mode to tick the box and pick the background. A tap on
 * a row or its checkbox updates that store, tells the listener the row position, then redraws all
 * rows; callers read the result through getSelectedId or getSelectedAnswerIds.
 */
package com.teltelin.mypointsmobile.views.home.answer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.SurveyProfileResponseBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import unnamed.ItemProfileSurveyBinding;

public class ProfileSurveyAdapter extends RecyclerView.Adapter<ProfileSurveyAdapter.ProfileSurveyViewHolder> {
    private final Context mContext;
    /**
     * The constructor keeps the caller's list itself, so setList clears and refills that same list
     * in place.
     */
    private final ArrayList<SurveyProfileResponseBean.Question.Answer> mAnswersList;
    private final OnItemClickListener itemClickListener;
    /**
     * Answer id chosen in single-choice mode; setList resets it to 0.
     */
    private long selectedId=0;
    /**
     * Ids ticked in multiple-choice mode; being a set, an id is held at most once however often it
     * is toggled.
     */
    private final HashSet<Long> selectedAnswersIds = new HashSet<>();
    /**
     * Set only by setList: question type 1 gives single choice, any other type gives multiple
     * choice.
     */
    private boolean isRadioButton = true;

    public ProfileSurveyAdapter(Context mContext, ArrayList<SurveyProfileResponseBean.Question.Answer> mAnswersList, OnItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
        this.mAnswersList = mAnswersList;
    }
    public boolean getIsRadioButton(){
        return isRadioButton;
    }

    @Override
    public int getItemCount() {
        return mAnswersList.size();
    }

    /**
     * Returns the live set, so later taps keep changing what the caller holds.
     */
    public HashSet<Long> getSelectedAnswerIds() {
        return selectedAnswersIds;
    }

    public long getSelectedId() {
        return selectedId;
    }

    /**
     * Both selection stores are reset whatever the mode, so choices from the previous question
     * never carry over.
     */
    public void setList(List<SurveyProfileResponseBean.Question.Answer> answers, long questionType) {
        mAnswersList.clear();
        mAnswersList.addAll(answers);
        setSelectedId(0);
        selectedAnswersIds.clear();
        this.isRadioButton = questionType == 1;
        notifyDataSetChanged();
    }

    /**
     * Changes the id without redrawing; onAnswerClick redraws after calling it.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(ProfileSurveyViewHolder holder, int position) {
        holder.bindAnswer(mAnswersList.get(position), position);
    }

    @Override
    public ProfileSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProfileSurveyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), 2131493105, parent, false);
        return new ProfileSurveyViewHolder(binding);
    }

    public class ProfileSurveyViewHolder extends RecyclerView.ViewHolder {
        public ItemProfileSurveyBinding binding;

        public ProfileSurveyViewHolder(ItemProfileSurveyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindAnswer(SurveyProfileResponseBean.Question.Answer answer, int position) {
            binding.tvAnswer.setText(answer.getAnswerText());

            // Only the current mode's store decides the tick, e.g. in multiple mode with set {4,
            // 7} just answers 4 and 7 show checked.
            if (isRadioButton) {
                binding.checkBox.setChecked(selectedId == answer.getAnswerId());
            } else {
                binding.checkBox.setChecked(selectedAnswersIds.contains(answer.getAnswerId()));
            }

            // Reads the checkbox state set just above, so this has to follow those branches.
            binding.layoutAnswer.setBackground(ContextCompat.getDrawable(mContext, binding.checkBox.isChecked() ? R.drawable.shape_answer_checked : R.drawable.shape_answer));

            // Listeners are attached on every bind because a recycled holder may now show a
            // different answer.
            binding.layoutAnswer.setOnClickListener(v -> onAnswerClick(answer, v));
            // Routing the checkbox through the row keeps one path for selection, so both targets
            // behave alike.
            binding.checkBox.setOnClickListener(v -> onCheckClick(v));
        }

        private void onAnswerClick(SurveyProfileResponseBean.Question.Answer answer, View view) {
            // Single mode replaces the id; multiple mode toggles membership, so tapping answer 5
            // twice adds then removes it.
            if (isRadioButton) {
                setSelectedId(answer.getAnswerId());
            } else {
                if (!selectedAnswersIds.contains(answer.getAnswerId())) {
                    selectedAnswersIds.add(answer.getAnswerId());
                } else {
                    selectedAnswersIds.remove(answer.getAnswerId());
                }
            }
            if (itemClickListener != null) {
                // Reports the holder's current adapter position rather than the position passed at
                // bind time.
                itemClickListener.onItemClick(getAdapterPosition());
            }
            // Every row is redrawn because in single mode the previously ticked row, anywhere in
            // the list, must be unticked too.
            notifyDataSetChanged();
        }

        private void onCheckClick(View v) {
            binding.layoutAnswer.performClick();
        }
    }
}
