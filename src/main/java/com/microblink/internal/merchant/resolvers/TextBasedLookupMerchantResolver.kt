/*
 * Runs the raw-text retailer callable synchronously for the combined raw type and wraps its result
 * as a text-based lookup merchant.
 */
package com.microblink.internal.merchant.resolvers

import android.content.Context
import com.microblink.internal.RawTextRetailerCallable
import com.microblink.internal.merchant.dto.Merchant

internal class TextBasedLookupMerchantResolver(
    private val combineRawType: String,
    private val context: Context
) : MerchantResolver<Merchant.RawTextBasedLookup> {
    override fun resolveMerchant(): Merchant.RawTextBasedLookup? {
        val output = RawTextRetailerCallable(
            context = context,
            type = combineRawType
        ).call()
        // A null output gives null, while a missing name becomes an empty string instead of
        // dropping the merchant.
        return output?.let { merchantResult ->
            Merchant.RawTextBasedLookup(
                name = merchantResult.name ?: "",
                bannerId = merchantResult.bannerId,
                confidence = merchantResult.confidence
            )
        }
    }
}
