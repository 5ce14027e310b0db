package com.microblink.internal

import android.content.Context
import com.microblink.internal.merchant.MerchantResult
import com.microblink.internal.services.RawTextRetailerIdentificationServiceImpl
import java.util.concurrent.Callable

/**
 * Identifies the retailer from the receipt's combined raw text through the retailer
 * identification service; null when it names none.
 */
internal class RawTextRetailerCallable(
    private val context: Context,
    private val type: String?,
) : Callable<MerchantResult?> {
    override fun call(): MerchantResult? {
        if (type.isNullOrEmpty()) return null
        val retailer = RawTextRetailerIdentificationServiceImpl(context).identifyRetailer(type) ?: return null
        if (retailer.name().isNullOrEmpty()) return null
        return MerchantResult().apply {
            name = retailer.name()
            bannerId = retailer.bannerId()
            confidence = retailer.confidence()
            source = "RAW_TEXT_RETAILER"
        }
    }
}
