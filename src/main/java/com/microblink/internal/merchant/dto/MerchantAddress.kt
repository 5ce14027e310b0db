/*
 * Holds an address whose parts may be missing and joins them into one line.
 */
package com.microblink.internal.merchant.dto

data class MerchantAddress(
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val country: String? = null,
) {
    /**
     * Separators are always added. Street "Main St" and zip "12345" alone give "Main St   12345 ",
     * and all nulls give four spaces.
     */
    fun toFormattedAddress(): String {
        val sb = StringBuilder()
        street?.let { sb.append(it) }
        sb.append(" ")
        city?.let { sb.append(it) }
        sb.append(" ")
        state?.let { sb.append(it) }
        sb.append(" ")
        zipCode?.let { sb.append(it) }
        sb.append(" ")
        country?.let { sb.append(it) }

        return sb.toString()
    }
}
