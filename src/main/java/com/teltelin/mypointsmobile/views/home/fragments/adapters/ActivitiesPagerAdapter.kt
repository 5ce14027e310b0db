package com.teltelin.mypointsmobile.views.home.fragments.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.teltelin.mypointsmobile.pojo.Activity
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ActivitiesListFragment
import kotlin.math.ceil

/**
 * Splits activities into pages of DEFAULT_PAGE_SIZE, one fragment per page.
 */
class ActivitiesPagerAdapter @JvmOverloads constructor(
        fragmentManager: FragmentManager,
        behavior: Int = androidx.fragment.app.FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        var activities: List<Activity> = listOf()
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    companion object {
        const val DEFAULT_PAGE_SIZE = 3
    }

    /**
     * Rounds up so a short last page still counts: 28 items give ceil(28 / 3) = 10 pages, and 0
     * items give 0.
     */
    override fun getCount(): Int {
        val total = activities.size.toDouble()
        val pageSize = DEFAULT_PAGE_SIZE.toDouble()
        return ceil(total / pageSize).toInt()
    }

    /**
     * Page 9 of 28 items drops 27 and takes the single remaining item; drop and take never throw
     * past the end.
     */
    override fun getItem(position: Int): ActivitiesListFragment {
        /*for trial-and-error:
        totalSize = 28
        startPosition = 0 * 3 = 0
        endPosition = 0 * 3 + 3 = 3
        totalSize - startPosition = 28

        startPosition = 1 * 3 = 3
        endPosition = 1 * 3 + 3 = 6
        totalSize - endPosition = 22

        startPosition = 2 * 3 = 6
        endPosition = 2 * 3 + 3 = 9
        totalSize - endPosition = 19

        startPosition = 3 * 3 = 9
        endPosition = 3 * 3 + 3 = 12
        totalSize - endPosition = 16

        startPosition = 4 * 3 = 12
        endPosition = 4 * 3 + 3 = 15
        totalSize - endPosition = 13

        startPosition = 5 * 3 = 15
        endPosition = 5 * 3 + 3 = 18
        totalSize - endPosition = 10

        startPosition = 6 * 3 = 18
        endPosition = 6 * 3 + 3 = 21
        totalSize - endPosition = 7

        startPosition = 7 * 3 = 21
        endPosition = 7 * 3 + 3 = 24
        totalSize - endPosition = 4

        startPosition = 8 * 3 = 24
        endPosition = 8 * 3 + 3 = 27
        totalSize - endPosition = 1
        */

        return ActivitiesListFragment.newInstance(activities.drop(position * DEFAULT_PAGE_SIZE).take(DEFAULT_PAGE_SIZE))
    }

    /**
     * Returns POSITION_NONE so the pager recreates its pages and shows updated data.
     */
    override fun getItemPosition(obj: Any): Int {
        // Without this, a changed activities list would leave stale pages on screen after
        // notifyDataSetChanged.
        return POSITION_NONE
    }
}
