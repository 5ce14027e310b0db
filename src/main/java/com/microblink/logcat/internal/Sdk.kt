/*
 * The base Sdk reports DisabledState, NONE keeps that default, and create returns the
 * native-backed LogcatSdk.
 */
package com.microblink.logcat.internal

import androidx.annotation.Keep

@Keep
internal open class Sdk {

  @Keep
  companion object {
    @JvmField
    val NONE: Sdk = object: Sdk() { }

    fun create(): Sdk = LogcatSdk()
  }

  open fun state(): LogState = LogState.DisabledState

}
