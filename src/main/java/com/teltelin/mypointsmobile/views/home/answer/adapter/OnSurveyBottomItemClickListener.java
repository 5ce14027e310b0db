/*
 * Callback that the bottom-sheet list adapter invokes with a tapped entry's position.
 */
package com.teltelin.mypointsmobile.views.home.answer.adapter;

public interface OnSurveyBottomItemClickListener {

    void onSurveyItemClick(int position);
}
