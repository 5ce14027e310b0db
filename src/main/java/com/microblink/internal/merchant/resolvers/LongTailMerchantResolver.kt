/*
 * Asks the long-tail merchant service for a merchant using a guessed name, store address, city,
 * state, zip and phone, and returns a long-tail merchant that holds only the returned name. A
 * missing or unsuccessful response, a missing detection or an empty name all give null.
 */
package com.microblink.internal.merchant.resolvers

import com.microblink.core.internal.StringUtils
import com.microblink.core.internal.services.LongTailMerchant
import com.microblink.core.internal.services.LongTailMerchantServiceImpl
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.logcat.LogcatManager

internal class LongTailMerchantResolver(
    private val merchantMatchGuess: String?,
    private val address: String?,
    private val city: String?,
    private val state: String?,
    private val zip: String?,
    private val phone: String?,
) : MerchantResolver<Merchant.LongTailMerchant> {
    override fun resolveMerchant(): Merchant.LongTailMerchant? {
        var longTailMerchant: Merchant.LongTailMerchant? = null
        val longTailMerchantRequest = LongTailMerchant(
            merchantName = merchantMatchGuess,
            address = address,
            city = city,
            state = state,
            zip = zip,
            phone = phone,
        );
        // A new service instance is created on every call, so nothing carries over between
        // resolves.
        val ltMapper = LongTailMerchantServiceImpl()
        val response = ltMapper.merchant(longTailMerchantRequest)
        // Exceptions raised while reading the response are logged and leave the result null.
        try {
            response?.let { longTailMerchantResponse ->
                val detection = if (longTailMerchantResponse.success())
                    longTailMerchantResponse.merchantDetection() else null
                detection?.let { longTailMerchantDetection ->
                    longTailMerchantDetection.merchantName()?.let { merchantName ->
                        if (!StringUtils.isNullOrEmpty(merchantName)) {
                            longTailMerchant = Merchant.LongTailMerchant(name = merchantName)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            LogcatManager.event().exception { ex }
        }
        return longTailMerchant
    }

}
