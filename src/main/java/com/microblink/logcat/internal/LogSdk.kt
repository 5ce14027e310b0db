/*
 * Creates a single shared Sdk on the first access to sdk, through Sdk.create.
 */
package com.microblink.logcat.internal

import androidx.annotation.Keep

@Keep
internal object LogSdk {

  val sdk: Sdk by lazy { Sdk.create() }

}
