/*
 * Shows a list of Activity items, handed in at creation, in a vertical RecyclerView with dividers.
 * newInstance stores the list in the fragment's arguments, and onViewCreated reads it back to
 * build an ActivitiesAdapter. Tapping a row logs an analytics event with the item's type. It then
 * runs the item's action with the host activity and whatever fragment currently sits in the
 * R.id.content container.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.mypointsmobile.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.pojo.Activity
import com.teltelin.mypointsmobile.views.home.fragments.adapters.ActivitiesAdapter

class ActivitiesListFragment : Fragment() {

    companion object {
        private const val KEY_ACTIVITIES = "activities"

        /**
         * The list goes into the arguments bundle rather than a field, so it survives fragment
         * recreation. It must be Serializable at runtime for the later getSerializable read to
         * return it.
         */
        fun newInstance(activities: List<Activity>) = ActivitiesListFragment()
            .apply {
                arguments = bundleOf(KEY_ACTIVITIES to activities)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(2131492976, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(2131296359)!!.apply {
            layoutManager = LinearLayoutManager(view.context)
            // The divider takes its orientation from the layout manager, so both stay vertical
            // together.
            val layoutDivider = (layoutManager as LinearLayoutManager).orientation
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    layoutDivider
                ).apply {
                    // If the drawable can't be loaded, the decoration keeps its default divider.
                    ContextCompat.getDrawable(context, 2131165420)?.let { setDrawable(it) }
                }
            )
            // Missing arguments or a missing key give an empty list instead of a crash.
            adapter = ActivitiesAdapter(
                arguments?.getSerializable(KEY_ACTIVITIES) as List<Activity>? ?: emptyList()
            ) { activity ->
                activity.let {
                    val act = requireActivity()
                    FirebaseAnalytics.getInstance(act)
                        .logEvent("OB_Task_Click", bundleOf("task_name" to activity.type))
                    // The action receives the fragment found in R.id.content, which is null if
                    // that container holds no fragment.
                    it.action.execute(act, act.supportFragmentManager.findFragmentById(R.id.content))
                }
            }
        }
    }
}
