package com.microblink.core.internal.services

/**
 * A long-tail merchant lookup's criteria: the merchant name guess and where the store is; any of
 * them may be null.
 */
class LongTailMerchant(
    private val merchantName: String?,
    private val address: String?,
    private val city: String?,
    private val state: String?,
    private val zip: String?,
    private val phone: String?,
) {
    fun merchantGuess(): String? = merchantName
    fun address(): String? = address
    fun city(): String? = city
    fun state(): String? = state
    fun zipCode(): String? = zip
    fun phoneNumber(): String? = phone
}
