/*
 * Serializes LicensingInfo to JSON, giving an empty string on failure, and builds a LicensingInfo
 * from a string.
 */
package com.microblink.core.internal

import com.microblink.core.internal.services.LicensingInfo

internal fun LicensingInfo.json(): String = runCatching {
    SerializationUtils.gson.toJson(this)
}.getOrDefault("")

internal fun String.toLicenseInfo(): LicensingInfo = LicensingInfo(this)
