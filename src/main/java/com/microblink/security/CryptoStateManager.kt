/*
 * Holds a settable global Factory for Crypto, and crypto() builds a new CryptoStateFactory on each
 * call while none is set.
 */
package com.microblink.security

import com.microblink.security.internal.CryptoStateFactory

class CryptoStateManager {

  interface Factory {
    fun crypto(): Crypto
  }

  companion object {

    @JvmField
    var instance: Factory? = null

    @JvmStatic
    @JvmOverloads
    internal fun initialize(factory: Factory = CryptoStateFactory()) {
      instance = factory
    }

    @JvmStatic
    fun crypto(): Crypto = (instance ?: CryptoStateFactory()).crypto()

  }

}
