@file:JvmName("Strings")

package com.microblink.core.internal

import androidx.annotation.Keep

@Keep
internal fun String.toDateTimeFormat(fromDateFormat: String, toDateFormat: String): String? {
    return parseDateTime(this, fromDateFormat)?.let {
        dateToString(toDateFormat, it)
    }
}
