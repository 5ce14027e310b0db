/*
 * Picks a merchant from OCR products by asking a lookup repository which banners the products
 * belong to. Each candidate's probability is squared and must reach the threshold, and the highest
 * squared value wins. Null comes back when the product list is empty or no candidate qualifies.
 */
package com.microblink.internal.merchant.resolvers

import com.microblink.core.internal.CollectionUtils
import com.microblink.internal.OcrProduct
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.services.productmerchant.ProductMerchantLookupRepository
import com.microblink.logcat.LogcatManager

internal class ProductLookupMerchantResolver(
    private val products: List<OcrProduct>,
    private val productMerchantLookupRepository: ProductMerchantLookupRepository = ProductMerchantLookupRepository()
) : MerchantResolver<Merchant.ProductLookupMerchant> {
    companion object {
        /**
         * This is compared against the squared probability, so a candidate needs a probability of
         * about 0.894 or more.
         */
        private const val MERCHANT_CONFIDENCE_THRESHOLD = .8f
    }

    override fun resolveMerchant(): Merchant.ProductLookupMerchant? {
        var productMerchant: Merchant.ProductLookupMerchant? = null


        if (!CollectionUtils.isNullOrEmpty(products)) {
            LogcatManager.event().debug({ "merchant detector: detect merchant using ocr products" })
            val lookupResponse = productMerchantLookupRepository.executeProductMerchantLookup(products)
            lookupResponse?.let { productMerchantLookupResponse ->
                productMerchantLookupResponse.results()?.let { productMerchantLookupResult ->
                    var productMerchantConfidenceRunner = 0f
                    productMerchantLookupResult.productMerchant()!!.forEach {
                        // For example, probability 0.9 squares to 0.81 and passes, while 0.89
                        // squares to 0.7921 and fails.
                        val confidence = it.probability() * it.probability()
                        it.bannerName()?.let { merchantName ->
                            if (confidence >= MERCHANT_CONFIDENCE_THRESHOLD && confidence > productMerchantConfidenceRunner) {
                                // The stored confidence is the raw probability, not its square.
                                productMerchant = Merchant.ProductLookupMerchant(
                                    name = merchantName,
                                    bannerId = it.bannerId(),
                                    confidence = it.probability()
                                )
                                productMerchantConfidenceRunner = confidence
                            }
                        }
                    }
                }
            }
        }
        return productMerchant
    }
}
