/*
 * Holds a settable global Factory for License, and license() builds a new LicenseStateFactory on
 * each call while none is set.
 */
package com.microblink.security

import com.microblink.security.internal.LicenseStateFactory

class LicenseStateManager {

  interface Factory {
    fun license(): License
  }

  companion object {

    @JvmField
    var instance: Factory? = null

    @JvmStatic
    @JvmOverloads
    internal fun initialize(factory: Factory = LicenseStateFactory()) {
      instance = factory
    }

    @JvmStatic
    fun license(): License = (instance ?: LicenseStateFactory()).license()

  }

}
