/*
 * Mutable request body for a receipt upload, carrying a Receipt plus offer, merchant and scan
 * details.
 */
package com.teltelin.mypointsmobile.pojo

class UploadReceiptRequest{
    var loyaltyAccountScan: Boolean = false
    var offerIDs: String? = null
    var receipt: Receipt = Receipt()
    var imageCount : Int?=null
    var blinkReceiptID: String = ""
    var merchantID: Long = 0
}
