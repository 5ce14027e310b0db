/*
 * Builds a synthetic OkHttp response for the given request, with the receiver string as its JSON
 * body.
 */
package com.microblink.core.internal

import com.microblink.logcat.LogcatManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal fun String.toUnauthorized(
    request: Request
): Response = Response.Builder()
    .also {
        // Inside this lambda, this is the receiver string, not the builder, so the log shows the
        // body text.
        LogcatManager.event().debug { "Unauthorized $this" }
    }.body(
        toResponseBody(
            "application/json".toMediaType()
        )
    )
    .request(request)
    .protocol(Protocol.HTTP_1_1)
    .message("OK")
    .code(400)
    .build()
