/*
 * Adds bonus fields to GeneralResponse. bonusPage stays null unless it is filled in, and the other
 * two fields default to false and 0.
 */
package com.teltelin.mypointsmobile.pojo

import com.teltelin.mypointsmobile.pojo.common.GeneralResponse

class CheckBonusResponse : GeneralResponse() {
    var bonusPage: BonusPage? = null
    var alreadyAwarded = false
    var totalBonus = 0
    /**
     * Because every parameter has a default, BonusPage also gets a no-argument constructor.
     */
    data class BonusPage(
        var promoNo: Int = 0,
        var isBonusStarted: Boolean = false,
        var dayToClaim: Int = 0,
        var isBonusExpired: Boolean = false,
        var bonusMonthNo: Int = 0,
        var bonusYearNo: Int = 0,
        var daysLeft: Int = 0
    )
}
