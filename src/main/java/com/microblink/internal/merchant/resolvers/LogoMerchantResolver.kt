/*
 * Detects a logo in a bitmap and maps the detection to a logo merchant with name, channel, banner
 * id and confidence. Detections that are not above the repository's confidence threshold, mapping
 * misses and empty names all give null.
 */
package com.microblink.internal.merchant.resolvers

import android.graphics.Bitmap
import com.microblink.LogoMerchantMapper
import com.microblink.internal.LogoResult
import com.microblink.internal.Sdk
import com.microblink.internal.logo.LogoRepository
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.logcat.LogcatManager

internal class LogoMerchantResolver(
    private val bitmap: Bitmap,
    private val sdk: Sdk,
    private val logoRepository: LogoRepository = LogoRepository(sdk),
    private val logoMerchantMapper: LogoMerchantMapper = LogoMerchantMapper(logoRepository)
) : MerchantResolver<Merchant.LogoMerchant> {
    override fun resolveMerchant(): Merchant.LogoMerchant? {
        var merchantLogoMatch: Merchant.LogoMerchant? = null
        try {
            val logoResult: LogoResult? = logoRepository.detection(bitmap)
            // A null detection makes this test false, so it is skipped just like a low-confidence
            // one.
            if (logoResult?.aboveConfidenceThreshold() == true) {
                val merchantResult = logoMerchantMapper.transform(logoResult)
                merchantLogoMatch = merchantResult?.name?.takeIf { merchantName ->
                    merchantName.isNotEmpty()
                }?.let { merchantName ->
                    Merchant.LogoMerchant(
                        name = merchantName,
                        channel = merchantResult.channel,
                        bannerId = merchantResult.bannerId,
                        confidence = merchantResult.confidence
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure in detection or mapping is only logged at debug level; because the
            // assignment is the last step, the result then stays null.
            LogcatManager.event().debug { "Logo merchant resolver exception: $e" }
        }
        return merchantLogoMatch
    }
}
