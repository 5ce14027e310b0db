package com.microblink.core

import androidx.annotation.Keep
import com.microblink.logcat.LogcatManager

/**
 * Wrapper arround Http headers. Used to preserve inmutability
 * @param headers collection of header names and values
 */
@Keep
data class HttpHeaders(
  private val headers : Map<String, String> = emptyMap()
) {

  /**
   * Returns the headers, logging them at debug level
   */
  fun headers(): Map<String, String> = headers.also {
    // Logs every header value, cookies included, each time the map is read.
    LogcatManager.event().debug { "Http headers $it" }
  }

  @Keep
  companion object {

    /**
     *  Cookie Field Name
     */
    const val COOKIE_HEADER = "Cookie"

    /**
     * Server Response Field Names
     */
    const val SET_COOKIE_HEADER = "Set-Cookie"
    const val CONTENT_TYPE_HEADER = "Content-Type"
    const val REFERER_HEADER = "Referer"
    const val LOCATION_HEADER = "Location"

    /**
     * Read-only map; removeRequestWithIfPresent casts its receiver to MutableMap and would fail on
     * this.
     */
    val defaults: Map<String, String> = buildMap {
      // The default carries this header with an empty value.
      put("X-Requested-With", "")
    }

    @JvmField
    val DEFAULTS = HttpHeaders(defaults)
  }
}
