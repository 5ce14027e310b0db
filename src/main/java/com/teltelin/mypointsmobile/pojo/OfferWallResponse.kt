/*
 * Serializable offer-wall response holding the offers list and totalCount, whose private setter
 * leaves assignment to Gson reflection or this class.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse
import java.io.Serializable

class OfferWallResponse : GeneralResponse(), Serializable {

    @SerializedName("totalCount")
    var totalCount: Int = 0
        private set

    @SerializedName("offers")
    var offers: ArrayList<Offer> = ArrayList()
}
