/*
 * Adds the offer, read from the JSON key "offer", to GeneralResponse; it stays null when absent.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse

class OfferDetailsResponse : GeneralResponse() {

    @SerializedName("offer")
    var offerDetails: OfferDetailsBean? = null
}
