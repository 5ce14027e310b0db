/*
 * Each flag is nullable and defaults to null, meaning unset rather than false, and JvmName makes
 * Java getters use the property names.
 */
package com.microblink.security

data class LicenseInfo(
  @get:JvmName("key")
  val key: String? = null,
  @get:JvmName("disableAllNetworking")
  val disableAllNetworking: Boolean? = null,
  @get:JvmName("disablePII")
  val disablePII: Boolean? = null,
  @get:JvmName("disableInScan")
  val disableInScan: Boolean? = null,
  @get:JvmName("disableSaveData")
  val disableSaveData: Boolean? = null,
  @get:JvmName("directScanEnabled")
  val directScanEnabled: Boolean? = null,
)
