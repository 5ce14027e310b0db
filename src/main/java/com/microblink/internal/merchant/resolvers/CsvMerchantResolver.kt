/*
 * Looks up a legacy merchant result by match name and turns it into a CSV merchant, passing the
 * fuel banner id and fuel name through unchanged.
 */
package com.microblink.internal.merchant.resolvers

import com.microblink.LegacyMerchantManager
import com.microblink.internal.merchant.dto.Merchant

internal class CsvMerchantResolver(
    private val merchantMatchName: String,
    private val legacyMerchantManager: LegacyMerchantManager = LegacyMerchantManager.getInstance()
) : MerchantResolver<Merchant.CSVMerchant> {
    override fun resolveMerchant(): Merchant.CSVMerchant? {
        // A null result or a result without a name gives null; an empty name is not filtered out
        // and still yields a merchant.
        return legacyMerchantManager.merchantResult(merchantMatchName)?.let { merchantResult ->
            merchantResult.name?.let { merchantName ->
                Merchant.CSVMerchant(
                    name = merchantName,
                    bannerId = merchantResult.bannerId,
                    merchantMatchBannerIdFuel = merchantResult.merchantMatchBannerIdIfFuel,
                    merchantMatchNameIfFuel = merchantResult.merchantMatchNameIfFuel
                )
            }
        }
    }
}
