/*
 * Models a JSON response that Gson fills by serialized name, layering streak, meter and
 * member-level data on top of GeneralResponse. Each nested JSON object gets its own class. Keys
 * missing from the payload leave the declared defaults (null, 0 or false) in place.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse
import java.util.ArrayList

class DailyGoalMeter : GeneralResponse() {

    @SerializedName("streaks")
    var streaks: Streak? = null

    @SerializedName("meter")
    var meter: Meter? = null

    @SerializedName("consecutiveDays")
    var consecutiveDays: Int = 0

    @SerializedName("memberLevelInfo")
    var memberLevelInfo: MemberLevelInfo? = null

    /**
     * The JSON key "active" is read into isActive as a Boolean, while the nested MemberLevelInfo
     * reads its own "active" key as an Int.
     */
    @SerializedName("active")
    var isActive: Boolean = false

    @SerializedName("currentMonthBonus")
    var currentMonthBonus: Int = 0

    data class MemberLevelInfo(
        @SerializedName("active")
        var active: Int = 0
    )

    /**
     * goalsReachedDays stays null, not empty, when its key is absent.
     */
    data class Streak(
        @SerializedName("streaks")
        var streaks: StreaksData? = null,
        @SerializedName("goalsReachedDays")
        var goalsReachedDays: ArrayList<Int>? = null
    )

    /**
     * Gson matches the numeric JSON keys by name, so declaring "31" before "30" has no effect, and
     * each absent key stays 0.
     */
    data class StreaksData(

        @SerializedName("5")
        var day5: Int = 0,

        @SerializedName("7")
        var day7: Int = 0,

        @SerializedName("14")
        var day14: Int = 0,

        @SerializedName("21")
        var day21: Int = 0,

        @SerializedName("31")
        var day31: Int = 0,

        @SerializedName("30")
        var day30: Int = 0,

        )
}
