/*
 * There are two license versions, and toString returns each one's bare name.
 */
package com.microblink.security

sealed class LicenseType {
  data object V1: LicenseType() {
    override fun toString(): String = "V1"
  }
  data object V2: LicenseType() {
    override fun toString(): String = "V2"
  }
}
