/*
 * Callback that the list adapters invoke with the position of a tapped row.
 */
package com.teltelin.mypointsmobile.views.home.answer.adapter;

public interface OnItemClickListener {

    void onItemClick(int position);
}
