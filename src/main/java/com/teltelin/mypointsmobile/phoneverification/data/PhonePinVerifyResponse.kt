/*
 * Reply to a PIN check; Gson maps the JSON keys sig and added_life to signature and addedLife.
 */
package com.teltelin.mypointsmobile.phoneverification.data

import com.google.gson.annotations.SerializedName

data class PhonePinVerifyResponse(
    var status: Int? = 0,
    val message: String? = null,
    @SerializedName(value = "sig")
    val signature:String,
    @SerializedName(value = "added_life")
    val addedLife :String
)
