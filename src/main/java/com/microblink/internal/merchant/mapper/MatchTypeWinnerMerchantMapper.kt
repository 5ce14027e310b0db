/*
 * Merges a list of merchant votes into one MatchTypeWinner. Name, bannerId and source come from
 * the first vote, and every vote's source is gathered into sourceCollection. Each vote is then
 * applied in list order, overlaying the fields its type carries. Later votes overwrite earlier
 * ones, so list order decides the outcome for fields that more than one type sets, such as channel
 * and confidence.
 */
package com.microblink.internal.merchant.mapper

import com.microblink.core.internal.Mapper
import com.microblink.internal.merchant.dto.Merchant

internal class MatchTypeWinnerMerchantMapper :
    Mapper<Merchant.MatchTypeWinner, List<Merchant>> {

    override fun transform(merchantVotes: List<Merchant>): Merchant.MatchTypeWinner {
        // Keeps list order and duplicates, one entry per vote.
        val sources = merchantVotes.map { it.source }
        // first() throws on an empty list, so callers must pass at least one vote.
        val firstItem = merchantVotes.first()
        var merchant = Merchant.MatchTypeWinner(
            name = firstItem.name,
            bannerId = firstItem.bannerId,
            source = firstItem.source,
            sourceCollection = sources
        )

        merchantVotes.forEach {
            when (it) {
                is Merchant.LogoMerchant -> {
                    // Logo votes keep the earlier channel and channel confidence wherever their
                    // own values are null.
                    merchant = merchant.copy(
                        channel = it.channel ?: merchant.channel,
                        channelConfidence = it.confidence ?: merchant.channelConfidence,
                    )
                }

                is Merchant.PhoneMerchant -> {
                    // Only channel falls back to the earlier value. Channel confidence, store
                    // number, address and the other location fields are replaced even when this
                    // vote's values are null.
                    merchant = merchant.copy(
                        channel = it.channel ?: merchant.channel,
                        channelConfidence = it.channelConfidence,
                        storeNumber = it.storeNumber,
                        address = it.address,
                        mallName = it.mallName,
                        yelpId = it.yelpId,
                        googleVicinity = it.googleVicinity,
                        googlePlaceId = it.googlePlaceId,
                        googleFormattedAddress = it.googleFormattedAddress,
                    )
                }

                is Merchant.TaxIdMerchant -> {
                    merchant = merchant.copy(
                        state = it.state,
                        zipCode = it.zipCode
                    )
                }

                is Merchant.RawTextBasedLookup -> {
                    // Raw-text and product-lookup votes both set confidence, and the later one
                    // wins: a raw-text vote followed by a product-lookup vote leaves the product
                    // lookup's confidence.
                    merchant = merchant.copy(
                        confidence = it.confidence,
                    )
                }

                is Merchant.ProductLookupMerchant -> {
                    merchant = merchant.copy(
                        confidence = it.confidence,
                    )
                }

                is Merchant.MatchTypeWinner,
                is Merchant.CSVMerchant,
                is Merchant.LongTailMerchant,
                -> Unit
            }
        }

        return merchant
    }
}
