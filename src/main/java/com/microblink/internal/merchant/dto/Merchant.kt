package com.microblink.internal.merchant.dto

/**
 * Sealed so every merchant result is one of the nested variants below, and a `when` over a
 * Merchant can be exhaustive without an else branch. Each variant except MatchTypeWinner fixes its
 * own source, so callers cannot mislabel where a result came from.
 */
public sealed class Merchant(
    open val name: String,
    open val bannerId: Int = INVALID_BANNER_ID,
    open val source: MerchantSource
) {
    public companion object {
        /**
         * Sentinel for "no banner known". Every variant defaults bannerId to this, so check
         * against it rather than against null or zero.
         */
        public const val INVALID_BANNER_ID: Int = -1
    }

    /**
     * The only variant whose source is passed in rather than fixed. It carries fields from several
     * lookups, and sourceCollection lists every source that fed into it, which is empty when none
     * is recorded.
     */
    public data class MatchTypeWinner(
        override val name: String,
        override val bannerId: Int = INVALID_BANNER_ID,
        override val source: MerchantSource,
        val merchantMatchBannerIdFuel: Int = INVALID_BANNER_ID,
        val merchantMatchNameIfFuel: String? = null,
        val channel: String? = null,
        val channelConfidence: Float = 0.0f,
        val storeNumber: Int? = null,
        val address: MerchantAddress? = null,
        val mallName: String? = null,
        val yelpId: String? = null,
        val googleVicinity: String? = null,
        val googlePlaceId: String? = null,
        val googleFormattedAddress: String? = null,
        val state: String? = null,
        val zipCode: String? = null,
        val confidence: Float = 0.0f,
        val sourceCollection: List<MerchantSource> = emptyList()
    ) : Merchant(name, bannerId, source)

    /**
     * Only a name is known, so bannerId always stays at INVALID_BANNER_ID.
     */
    public data class LongTailMerchant(
        override val name: String,
    ) : Merchant(name, source = MerchantSource.LONG_TAIL_MERCHANT_LOOKUP)

    /**
     * No bannerId can be passed, so it is always INVALID_BANNER_ID. State and zip code are kept
     * here for matching by region.
     */
    public data class TaxIdMerchant(
        override val name: String,
        val state: String? = null,
        val zipCode: String? = null,
    ) : Merchant(name, source = MerchantSource.ABN)

    /**
     * Confidence defaults to 0.0, so an unscored result reads as the lowest confidence rather than
     * as missing.
     */
    public data class RawTextBasedLookup(
        override val name: String,
        override val bannerId: Int = INVALID_BANNER_ID,
        val confidence: Float = 0.0f,
    ) : Merchant(name, bannerId, MerchantSource.RAW_TEXT_RETAILER)

    /**
     * Data class representing the result from logo extraction.
     * @property name Merchant name
     * @property channel Channel (store type)
     * @property bannerId Banner id
     */
    public data class LogoMerchant(
        override val name: String,
        val channel: String? = null,
        override val bannerId: Int = INVALID_BANNER_ID,
        val confidence: Float? = null
    ) : Merchant(name, bannerId, MerchantSource.LOGO)

    /**
     * Data class representing the result from the CSV lookup.
     * @property name Merchant name
     * @property bannerId Banner id
     * @property merchantMatchNameIfFuel Merchant name if the match is a fuel outlet
     * @property merchantMatchBannerIdFuel Banner id if the match is a fuel outlet
     */
    public data class CSVMerchant(
        override val name: String,
        override val bannerId: Int = INVALID_BANNER_ID,
        val merchantMatchBannerIdFuel: Int? = null,
        val merchantMatchNameIfFuel: String? = null
    ) : Merchant(name, bannerId, MerchantSource.CSV)

    /**
     * Data class representing the merchant information from the phone.
     * @property name Merchant name.
     * @property bannerId Banner id.
     * @property channel Channel (store type).
     * @property channelConfidence Confidence value of the channel.
     */
    public data class PhoneMerchant(
        override val name: String,
        override val bannerId: Int = INVALID_BANNER_ID,
        val channel: String? = null,
        val channelConfidence: Float = 0.0f,
        val storeNumber: Int? = null,
        val address: MerchantAddress? = null,
        val mallName: String? = null,
        val yelpId: String? = null,
        val googleVicinity: String? = null,
        val googlePlaceId: String? = null,
        val googleFormattedAddress: String? = null
    ) : Merchant(name, bannerId, MerchantSource.PHONE)

    /**
     * Data class representing the product lookup response - detected merchant.
     * @property name Merchant name.
     * @property bannerId Banner id.
     */
    public data class ProductLookupMerchant(
        override val name: String,
        override val bannerId: Int = INVALID_BANNER_ID,
        val confidence: Float = 0.0f
    ) : Merchant(name, bannerId, MerchantSource.PRODUCT_LOOKUP_MERCHANT)
}
