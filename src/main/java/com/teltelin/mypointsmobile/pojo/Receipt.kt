/*
 * Holds one scanned receipt as a serializable record whose properties map to JSON keys through
 * Gson's @SerializedName. It can be filled directly, since every parameter has a default, or built
 * from a ScanResults through the secondary constructor. That constructor unwraps each optional
 * scan field and passes most text through StringCleaner.clean. It also converts the product,
 * shipment and payment lists into their Teltelin wrapper types.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.microblink.core.ScanResults
import unnamed.StringCleaner
import java.io.Serializable

/**
 * Several JSON keys differ from the property names: subTotal is "subtotal", blinkReceiptId is
 * "blinkReceiptID", isScreen is "is_screen" and duplicateReceiptIds is "duplicateBlinkReceiptIds".
 * Renaming a property therefore leaves its JSON key alone, while editing an annotation changes the
 * wire format. Because every parameter has a default, Kotlin also emits a no-argument JVM
 * constructor. isScreen is the only Boolean that defaults to true. Java serialization succeeds
 * only if the objects inside the lists are serializable too.
 */
data class Receipt(
    @SerializedName("registerId" ) var registerId               : String                   = "",
    @SerializedName("total" ) var total                      : Float                     = 0.0F,
    @SerializedName("taxes" ) var taxes                      : Float                     = 0.0F,
    @SerializedName("subtotalMatches" ) var subtotalMatches         : Boolean                  = false,
    @SerializedName("storeZip" ) var storeZip                 : String                   = "",
    @SerializedName("storePhone" ) var storePhone               : String                   = "",
    @SerializedName("foundTopEdge" ) var foundTopEdge              : Boolean                  = false,
    @SerializedName("receiptDate" ) var receiptDate              : String                   = "",
    @SerializedName("receiptTime" ) var receiptTime              : String                   = "",
    @SerializedName("merchantName" ) var merchantName             : String                   = "",
    @SerializedName("storeAddress" ) var storeAddress              : String                   = "",
    @SerializedName("cashierId" ) var cashierId                 : String                   = "",
    @SerializedName("subtotal" ) var subTotal                   : Float                     = 0.0F,
    @SerializedName("transactionId" ) var transactionId            : String                   = "",
    @SerializedName("ocrConfidence" ) var ocrConfidence             : Float                       = 0.0F,
    @SerializedName("storeCity" ) var storeCity                 : String                   = "",
    @SerializedName("serverLookupsCompleted" ) var serverLookupsCompleted: Boolean                  = false,
    @SerializedName("foundBottomEdge" ) var foundBottomEdge          : Boolean              = false,
    @SerializedName("blinkReceiptID" ) var blinkReceiptId            : String               = "",
    @SerializedName("isDuplicate" ) var isDuplicate                : Boolean              = false,
    @SerializedName("products" ) var products                   : List<TeltelinProduct>        = listOf(),
    @SerializedName("shipments" ) var shipments                  : List<TeltelinShipment>          = listOf(),
    @SerializedName("merchantSources" ) var merchantSources          : List<Int>                  = listOf(),
    @SerializedName("barcode" ) var barcode                 : String                   = "",
    @SerializedName("storeNumber" ) var storeNumber               : String                   = "",
    @SerializedName("taxId" ) var taxId                     : String                   = "",
    @SerializedName("paymentMethods" ) var paymentMethods           : List<TeltelinPaymentMethod>   = listOf(),
    @SerializedName("mallName" ) var mallName                 : String               = "",
    @SerializedName("longTransactionId" ) var longTransactionId        : String               = "",
    @SerializedName("last4CC" ) var last4CC                   : String               = "",
    @SerializedName("is_screen" ) var isScreen                 : Boolean              = true,
    @SerializedName("duplicateBlinkReceiptIds" ) var duplicateReceiptIds  : List<String>            = listOf(),
    @SerializedName("rawText" ) var rawText                   : String                = "",
) : Serializable {
    // Each wrapped field is read with ?.value() and then ?:, so a missing wrapper and a null value
    // both fall back to "" or 0.0f. For example, if total() returns null, total becomes 0.0f. If
    // merchantName() is present, its value goes through StringCleaner.clean before it is stored.
    // blinkReceiptId, duplicateReceiptIds, ocrConfidence and the Boolean flags are copied without
    // cleaning. Null lists become empty lists, and non-null lists are mapped element by element in
    // their original order. serverLookupsCompleted and isScreen are always set to true, and
    // merchantSources and barcode are always set to empty values, whatever the scan contains.
    constructor(results: ScanResults) : this(
        registerId = StringCleaner.clean(results.registerId()?.value() ?: ""),
        total = results.total()?.value() ?: 0.0f,
        taxes = results.taxes()?.value() ?: 0.0f,
        subtotalMatches = results.subtotalMatches(),
        storeZip = StringCleaner.clean(results.storeZip()?.value() ?: ""),
        storePhone = StringCleaner.clean(results.storePhone()?.value() ?: ""),
        foundTopEdge = results.foundTopEdge(),
        receiptDate = StringCleaner.clean(results.receiptDate()?.value() ?: ""),
        receiptTime = StringCleaner.clean(results.receiptTime()?.value() ?: ""),
        merchantName = StringCleaner.clean(results.merchantName()?.value() ?: ""),
        storeAddress = StringCleaner.clean(results.storeAddress()?.value() ?: ""),
        cashierId = StringCleaner.clean(results.cashierId()?.value() ?: ""),
        subTotal = results.subtotal()?.value() ?: 0.0f,
        transactionId = StringCleaner.clean(results.transactionId()?.value() ?: ""),
        ocrConfidence = results.ocrConfidence(),
        storeCity = StringCleaner.clean(results.storeCity()?.value() ?: ""),
        serverLookupsCompleted = true,
        foundBottomEdge = results.foundBottomEdge(),
        blinkReceiptId = results.blinkReceiptId() ?: "",
        isDuplicate = results.duplicate(),
        products = results.products()?.map { TeltelinProduct(it) } ?: emptyList(),
        shipments = results.shipments()?.map { TeltelinShipment(it) } ?: emptyList(),
        merchantSources = emptyList(),
        barcode = "",
        storeNumber = StringCleaner.clean(results.storeNumber()?.value() ?: ""),
        taxId = StringCleaner.clean(results.taxId()?.value() ?: ""),
        paymentMethods = results.paymentMethods()?.map { TeltelinPaymentMethod(it) } ?: emptyList(),
        mallName = StringCleaner.clean(results.mallName()?.value() ?: ""),
        longTransactionId = StringCleaner.clean(results.longTransactionId()?.value() ?: ""),
        last4CC = StringCleaner.clean(results.last4cc()?.value() ?: ""),
        isScreen = true,
        duplicateReceiptIds = results.duplicateBlinkReceiptIds() ?: emptyList(),
        rawText = StringCleaner.clean(results.combinedRawText()?.value() ?: ""),
    )
}
