/*
 * Converts a date-time string between two patterns, returning null when parsing fails.
 */
@file:JvmName("Strings")

package com.microblink.core.internal

import androidx.annotation.Keep

@Keep
internal fun String.toDateTimeFormat(fromDateFormat: String, toDateFormat: String): String? {
    return DateUtils.parseDateTime(this, fromDateFormat)?.let {
        DateUtils.dateToString(toDateFormat, it)
    }
}
