/*
 * Both encrypt and decrypt return null here, and NONE adds no overrides.
 */
package com.microblink.security

open class Crypto {

  companion object {
    @JvmField
    val NONE: Crypto = object: Crypto() {

    }
  }

  open fun encrypt(state: CryptoState, data: ByteArray): String? = null

  open fun decrypt(state: CryptoState, data: ByteArray): String? = null

}
