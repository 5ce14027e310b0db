/*
 * Extension helpers that read Content-Type from OkHttp headers, convert or edit header maps, and
 * resolve redirect-style header values against a previous Uri.
 */
@file:JvmName("HttpHeadersKt")

package com.microblink.core

import android.net.Uri
import com.microblink.core.HttpHeaders.Companion.CONTENT_TYPE_HEADER
import com.microblink.logcat.LogEvent
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * True only when Content-Type parses to a media type whose top-level type is image.
 */
fun Headers.contentTypeIsImage(): Boolean = get(CONTENT_TYPE_HEADER)
  ?.toMediaTypeOrNull()?.type == "image"

fun Map<String, String>.toHttpHeaders(): HttpHeaders = HttpHeaders(this)

/**
 * Removes the key from this same map in place and returns that map, so the receiver must be
 * mutable.
 */
fun Map<String, String>.removeRequestWithIfPresent(
  events: LogEvent = LogEvent.NONE
): Map<String, String> {

  (this as MutableMap<String, String>)
    .remove("X-Requested-With")
    .also { events.debug { "removed requested with header key $it" } }
  events.debug { "remove requested with headers $this" }
  return this
}

fun Headers.toCharSet(): Charset {
  // Falls back to UTF-8 when the header is absent, unparseable or has no charset.
  return get(CONTENT_TYPE_HEADER)?.toMediaTypeOrNull()
    ?.charset() ?: Charsets.UTF_8
}

fun Headers.rewriteWithLast(
  key: String,
  last: Uri,
  events: LogEvent = LogEvent.NONE
): Uri {
  return get(key)?.let { headerValue ->
    runCatching {
      // Relative paths are resolved against the last uri
      when (headerValue.startsWith("/")) {
        // Keeps the scheme and host of last but replaces its path, query and fragment with those
        // of the header value.
        true -> Uri.parse(headerValue).let { relative ->
          last.buildUpon()
            .encodedPath(relative.encodedPath)
            .encodedQuery(relative.encodedQuery)
            .encodedFragment(relative.encodedFragment)
            .build()
        }
        false -> Uri.parse(headerValue)
      }
    }.onFailure { events.exception { it } }.getOrNull() ?: Uri.EMPTY
  } ?: Uri.EMPTY
}
