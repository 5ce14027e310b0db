/*
 * The default License reports V1 for any string and returns a LicenseInfo whose fields are all
 * null.
 */
package com.microblink.security

open class License {

  companion object {
    @JvmField
    val NONE: License = object: License() {

    }
  }

  open fun check(license: String): LicenseType = LicenseType.V1

  open fun info(): LicenseInfo {
    return LicenseInfo()
  }

}
