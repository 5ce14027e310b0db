/*
 * Gson-mapped details of one offer: display text, link, payout, an optional image and script, and
 * two verification flags.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName

data class OfferDetailsBean(
    @SerializedName("image")
    var imageUrl: String? = null,
    @SerializedName("payoutAmount")
    var payoutAmount: Int = 0,
    @SerializedName("header")
    var header: String = "",
    @SerializedName("link")
    var link: String = "",
    @SerializedName("copy")
    var copy: String = "",
    @SerializedName("thingsToKnow")
    var thingsToKnow: List<String>? = null,
    @SerializedName("disclaimer")
    var disclaimer: String = "",
    @SerializedName("skipOtpVerification")
    val skipOtpVerification: Boolean,
    @SerializedName("requireVerification")
    val requireVerification: Boolean,
    @SerializedName("impressionScript")
    val impressionScript : String? = null
)
