/*
 * Holds one message string, mapped to the JSON field "message".
 */
package com.microblink.core.internal.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class LicensingInfo(
    @SerializedName("message")
    val message: String
)
