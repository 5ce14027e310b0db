/*
 * Gson data holder for a meter: an integer swagbucks count plus four optional DailyGoal values.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName

data class Meter(
    @SerializedName("swagbucks")
    var swagbucks: Int = 0,
    @SerializedName("static")
    var staticbucks: DailyGoal? = null,
    @SerializedName("personal")
    var personalSwagBucks: DailyGoal? = null,
    @SerializedName("lowerGoal")
    var lowerGoal: DailyGoal? = null,
    @SerializedName("upperGoal")
    var upperGoal: DailyGoal? = null
)
