/*
 * Holds one frame's bitmap and its metadata, and renders the metadata as JSON through the shared
 * Gson instance. The bitmap is marked @Transient, which Gson skips by default. The other fields
 * are written under their @SerializedName keys, for example index as frameIdx.
 */
package com.microblink.internal.services.linux

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName
import com.microblink.core.Timberland
import com.microblink.core.internal.SerializationUtils

internal data class LinuxFrame(
    @Transient @get:JvmName("bitmap") val bitmap: Bitmap,
    @SerializedName("blinkReceiptId") @get:JvmName("blinkReceiptId") val blinkReceiptId: String,
    @SerializedName("frameIdx") @get:JvmName("index") val index: Int,
    @SerializedName("googleVision") @get:JvmName("googleVision") val googleVision: Int,
    @SerializedName("bannerId") @get:JvmName("bannerId") val bannerId: Int,
    @SerializedName("countryCode") @get:JvmName("countryCode") val countryCode: String,
    @SerializedName("packageName") @get:JvmName("packageName") val packageName: String,
    @SerializedName("versionName") @get:JvmName("versionName") val versionName: String
) {

    fun toJson(): String {
        return try {
            SerializationUtils.gson.toJson(this)
        } catch (error: Throwable) {
            Timberland.e(error)
            // On failure the error's text is returned instead of JSON, so callers always get a
            // string back and must not assume it parses.
            error.toString()
        }
    }
}
