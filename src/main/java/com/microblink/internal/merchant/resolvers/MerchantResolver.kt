package com.microblink.internal.merchant.resolvers

/**
 * One merchant lookup; null when it finds no merchant.
 */
internal interface MerchantResolver<T> {
    fun resolveMerchant(): T?
}
