/*
 * Resolves a merchant from a phone number by running a store lookup and mapping the lookup result
 * to a phone merchant.
 */
package com.microblink.internal.merchant.resolvers

import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.mapper.PhoneMerchantMapper
import com.microblink.internal.phone.PhoneMatch
import com.microblink.internal.services.lookup.StoreLookupRequest
import com.microblink.internal.services.merchants.MerchantLookupProcess

internal class PhoneMerchantResolver(
    private val phoneMatch: PhoneMatch?,
    private val rawResults: ArrayList<String>?,
    private val city: String?,
    private val state: String?,
    private val merchantLookupProcess: MerchantLookupProcess,
    private val mapper: PhoneMerchantMapper = PhoneMerchantMapper()
) : MerchantResolver<Merchant.PhoneMerchant> {
    override fun resolveMerchant(): Merchant.PhoneMerchant? {
        // Without a phone match the request still goes out, with a null phone number alongside
        // city, state and the raw results.
        val merchantResult = merchantLookupProcess.execute(
            request = StoreLookupRequest()
                .phoneNumber(phoneMatch?.phoneNumber())
                .city(city)
                .state(state)
                .rawResults(rawResults)
        )
        // No detection (no store, or no match) gives no merchant; the mapper decides whether a
        // result counts as a match.
        return merchantResult?.let { mapper.transform(it) }
    }
}
