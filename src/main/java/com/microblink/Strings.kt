/*
 * Runs a block only on a non-null, non-empty string.
 */
@file:JvmName("Strings")

package com.microblink

inline fun <R> String?.takeIfNotNullOrEmpty(
    executionBlock: (String) -> R
): R? {
    return this
        ?.takeIf { it.isEmpty().not() }
        ?.let(executionBlock)
}
