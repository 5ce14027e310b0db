/*
 * Holds one observable slot per merchant lookup source, each a MutableStateFlow that starts at
 * null until a result is assigned. The accessor methods read each flow's current value, and asList
 * gathers the filled slots into one list of votes.
 */
package com.microblink.internal.merchant.dto

import kotlinx.coroutines.flow.MutableStateFlow

data class MerchantStore(
    var matchTypeWinner: MutableStateFlow<Merchant.MatchTypeWinner?> = MutableStateFlow(null),
    var logoMerchant: MutableStateFlow<Merchant.LogoMerchant?> = MutableStateFlow(null),
    var taxIdMerchant: MutableStateFlow<Merchant.TaxIdMerchant?> = MutableStateFlow(null),
    var phoneMerchant: MutableStateFlow<Merchant.PhoneMerchant?> = MutableStateFlow(null),
    var csvMerchant: MutableStateFlow<Merchant.CSVMerchant?> = MutableStateFlow(null),
    var rawTextBasedLookup: MutableStateFlow<Merchant.RawTextBasedLookup?> = MutableStateFlow(null),
    var productLookupMerchant: MutableStateFlow<Merchant.ProductLookupMerchant?> = MutableStateFlow(null),
    var longTailMerchant: MutableStateFlow<Merchant.LongTailMerchant?> = MutableStateFlow(null),
) {
    /**
     * Reads the combined result, which is kept apart from the per-source votes and is not part of
     * asList.
     */
    fun matchTypeWinnerValue(): Merchant.MatchTypeWinner? = matchTypeWinner.value

    fun logoMerchantValue(): Merchant.LogoMerchant? = logoMerchant.value

    fun taxIdMerchantValue() = taxIdMerchant.value

    fun phoneMerchantValue(): Merchant.PhoneMerchant? = phoneMerchant.value

    fun csvMerchantValue() = csvMerchant.value

    fun rawTextBasedLookupValue() = rawTextBasedLookup.value

    fun productLookupMerchantValue(): Merchant.ProductLookupMerchant? = productLookupMerchant.value

    fun longTailMerchantValue(): Merchant.LongTailMerchant? = longTailMerchant.value

    /**
     * Adds non-null values in a fixed order: logo, tax id, phone, CSV, raw text, product lookup,
     * long tail. If only phone and CSV are set, the result is [phone, CSV], and it is empty when
     * every slot is null.
     */
    fun asList(): List<Merchant> {
        return mutableListOf<Merchant>().apply {
            logoMerchantValue()?.let { add(it) }
            taxIdMerchantValue()?.let { add(it) }
            phoneMerchantValue()?.let { add(it) }
            csvMerchantValue()?.let { add(it) }
            rawTextBasedLookupValue()?.let { add(it) }
            productLookupMerchantValue()?.let { add(it) }
            longTailMerchantValue()?.let { add(it) }
        }
    }
}
