/*
 * Groups a list of Activity entries with a status and a maxCount.
 */
package com.teltelin.mypointsmobile.pojo

data class ActivitiesList(
    val status: Int,
    val maxCount: Int,
    val activities: List<Activity>
)
