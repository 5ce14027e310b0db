/*
 * Describes a merchant that Gson fills from JSON and that can be passed between Android components
 * as a Parcelable. Several fields accept more than one JSON key, so differently shaped payloads
 * map onto one model. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR routes unparceling through that constructor.
 */
package com.teltelin.mypointsmobile.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * With the alternate keys, a payload holding "merchantID": 5 and "logoUrl" sets id to 5 and fills
 * sourceUrl, just as "id" and "source_url" would.
 */
data class Merchant(
    @SerializedName(value = "id", alternate = ["merchantID"]) var id: Long = 0,
    @SerializedName("shopMerchantID") var shopMerchantID: Long = 0,
    @SerializedName(value = "name", alternate = ["merchantName"]) var name: String? = "",
    @SerializedName(value = "source_url", alternate = ["logoUrl", "logoImageUrl"]) var sourceUrl: String? = "",
    @SerializedName("payoutFormatted") var payoutFormatted: String? = null,
    @SerializedName("payoutCashback") var payoutCashback: String? = null,
    @SerializedName("saleFormatted") var saleFormatted: String? = null,
    @SerializedName("clickUrl") var clickUrl: String? = null,
    @SerializedName("colorLogoImageUrl") var colorLogoImageUrl: String? = null,
    @SerializedName(value = "isFav", alternate = ["isFavorite"]) var isFav: Boolean = false,
    @SerializedName("isFeatured") var isFeatured: Boolean = false,
    @SerializedName("desc1") var desc1: String = "",
    @SerializedName("desc2") var desc2: String = "",
    @SerializedName("desc3") var desc3: String = "",
    @SerializedName("mediums") var mediums: List<String>? = null,
    @SerializedName("loyaltyLinkingInfo") var loyaltyLinkingInfo: LoyaltyLinkingInfo? = null,
    @SerializedName("isLoyaltyAccountLinked") var isLoyaltyAccountLinked: Boolean = false,
    @SerializedName("hasOfferOnMyList") var hasOfferOnMyList: Boolean = false
) : Parcelable {

    /**
     * Each read must match the write order in writeToParcel. Adding or moving a field in only one
     * place shifts every later value. A null desc string becomes "" because those fields are
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList(),
        parcel.readParcelable(LoyaltyLinkingInfo::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(shopMerchantID)
        parcel.writeString(name)
        parcel.writeString(sourceUrl)
        parcel.writeString(payoutFormatted)
        parcel.writeString(payoutCashback)
        parcel.writeString(saleFormatted)
        parcel.writeString(clickUrl)
        parcel.writeString(colorLogoImageUrl)
        // true is written as 1 and false as 0. The reader treats any nonzero byte as true.
        parcel.writeByte(if (isFav) 1 else 0)
        parcel.writeByte(if (isFeatured) 1 else 0)
        parcel.writeString(desc1)
        parcel.writeString(desc2)
        parcel.writeString(desc3)
        // A null list is written as null, and createStringArrayList reads it back as null.
        parcel.writeStringList(mediums)
        // The reader passes LoyaltyLinkingInfo's class loader so readParcelable can resolve this
        // type.
        parcel.writeParcelable(loyaltyLinkingInfo, flags)
        parcel.writeByte(if (isLoyaltyAccountLinked) 1 else 0)
        parcel.writeByte(if (hasOfferOnMyList) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when rebuilding
     * a Merchant from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Merchant> {
        override fun createFromParcel(parcel: Parcel): Merchant = Merchant(parcel)
        override fun newArray(size: Int): Array<Merchant?> = arrayOfNulls(size)
    }
}
