package com.microblink.internal.merchant

import com.microblink.LegacyMerchantManager
import com.microblink.Receipt
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.mapper.MatchTypeWinnerMerchantMapper
import com.microblink.internal.merchant.resolvers.FuelMerchantResolver

/**
 * A Class whose responsibility is resolve the winning merchant details from a list
 * of discovered merchants.
 */
internal class DetectedMerchantHandler {
    /**
     * Takes a list of merchants and submits them to a vote between the group.
     * The winner of the vote is returned.
     * @param merchantEntries the gathered merchants from the SDK outputs and services.
     * @return the winner of the merchant vote.
     */
    private fun determineWinningMerchantEntry(merchantEntries: List<Merchant>) =
            MerchantVoteTeller()
                    .vote(merchants = merchantEntries)
                    .let { WinningMerchantResolver().determineWinningMerchantEntry(it) }

    /**
     * Takes the winning merchant and, if it is a fuel merchant, resolves extended fuel
     * properties.
     * @param winningMerchantEntry the winning merchant and the votes in support of them
     * @param receipt the SDK determined receipt entity
     * @return the resolved winning merchant, if any
     */
    private fun resolveMerchantForFuelPropertiesIfApplicable(
            winningMerchantEntry: Map.Entry<Merchant, List<Merchant?>?>,
            receipt: Receipt
    ) = winningMerchantEntry.value
            ?.filterNotNull()
            ?.let {
                // Null supporting votes skip fuel resolution entirely, so the whole call yields
                // null rather than the bare winner.
                FuelMerchantResolver(
                        MatchTypeWinnerMerchantMapper().transform(it),
                        LegacyMerchantManager.getInstance(),
                        receipt
                ).resolveMerchant()
            }

    /**
     * Determines the winning merchant entry and enhances the entry with a properties that are
     * appropriate for the type of merchant identified.
     * @param receipt the SDK determined receipt entity - used by some types of merchants.
     * @param merchantEntries all the gathered merchant details from different sources.
     * @return the winning merchant with appropriate properties populated for the merchant type/name
     */
    fun determineWinningMerchant(
            receipt: Receipt,
            merchantEntries: List<Merchant>
    ) =
            determineWinningMerchantEntry(merchantEntries)
                    ?.let {
                        // An empty or null merchant list is expected to give no winning entry
                        // here, which ends the chain with null before any fuel lookup runs.
                        resolveMerchantForFuelPropertiesIfApplicable(it, receipt)
                    }
}
