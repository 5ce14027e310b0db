/*
 * Refines a match-type winner with fuel data from the legacy manager. The winner's own fuel fields
 * lead to a lookup by name, fuel products on the receipt lead to a lookup by banner id, and
 * otherwise nothing is looked up. The result is never null: without a lookup hit the original
 * winner comes back unchanged.
 */
package com.microblink.internal.merchant.resolvers

import com.microblink.LegacyMerchantManager
import com.microblink.Receipt
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.utils.log

internal class FuelMerchantResolver(
    private val matchTypeWinner: Merchant.MatchTypeWinner,
    private val legacyMerchantManager: LegacyMerchantManager,
    private val receipt: Receipt
) : MerchantResolver<Merchant.MatchTypeWinner> {
    /**
     * True only when the fuel banner id is not -1 and a fuel name is present; for example, banner
     * id 12 with a null fuel name gives false.
     */
    private fun isFuelMerchant(): Boolean =
        matchTypeWinner.merchantMatchBannerIdFuel != -1 && !matchTypeWinner.merchantMatchNameIfFuel.isNullOrEmpty()


    override fun resolveMerchant(): Merchant.MatchTypeWinner? {
        val merchantResult = if (isFuelMerchant() || receipt.fuelTypeFoundInProducts()) {
            if (isFuelMerchant()) {
                log("Merchant Match Type Winner $matchTypeWinner is a Fuel Merchant")
                legacyMerchantManager.merchantForFuel(matchTypeWinner.name)
            } else {
                log("Merchant Match Type Winner $matchTypeWinner has Fuel Banner Id")
                legacyMerchantManager.merchantBannerIdForFuel(matchTypeWinner.bannerId)
            }
        } else {
            log("Merchant Match Type Winner $matchTypeWinner is not a Fuel Merchant")
            null
        }
        // Fields from the lookup replace the winner's, except that a null lookup name keeps the
        // winner's name.
        return merchantResult?.let { result ->

            matchTypeWinner.copy(
                name = result.name ?: matchTypeWinner.name,
                bannerId = result.bannerId,
                merchantMatchBannerIdFuel = result.merchantMatchBannerIdIfFuel,
                merchantMatchNameIfFuel = result.merchantMatchNameIfFuel,
                channel = result.channel
            )
        } ?: matchTypeWinner
    }
}
