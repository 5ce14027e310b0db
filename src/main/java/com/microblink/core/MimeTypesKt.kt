/*
 * Extracts the bare MIME type from a Content-Type header.
 */
@file:JvmName("MimeTypesKt")

package com.microblink.core

import com.microblink.core.HttpHeaders.Companion.CONTENT_TYPE_HEADER
import com.microblink.logcat.LogcatManager
import okhttp3.Headers

const val TEXT_PLAIN_MIME_TYPE = "text/plain"
const val UTF_8 = "UTF-8"

/**
 * Null when the header is absent.
 */
fun Headers.mimeTypeFromContentType(): String? = get(CONTENT_TYPE_HEADER)?.let {
  // Drops parameters: "text/html; charset=utf-8" yields "text/html".
  runCatching { it.split(";").map { it.trim() }.first() }
    .onFailure { LogcatManager.event().exception { unwrapThrowable(it) } }
    .getOrNull()
}

/**
 * Returns its argument unchanged.
 */
fun unwrapThrowable(throwable: Throwable): Throwable = throwable
