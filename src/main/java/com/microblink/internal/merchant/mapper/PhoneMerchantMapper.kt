/*
 * Turns a MerchantDetection into a PhoneMerchant by reading its merchantResult. It returns null
 * when there is no result. Otherwise it copies the result's fields and groups the street, city,
 * state, zip and country into a MerchantAddress.
 */
package com.microblink.internal.merchant.mapper

import com.microblink.core.internal.Mapper
import com.microblink.internal.merchant.MerchantDetection
import com.microblink.internal.merchant.MerchantResult
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.dto.MerchantAddress

internal class PhoneMerchantMapper :
    Mapper<Merchant.PhoneMerchant, MerchantDetection> {

    override fun transform(source: MerchantDetection): Merchant.PhoneMerchant? {
        // A detection without a merchantResult yields null rather than an empty merchant.
        return source.merchantResult?.let { mapMerchant(it) }
    }

    private fun mapMerchant(
        merchantResult: MerchantResult,
    ): Merchant.PhoneMerchant {
        // A missing name becomes an empty string. storeNumber is parsed with toIntOrNull, so
        // "0123" becomes 123 and "12A" becomes null. The address object is always built, even when
        // all of its parts are null.
        return Merchant.PhoneMerchant(
            name = merchantResult.name ?: "",
            bannerId = merchantResult.bannerId,
            channel = merchantResult.channel,
            channelConfidence = merchantResult.channelConfidence,
            storeNumber = merchantResult.storeNumber?.toIntOrNull(),
            address = MerchantAddress(
                street = merchantResult.street,
                city = merchantResult.city,
                state = merchantResult.state,
                zipCode = merchantResult.zip,
                country = merchantResult.country
            ),
            mallName = merchantResult.mallName,
            yelpId = merchantResult.yelpId,
            googleVicinity = merchantResult.googleVicinity,
            googlePlaceId = merchantResult.googlePlaceId,
            googleFormattedAddress = merchantResult.googleFormattedAddress,
        )
    }
}
