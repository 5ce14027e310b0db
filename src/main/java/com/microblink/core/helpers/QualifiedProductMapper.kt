/*
 * Maps qualifying products to qualified products, keeping each index and groups; null input yields
 * null.
 */
@file:JvmName("QualifiedProductMapper")

package com.microblink.core.helpers

import com.microblink.core.QualifiedProduct
import com.microblink.core.internal.services.QualifyingProduct

fun List<QualifyingProduct>?.toQualifiedProducts(): List<QualifiedProduct>? = this?.map {
  QualifiedProduct.newBuilder()
    .productIndex(it.index())
    .productGroups(it.groups())
    .build()
}
