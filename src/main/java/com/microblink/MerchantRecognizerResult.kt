/*
 * Holds the merchant name that a recognizer returned.
 */
package com.microblink

data class MerchantRecognizerResult(
    val name: String,
) : RecognizerResult
