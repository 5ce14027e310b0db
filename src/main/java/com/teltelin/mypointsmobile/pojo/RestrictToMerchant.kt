package com.teltelin.mypointsmobile.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A merchant an offer is limited to (an element of Offer.restrictToMerchants). */
data class RestrictToMerchant(
    @SerializedName("merchantID") var merchantID: Int = 0,
    @SerializedName("merchantName") var merchantName: String? = null,
    @SerializedName("logoUrl") var logoUrl: String? = null,
    @SerializedName("mediums") var mediums: List<String>? = null,
    @SerializedName("orderStatus") var orderStatus: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(merchantID)
        parcel.writeString(merchantName)
        parcel.writeString(logoUrl)
        parcel.writeStringList(mediums)
        parcel.writeString(orderStatus)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestrictToMerchant> {
            override fun createFromParcel(parcel: Parcel) = RestrictToMerchant(
                parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.createStringArrayList(), parcel.readString())

            override fun newArray(size: Int): Array<RestrictToMerchant?> = arrayOfNulls(size)
        }
    }
}
