/*
 * Formats a Date as a string with the given pattern through DateUtils.dateToString.
 */
package com.microblink.core.internal

import androidx.annotation.Keep
import java.util.Date

@Keep
internal fun Date.toFormattedString(
    toDateFormat: String
): String = DateUtils.dateToString(toDateFormat, this)
