/*
 * Maps a MerchantResult to a TaxIdMerchant that keeps only name, state and zip, and returns null
 * when the result has no name.
 */
package com.microblink.internal.merchant.mapper

import com.microblink.core.internal.Mapper
import com.microblink.internal.merchant.MerchantResult
import com.microblink.internal.merchant.dto.Merchant

internal class TaxIdMerchantMapper :
    Mapper<Merchant.TaxIdMerchant, MerchantResult> {

    override fun transform(
        source: MerchantResult,
    ): Merchant.TaxIdMerchant? {
        val merchantName = source.name

        // Only the name is required; state and zip pass through even when null.
        if (merchantName == null) {
            return null
        }

        return Merchant.TaxIdMerchant(
            name = merchantName,
            state = source.state,
            zipCode = source.zip,
        )
    }
}
