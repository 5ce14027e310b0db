/*
 * Lists Activity rows from R.layout.activity_details with icon, description, bold title and bold
 * reward, and lets the caller swap the data in place. Holders share one click callback, and bind
 * fills a row from the Activity at its position. refreshData replaces the list and makes every row
 * rebind.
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

class ActivitiesDetailsAdapter(
    var activities: List<Activity>,
    val onItemClickListener: (Activity) -> Unit
) : RecyclerView.Adapter<ActivitiesDetailsAdapter.ActivityDetailsViewHolder>() {

    override fun getItemCount() = activities.size

    /**
     * Swaps the list reference, then notifyDataSetChanged makes RecyclerView re-read getItemCount
     * and rebind visible rows; without it the old rows stay on screen.
     */
    fun refreshData(newActivities: List<Activity>) {
        activities = newActivities
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ActivityDetailsViewHolder, position: Int) =
            holder.bind(activities[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ActivityDetailsViewHolder(onItemClickListener,
                    LayoutInflater.from(parent.context).inflate(R.layout.activity_details, parent, false))

    class ActivityDetailsViewHolder(
            val onItemClickListener: (Activity) -> Unit,
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val groupContent = itemView.findViewById<View>(R.id.groupContent)!!
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)!!
        private val txtTitle = itemView.findViewById<TextView>(R.id.txtTitle)!!
        private val txtDescription = itemView.findViewById<TextView>(R.id.txtDescription)!!
        private val txtReward = itemView.findViewById<TextView>(R.id.txtReward)!!

        fun bind(activity: Activity) {
            // A completed activity disables its row container, so taps on it do not reach the
            // listener below.
            groupContent.isEnabled = !activity.isCompleted
            // The icon comes from the Activity itself, not from its completion state.
            ivIcon.setImageResource(activity.iconResId)
            txtDescription.text = activity.description
            txtReward.text = SpannableString(activity.reward).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, activity.reward.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            txtTitle.text = SpannableString(activity.title).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, activity.title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Reattached on every bind since holders are recycled, so a tap reports the Activity
            // bound now.
            groupContent.setOnClickListener {
                onItemClickListener.invoke(activity)
            }
        }
    }
}
