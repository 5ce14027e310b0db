/*
 * Shows a fixed list of Activity rows inflated from R.layout.activity. Each holder gets the shared
 * click callback, and bind fills the row from the Activity at its position. The list is a val with
 * no refresh method, so other data needs a new adapter.
 */
package com.teltelin.mypointsmobile.views.home.fragments.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.pojo.Activity

class ActivitiesAdapter(
        val activities: List<Activity>,
        val onItemClickListener: (Activity) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<ActivitiesAdapter.ActivityViewHolder>() {

    override fun getItemCount() = activities.size

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) =
            holder.bind(activities[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityViewHolder(onItemClickListener,
            LayoutInflater.from(parent.context).inflate(R.layout.activity, parent, false))

    class ActivityViewHolder(
            val onItemClickListener: (Activity) -> Unit,
            itemView: View
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        // The !! makes holder creation throw NullPointerException at once if the layout lacks any
        // of these ids, instead of failing later in bind.
        private val groupContent = itemView.findViewById<View>(R.id.groupContent)!!
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)!!
        private val txtTitle = itemView.findViewById<TextView>(R.id.txtTitle)!!
        private val txtReward = itemView.findViewById<TextView>(R.id.txtReward)!!

        fun bind(activity: Activity) {
            // A completed activity disables its row container, so taps on it do not fire the
            // listener set below.
            groupContent.isEnabled = !activity.isCompleted
            // Completion also picks the icon: completed shows ic_leaderboard, anything else
            // ic_logo_foreground_full.
            ivIcon.setImageResource(
                    if (activity.isCompleted) R.drawable.ic_leaderboard else R.drawable.ic_logo_foreground_full
            )
            txtTitle.text = SpannableString(activity.title).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, activity.title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            txtReward.text = SpannableString(activity.reward).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, activity.reward.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Set on every bind because holders are recycled, so the closure captures the Activity
            // shown now.
            groupContent.setOnClickListener {
                onItemClickListener.invoke(activity)
            }
        }
    }
}
