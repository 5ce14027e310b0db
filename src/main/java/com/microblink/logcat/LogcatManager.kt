/*
 * Holds one process-wide Factory for LogEvent instances. initialize replaces it, and event() reads
 * it at each call.
 */
package com.microblink.logcat

import androidx.annotation.Keep
import com.microblink.logcat.internal.LogcatManagerFactory

@Keep
class LogcatManager {

  @Keep
  interface Factory {
    fun event(): LogEvent
  }

  @Keep
  companion object {

    @JvmField
    var instance: Factory? = null

    @JvmStatic
    @JvmOverloads
    internal fun initialize(factory: Factory = LogcatManagerFactory()) {
      instance = factory
    }

    @JvmStatic
    fun event(): LogEvent = (instance ?: LogcatManagerFactory()).event()

  }

}
