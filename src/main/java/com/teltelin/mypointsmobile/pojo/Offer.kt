/*
 * Holds one offer as read from JSON by Gson, plus flags kept only on the device, and carries it
 * between Android components as a Parcelable. Gson fills the annotated fields by their JSON keys,
 * and some accept a second key, such as "award" for line3 and "offerTitle" for line1.
 * writeToParcel and Creator.createFromParcel are written by hand and form one fixed layout. Every
 * field is written and read in constructor order, so adding, removing or moving a field means
 * changing both methods in the same way. awardAmount derives a number from line3 and is computed
 * again on each read.
 */
package com.teltelin.mypointsmobile.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.NumberUtils

/**
 * Every constructor parameter has a default, so Gson and callers can leave any field out.
 * createFromParcel, however, passes all of them by position, so the parameter order here is part
 * of the parcel layout.
 */
data class Offer(
    @SerializedName(value = "offerID")
    var offerID: Long = 0,
    @SerializedName(value = "placementID")
    var placementID: Long = 0,
    @SerializedName(value = "funnelID")
    var funnelId: String? = null,
    @SerializedName(value = "imageUrl")
    var imageUrl: String = "",
    @SerializedName(value = "rectangleImageUrl")
    var rectangleImageUrl: String = "",
    @SerializedName(value = "line3", alternate = ["award"])
    var line3: String = "",
    @SerializedName(value = "surveyUrl")
    var surveyUrl: String = "",
    @SerializedName(value = "uploadOfferID")
    var uploadOfferID: Long = 0,
    @SerializedName(value = "shortErrorStr")
    var shortErrorStr: String = "",
    @SerializedName(value = "errorStr")
    var errorStr: String = "",
    @SerializedName(value = "line1", alternate = ["offerTitle"])
    var line1: String = "",
    @SerializedName(value = "line2")
    var line2: String = "",
    @SerializedName(value = "line4")
    var line4: String = "",
    @SerializedName(value = "line6")
    var line6: String = "",
    @SerializedName(value = "expirationDate")
    var expirationDate: String = "",
    @SerializedName(value = "featured")
    var featured: Boolean = false,
    @SerializedName(value = "notManyLeft")
    var notManyLeft: Boolean = false,
    @SerializedName(value = "addedToList")
    var addedToList: Boolean = false,
    @SerializedName(value = "restrictedToMerchants")
    var restrictedToMerchants: Boolean? = false,
    @SerializedName(value = "receiptChallengeID")
    var receiptChallengeID: Long = 0,
    @SerializedName(value = "clippedInReceiptChallenge")
    var clippedInReceiptChallenge: Boolean = false,
    @SerializedName(value = "anyReceiptEligible")
    var anyReceiptEligible: Boolean = false,
    @SerializedName(value = "purchaseQuantity")
    var purchaseQuantity: Int = 0,
    @SerializedName(value = "eligibleMediums")
    var mediums: List<String>? = null,
    @SerializedName(value = "restrictToMerchants")
    var restrictToMerchants: List<RestrictToMerchant>? = null,
    @SerializedName(value = "isIncentivized")
    var isIncentivized: Boolean = false,

    //Extra Variable
    var isSelected : Boolean = false,
    var offerStatus : Int = 0,
    var isReviewAble : Boolean = false,
    var isInReview : Boolean = false,

    var isSurvey: Boolean = false,
    var isClipped: Boolean = false,
    var isMyOffer: Boolean = false,
    var isLoyaltyOffer: Boolean = false,

    @SerializedName(value = "header")
    var header: String = "",
    @SerializedName(value = "subHeader")
    var subHeader: String = "",
    @SerializedName(value = "payout")
    var payout: String = "",
    @SerializedName(value = "image")
    var image: String? = null,
    @SerializedName(value = "impressionScript")
    val impressionScript: String? = null
) : Parcelable, Serializable {

    // Nothing is cached, so a later change to line3 shows up on the next read. Because line3 can
    // also come from the "award" key, this is where either JSON value ends up.
    val awardAmount: Double
        get() {
            val award = NumberUtils.parseDouble(line3)

            return award
        }

    // The order of writes here must match the order of reads in Creator.createFromParcel exactly,
    // one for one. Booleans go in as ints, 1 for true and 0 for false, and the reader turns them
    // back with "!= 0".
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(offerID)
        parcel.writeLong(placementID)
        parcel.writeString(funnelId)
        parcel.writeString(imageUrl)
        parcel.writeString(rectangleImageUrl)
        parcel.writeString(line3)
        parcel.writeString(surveyUrl)
        parcel.writeLong(uploadOfferID)
        parcel.writeString(shortErrorStr)
        parcel.writeString(errorStr)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(line4)
        parcel.writeString(line6)
        parcel.writeString(expirationDate)
        parcel.writeInt(if (featured) 1 else 0)
        parcel.writeInt(if (notManyLeft) 1 else 0)
        parcel.writeInt(if (addedToList) 1 else 0)
        // The nullable Boolean needs a presence marker before its value. For example, null writes
        // only 0, while false writes 1 and then 0, and that reads back as false rather than null.
        if (restrictedToMerchants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            restrictedToMerchants?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeLong(receiptChallengeID)
        parcel.writeInt(if (clippedInReceiptChallenge) 1 else 0)
        parcel.writeInt(if (anyReceiptEligible) 1 else 0)
        parcel.writeInt(purchaseQuantity)
        // writeStringList stores a null list differently from an empty one, and
        // createStringArrayList on the reading side turns that back into null or an empty list to
        // match.
        parcel.writeStringList(mediums)
        // The list goes out as a marker and then a count, followed by each merchant's own record.
        // For example, two merchants give 1, 2 and then two records written by RestrictToMerchant.
        // An empty list writes 1 and then 0, so it reads back as empty rather than null.
        if (restrictToMerchants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            restrictToMerchants?.let {
                parcel.writeInt(it.size)
                for (restrictToMerchant in it) {
                    restrictToMerchant.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(if (isIncentivized) 1 else 0)
        // The device-only flags are parceled too, so selection and review state survive when an
        // Offer is passed between screens.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(offerStatus)
        parcel.writeInt(if (isReviewAble) 1 else 0)
        parcel.writeInt(if (isInReview) 1 else 0)

        parcel.writeInt(if (isSurvey) 1 else 0)
        parcel.writeInt(if (isClipped) 1 else 0)
        parcel.writeInt(if (isMyOffer) 1 else 0)
        parcel.writeInt(if (isLoyaltyOffer) 1 else 0)
        parcel.writeString(header)
        parcel.writeString(subHeader)
        parcel.writeString(payout)
        parcel.writeString(image)
        parcel.writeString(impressionScript)

    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel builds an Offer from the values in exactly the order writeToParcel stored
    // them. If a field is misaligned, every later value is read into the wrong parameter.
    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // The non-null String fields are unwrapped with !! because writeToParcel always writes
            // them from non-null properties. funnelId, image and impressionScript stay nullable.
            return Offer(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList(),
                // A zero marker means the list was null; otherwise its size follows
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    // Each call reads one complete merchant record from the parcel's current
                    // position. The MutableList builder calls it once per counted element, in
                    // order.
                    RestrictToMerchant.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this to allocate arrays of Offer when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }


}
