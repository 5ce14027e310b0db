/*
 * Pairs a goal with its bonus; SerializedName fixes the JSON keys that Gson reads.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName

data class DailyGoal(
    @SerializedName("goal")
    val goal: Int = 0,
    @SerializedName("bonus")
    val bonus: Int = 0
)
