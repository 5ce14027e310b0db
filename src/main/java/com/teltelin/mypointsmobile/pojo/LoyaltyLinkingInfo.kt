/*
 * Carries loyalty-linking settings parsed by Gson and lets Android components pass them along
 * either as Serializable or as Parcelable. For the Parcelable path, writeToParcel and the Parcel
 * constructor must keep the same field order and types. CREATOR rebuilds instances through that
 * constructor.
 */
package com.teltelin.mypointsmobile.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoyaltyLinkingInfo(
    @SerializedName("loyaltyLinkingEnabled")
    val loyaltyLinkingEnabled: Boolean = false,
    @SerializedName("registrationLink")
    val registrationLink: String? = "",
    @SerializedName("bgImageURL")
    val bgImageURL: String? = "",
    @SerializedName("blinkMerchantID")
    val blinkMerchantID: Int = -1,
    @SerializedName("tutorialText1")
    val tutorialText1: String? = "",
    @SerializedName("tutorialText2")
    val tutorialText2: String? = ""
) : Serializable, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The Boolean comes back from one
     * byte, where any nonzero value means true. A null string that was written is read back as
     * null rather than the declared default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is stored as byte 1 and false as 0, matching the != 0 test in the Parcel
        // constructor.
        parcel.writeByte(if (loyaltyLinkingEnabled) 1 else 0)
        parcel.writeString(registrationLink)
        parcel.writeString(bgImageURL)
        parcel.writeInt(blinkMerchantID)
        parcel.writeString(tutorialText1)
        parcel.writeString(tutorialText2)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyLinkingInfo> {
        override fun createFromParcel(parcel: Parcel): LoyaltyLinkingInfo {
            return LoyaltyLinkingInfo(parcel)
        }

        /**
         * Every entry stays null until the caller fills it.
         */
        override fun newArray(size: Int): Array<LoyaltyLinkingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
