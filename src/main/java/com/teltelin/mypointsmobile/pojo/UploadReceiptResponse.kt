/*
 * Holds the result of a receipt upload on top of the GeneralResponse fields: an error code, an
 * upload ID, loyalty scan data and a Data block that splits offers by receipt status. Each status
 * (confirmed, pending, awardPending, rejected, manualReview) is a ReceiptStatus with a total award
 * and an offer list. Data and ReceiptStatus are inner classes, so each of their instances holds a
 * reference to its outer response.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.microblink.core.ScanResults
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse
import java.io.Serializable
import java.util.ArrayList

class UploadReceiptResponse: GeneralResponse(), Serializable{
    @SerializedName("errorCode")
    val errorCode: Int? = null

    @SerializedName("loyaltyAccountScanData")
    val loyaltyAccountScanData: ScanData? = null

    @SerializedName("receiptUploadID")
    val receiptUploadID : Long? = null

    var scanResults : ScanResults? = null

    @SerializedName("data")
    val data : Data? = null

    inner class Data : Serializable{
        @SerializedName("confirmed")
        @Expose
        var confirmed : ReceiptStatus? = null

        @SerializedName("pending")
        @Expose
        var pending : ReceiptStatus? = null

        /**
         * The JSON key awardPending is stored in pendingAward.
         */
        @SerializedName("awardPending")
        @Expose
        var pendingAward : ReceiptStatus? = null

        @SerializedName("rejected")
        @Expose
        var rejected : ReceiptStatus? = null

        @SerializedName("manualReview")
        @Expose
        var manualReview : ReceiptStatus? = null
    }

    inner class ReceiptStatus : Serializable{
        /**
         * The total is kept as a string, so a reader must parse any numeric value itself.
         */
        @SerializedName("totalAward")
        var totalAward : String = ""

        @SerializedName("offers")
        var offers : ArrayList<Offer> = arrayListOf()
            set(value) {
                field = value
            }
    }

}
