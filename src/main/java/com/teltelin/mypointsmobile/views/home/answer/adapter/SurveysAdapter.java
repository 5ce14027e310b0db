/*
 * Renders surveys as cards showing points, survey id, length in minutes, note and featured icons,
 * an optional bonus button and a computed bonus line. Two adapter-wide settings, the first-survey
 * flag and the promo multiplier, apply to every card, and each setter redraws the whole list. The
 * details and bonus buttons both pass only the bound position to the same OnItemClickListener. The
 * note icon opens a popup holding the survey's note, anchored on that icon. The constructor's list
 * is kept and later refilled in place by setSurveysEntities.
 */
package com.teltelin.mypointsmobile.views.home.answer.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.mypointsmobile.pojo.SurveyResponseBean;
import com.teltelin.mypointsmobile.utils.Dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import unnamed.ItemSurveyBinding;

public class SurveysAdapter extends RecyclerView.Adapter<SurveysAdapter.SurveysViewHolder> {

    private final Activity mContext;
    private final OnItemClickListener mOnItemClickListener;
    List<SurveyResponseBean.SurveysEntity> surveysEntities;
    /**
     * When true, every card shows the bonus button with its click listener.
     */
    private boolean isFirstSurvey;
    /**
     * Starts at 0.0, so no bonus line shows until a positive multiplier is set.
     */
    private Double promoMultiplier = 0.0;

    public SurveysAdapter(Activity messageActivity, ArrayList<SurveyResponseBean.SurveysEntity> messageResponseBeans, OnItemClickListener onItemClickListener) {
        this.mContext = messageActivity;
        this.surveysEntities = messageResponseBeans;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return surveysEntities.size();
    }

    public void setFirstSurvey(boolean firstSurvey) {
        isFirstSurvey = firstSurvey;
        notifyDataSetChanged();
    }

    public void setPromoMultiplier(Double promoMultiplier) {
        this.promoMultiplier = promoMultiplier;
        notifyDataSetChanged();
    }

    /**
     * Refills the constructor's list object in place and does not notify the adapter, so callers
     * must do that for rows to redraw.
     */
    public void setSurveysEntities(List<SurveyResponseBean.SurveysEntity> responseBeans) {
        if (!surveysEntities.isEmpty()) {
            surveysEntities.clear();
        }
        surveysEntities.addAll(responseBeans);
    }

    @Override
    public void onBindViewHolder(SurveysViewHolder holder, int position) {
        holder.bindSurvey(surveysEntities.get(position), position);
    }

    @Override
    public SurveysViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSurveyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), 2131493104, parent, false);

        return new SurveysViewHolder(binding);
    }

    public class SurveysViewHolder extends RecyclerView.ViewHolder {
        public ItemSurveyBinding binding;

        public SurveysViewHolder(ItemSurveyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindSurvey(SurveyResponseBean.SurveysEntity surveysEntity, int position) {
            /*
            Note: If the user is eligible for any receipt, points are shown instead of SB points
             */
            if (surveysEntity.isAnyReceiptEligible()) {
                // %s prints whatever getPoints returns as it stands, without the PTS suffix of the
                // other branch.
                binding.tvPoints.setText(String.format(Locale.ENGLISH, "%s", surveysEntity.getPoints()));
            } else {
                // Locale.ENGLISH keeps ASCII digits on any device locale; an Sb of 50 shows as "50
                // PTS".
                binding.tvPoints.setText(String.format(Locale.ENGLISH, "%d PTS", surveysEntity.getSb()));
            }
            // Survey 1234 shows as "#1234".
            binding.tvSurveyId.setText(String.format(Locale.ENGLISH, "#%d", surveysEntity.getSurvey_id()));
            binding.tvLoi.setText(String.format(Locale.ENGLISH, "%d Min", surveysEntity.getLoi()));

            binding.btnDetails.setOnClickListener(v -> onDetailsClick(position, v));

            // TextUtils.isEmpty treats null and "" alike, so either hides the note icon.
            binding.ivNote.setVisibility(TextUtils.isEmpty(surveysEntity.getNote()) ? View.GONE : View.VISIBLE);
            binding.ivFeatured.setVisibility(surveysEntity.isFeatured() ? View.VISIBLE : View.GONE);

            binding.ivNote.setOnClickListener(v -> showNotePopup(surveysEntity, v));

            // A recycled holder may still show the button from an earlier card, so visibility is
            // reset before the flag decides.
            binding.btnBonus.setVisibility(View.GONE);
            if (isFirstSurvey) {
                binding.btnBonus.setOnClickListener(v -> onBonusClick(position, v));
                binding.btnBonus.setVisibility(View.VISIBLE);
            } else {
                binding.btnBonus.setVisibility(View.GONE);
            }

            // Unboxes the Double multiplier before comparing it with zero.
            if (promoMultiplier > 0) {
                // The int cast drops the fraction: multiplier 0.5 and Sb 25 give 12.5, then 12,
                // shown as "+12 PTS BONUS" after toUpperCase; 0.5 times an Sb of 1 gives 0, which
                // hides the line.
                int sbBonus = (int) (promoMultiplier * surveysEntity.getSb());
                binding.tvBonus.setVisibility(sbBonus == 0 ? View.GONE : View.VISIBLE);
                binding.tvBonus.setText(String.format("+%d PTS Bonus", sbBonus).toUpperCase());
            } else {
                binding.tvBonus.setVisibility(View.GONE);
            }
        }

        private void onDetailsClick(int position, View view) {
            mOnItemClickListener.onItemClick(position);
        }

        private void showNotePopup(SurveyResponseBean.SurveysEntity surveysEntity, View view) {
            // The popup is anchored on this holder's note icon and opened with the hosting
            // Activity.
            Dialogs.getPopupWindow(mContext, binding.ivNote, surveysEntity.getNote(), false);
        }


        private void onBonusClick(int position, View view) {
            mOnItemClickListener.onItemClick(position);
        }
    }
}
