/*
 * Flattens one product-intel lookup result into a string map of request parameters. Three fixed
 * fields come first, then entries keyed by log[index][name] for the request JSON, status code,
 * duration, raw response and throwable. Null parts are left out, and a request that fails to
 * serialize is logged and skipped.
 */
@file:JvmName("ProductIntelMapper")

package com.microblink.core.internal

import com.microblink.core.internal.services.ProductIntelLookupResults
import com.microblink.logcat.LogcatManager

/**
 * With this annotation, Java callers can pass only blinkReceiptId and get index 0.
 */
@JvmOverloads
internal fun ProductIntelLookupResults.toParameters(
    index: Int = 0,
    blinkReceiptId: String,
): Map<String, String> {
    return buildMap {
        put("debugger", "false")
        put("source", "android")
        put("blink_receipt_id", blinkReceiptId)
        parameters()?.let {
            runCatching {
                SerializationUtils.gson.toJson(it)
            }.onFailure { exception ->
                LogcatManager.event().exception { exception }
            }.onSuccess { json ->
                LogcatManager.event().debug { json }
                // At index 0 this key is "log[0][request]".
                put(logKey(index, "request"), json)
            }
        }
        put(logKey(index, "status_code"), statusCode().toString())
        put(logKey(index, "duration"), duration().toString())
        this@toParameters.raw()?.let {
            put(logKey(index, "response"), it)
        }
        this@toParameters.throwable()?.let {
            put(logKey(index, "throwable"), it.toString())
        }
    }
}

// Builds an indexed key of the form log[index][key].
internal fun logKey(index: Int, key: String): String {
    return "log[$index][$key]"
}
