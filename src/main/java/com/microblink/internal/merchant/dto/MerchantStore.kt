package com.microblink.internal.merchant.dto

import unnamed.MerchantHolder
import unnamed.MerchantHolders

/**
 * Holds at most one merchant per lookup source, each wrapped in a holder that starts empty; the
 * fields are vars so a holder can be swapped out whole.
 */
internal data class MerchantStore(
    var matchTypeWinner: MerchantHolder<Merchant.MatchTypeWinner?> = MerchantHolders.create(null),
    var logoMerchant: MerchantHolder<Merchant.LogoMerchant?> = MerchantHolders.create(null),
    var taxIdMerchant: MerchantHolder<Merchant.TaxIdMerchant?> = MerchantHolders.create(null),
    var phoneMerchant: MerchantHolder<Merchant.PhoneMerchant?> = MerchantHolders.create(null),
    var csvMerchant: MerchantHolder<Merchant.CSVMerchant?> = MerchantHolders.create(null),
    var rawTextBasedLookup: MerchantHolder<Merchant.RawTextBasedLookup?> = MerchantHolders.create(null),
    var productLookupMerchant: MerchantHolder<Merchant.ProductLookupMerchant?> = MerchantHolders.create(null),
    var longTailMerchant: MerchantHolder<Merchant.LongTailMerchant?> = MerchantHolders.create(null),
) {
    fun matchTypeWinnerValue(): Merchant.MatchTypeWinner? = matchTypeWinner.value

    fun logoMerchantValue(): Merchant.LogoMerchant? = logoMerchant.value

    fun taxIdMerchantValue() = taxIdMerchant.value

    fun phoneMerchantValue(): Merchant.PhoneMerchant? = phoneMerchant.value

    fun csvMerchantValue() = csvMerchant.value

    fun rawTextBasedLookupValue() = rawTextBasedLookup.value

    fun productLookupMerchantValue(): Merchant.ProductLookupMerchant? = productLookupMerchant.value

    fun longTailMerchantValue(): Merchant.LongTailMerchant? = longTailMerchant.value

    /**
     * Collects the non-null source merchants in a fixed order: logo, tax id, phone, CSV, raw text,
     * product lookup, long tail. The match-type winner is never included, so the list holds only
     * source results; an empty store gives an empty list.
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
