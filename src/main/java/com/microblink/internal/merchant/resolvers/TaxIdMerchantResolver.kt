/*
 * Resolves a merchant from a tax id by running an ABN lookup and mapping any merchant found to a
 * tax-id merchant.
 */
package com.microblink.internal.merchant.resolvers

import com.microblink.internal.Sdk
import com.microblink.internal.merchant.ABNResultMapper
import com.microblink.internal.merchant.TaxMatch
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.mapper.TaxIdMerchantMapper
import com.microblink.internal.services.abn.ABNLookupRequest
import com.microblink.internal.services.abn.ABNRepository
import com.microblink.internal.services.abn.ABNServiceImpl
import com.microblink.logcat.LogcatManager

internal class TaxIdMerchantResolver(
    private val sdk: Sdk,
    private val taxMatch: TaxMatch,
    private val rawResults: ArrayList<String>,
    private val mapper: TaxIdMerchantMapper = TaxIdMerchantMapper()
) : MerchantResolver<Merchant.TaxIdMerchant> {
    /**
     * Performs ABN lookup process.
     */
    override fun resolveMerchant(): Merchant.TaxIdMerchant? {
        // A fresh repository, service and result mapper are built on every call, and the sdk and
        // raw results are handed to the result mapper.
        val taxIdMerchantDetectionResult = ABNRepository(
            ABNServiceImpl(),
            ABNResultMapper(sdk, rawResults)
        ).executeLookupService(
            ABNLookupRequest(
                taxId = taxMatch.taxId(),
                authGuid = "YOUR_ABN_AUTH_GUID"
            )
        )
        LogcatManager.event().debug { "merchant detector: store merchant lookup using tax match : Completed" }
        // A detection with no merchant result gives null; the completion log above is written in
        // either case.
        return taxIdMerchantDetectionResult.merchantResult?.let {
            mapper.transform(it)
        }
    }
}
