package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse

/**
 * Reply to the monthly bonus claim: success is true only when this call credited the bonus.
 */
class ClaimBonusResponse : GeneralResponse() {
    @SerializedName("success")
    var isSuccess: Boolean = false
}
