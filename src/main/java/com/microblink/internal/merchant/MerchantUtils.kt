/*
 * A phone merchant is valid only with a non-blank city and a non-empty state and zip.
 */
package com.microblink.internal.merchant

import com.microblink.internal.merchant.dto.Merchant

fun Merchant.PhoneMerchant.valid(): Boolean =
    !address.let {
        it?.city.isNullOrBlank()
                || it?.state.isNullOrEmpty()
                || it?.zipCode.isNullOrEmpty()
    }
