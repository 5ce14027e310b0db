/*
 * Lists bottom-sheet entries, each showing a title, an icon, a message and an "Earn" line, and
 * reports a tapped entry's position to OnSurveyBottomItemClickListener. isProfile picks between
 * the profile and default icons and adds the PTS suffix to the earn line, which is hidden once the
 * entry's limit is reached. The adapter keeps the caller's list as given, so changes to it appear
 * after the adapter is notified.
 */
package com.teltelin.mypointsmobile.views.home.answer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.views.home.answer.activity.SurveyBottomSheetEntiry;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.ItemSurveyBottomSheetBinding;

public class SurveysBottomSheetAdapter extends RecyclerView.Adapter<SurveysBottomSheetAdapter.SurveysBottomSheetViewHolder> {

    private final Context mContext;
    private final OnSurveyBottomItemClickListener mOnItemClickListener;
    List<SurveyBottomSheetEntiry> surveysEntities;

    public SurveysBottomSheetAdapter(Context surveysBottomSheetActivity, ArrayList<SurveyBottomSheetEntiry> responseBottomBeans, OnSurveyBottomItemClickListener onSurveyBottomItemClickListener) {
        this.mContext = surveysBottomSheetActivity;
        this.surveysEntities = responseBottomBeans;
        this.mOnItemClickListener = onSurveyBottomItemClickListener;
    }

    @Override
    public int getItemCount() {
        return surveysEntities.size();
    }

    @Override
    public void onBindViewHolder(SurveysBottomSheetViewHolder holder, int position) {
        holder.bindEntry(surveysEntities.get(position), position);
    }

    @Override
    public SurveysBottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSurveyBottomSheetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), 2131492999, parent, false);
        return new SurveysBottomSheetViewHolder(binding);
    }

    public class SurveysBottomSheetViewHolder extends RecyclerView.ViewHolder {
        public ItemSurveyBottomSheetBinding binding;

        public SurveysBottomSheetViewHolder(ItemSurveyBottomSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Passes only the position, so the listener looks the entry up itself.
         */
        private void onEntryClick(int position, View view) {
            mOnItemClickListener.onSurveyItemClick(position);
        }

        public void bindEntry(SurveyBottomSheetEntiry sheetEntiry, int position) {
            binding.tvTitle.setText(sheetEntiry.getTitle());
            // Both branches set an image, so a recycled holder never keeps the previous entry's
            // icon.
            if(sheetEntiry.isProfile()) {
                binding.ivIcon.setImageResource(R.drawable.ic_profile);
            }else{
                binding.ivIcon.setImageResource(R.drawable.ic_default);
            }
            binding.tvMessage.setText(sheetEntiry.getMsg());
            // The text below is still set when hidden, so a holder later reused for an entry under
            // its limit shows correct text.
            binding.tvEarned.setVisibility(sheetEntiry.isLimitReached() ? View.GONE : View.VISIBLE);
            // A profile entry earning 20 shows "Earn 20 PTS"; %s accepts whatever type getEarnedSb
            // returns.
            binding.tvEarned.setText(String.format("Earn %s %s", sheetEntiry.getEarnedSb(), sheetEntiry.isProfile() ? "PTS" : ""));

            // Captures the bind-time position, which is the index reported on tap.
            binding.layoutEntry.setOnClickListener(v -> onEntryClick(position, v));
        }
    }
}
