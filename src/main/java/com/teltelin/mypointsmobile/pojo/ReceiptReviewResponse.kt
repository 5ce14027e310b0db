/*
 * Gson maps a response's "data" field onto a nullable array of nullable integers.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse

/**
 * Inherits GeneralResponse; data stays null when the JSON omits it.
 */
class ReceiptReviewResponse(
    @SerializedName("data")
    var data: Array<Int?>? = null
) : GeneralResponse() {

}
