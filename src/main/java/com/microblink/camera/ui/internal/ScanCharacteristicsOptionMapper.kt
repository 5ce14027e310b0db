/*
 * Turns one frame's recognition output into a found/not-found list, one item per configured
 * option. A companion table pairs each option with a lambda that extracts the matching field.
 * createReceiptDataItem runs that lambda, and isValidFrameResult decides whether the value counts
 * as found. The output keeps the order and any duplicates of the constructor's option list.
 */
package com.microblink.camera.ui.internal

import com.microblink.FrameResults
import com.microblink.MerchantRecognizerResult
import com.microblink.core.FloatType
import com.microblink.core.internal.PricingUtils

internal class ScanCharacteristicsOptionMapper(private val options: List<ScanCharacteristicsOption>) {

    private companion object {
        /**
         * MERCHANT prefers the merchant recognizer's name and falls back to the frame's merchant
         * name. Every other entry ignores the merchant result.
         */
        private val map = mapOf(
            ScanCharacteristicsOption.DATE to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.receiptDate() },
            ScanCharacteristicsOption.TOTAL to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.total() },
            ScanCharacteristicsOption.MERCHANT to { frameResults: FrameResults?, merchantRecognizerResult: MerchantRecognizerResult? -> merchantRecognizerResult?.name ?: frameResults?.merchantName() },
            ScanCharacteristicsOption.SUBTOTAL to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.subtotal() },
            ScanCharacteristicsOption.STORE_ADDRESS to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.storeAddress() },
            ScanCharacteristicsOption.STORE_CITY to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.storeCity() },
            ScanCharacteristicsOption.STORE_COUNTRY to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.storeCountry() },
            ScanCharacteristicsOption.STORE_STATE to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.storeState() },
            ScanCharacteristicsOption.STORE_ZIP to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.storeZip() },
            ScanCharacteristicsOption.STORE_PHONE to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.storePhone() },
            ScanCharacteristicsOption.TIME to { frameResults: FrameResults?, _: MerchantRecognizerResult? -> frameResults?.receiptTime() }
        )
    }

    private fun createReceiptDataItem(key: ScanCharacteristicsOption, frameResults: FrameResults?, merchantResults: MerchantRecognizerResult?): ScanCharacteristicItem {
        // A null input, or an option with no entry in the map, yields null, so that item is
        // reported as not found.
        val dataItem = map[key]?.invoke(frameResults, merchantResults)
        return ScanCharacteristicItem(type = key, isFound = isValidFrameResult(key, dataItem))
    }

    private fun isValidFrameResult(key: ScanCharacteristicsOption, dataItem: Any?): Boolean {
        return when (key) {
            // TOTAL is found only when the value is a FloatType that PricingUtils.valid accepts.
            // Any other option is found whenever its value is non-null.
            ScanCharacteristicsOption.TOTAL -> dataItem != null && dataItem is FloatType && PricingUtils.valid(dataItem)
            else -> dataItem != null
        }
    }

    /**
     * If both inputs are null, every item comes back with isFound false. An empty option list
     * gives an empty result.
     */
    internal fun mapReceiptDataItemFromFrameResult(frameResults: FrameResults?, merchantResults: MerchantRecognizerResult?): List<ScanCharacteristicItem> =
        options.map { option -> createReceiptDataItem(option, frameResults, merchantResults) }
}
