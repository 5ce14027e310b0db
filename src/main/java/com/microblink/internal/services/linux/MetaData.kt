package com.microblink.internal.services.linux

import com.google.gson.annotations.SerializedName
import com.microblink.core.internal.SerializationUtils
import com.microblink.logcat.LogcatManager

/**
 * A static set of fields providing information about the internal state.
 *
 * @property blinkReceiptId Blink Receipt ID scanned by the mobile SDK.
 * @property index          Index of the image processed by Linux.
 * @property bannerId       Index of the banner being displayed at the moment
 *
 * @property countryCode    Country code.
 * @property packageName    Package name of the application.
 * @property versionName    Version name of the application.
 */
internal data class MetaData(
    @get:JvmName("blinkReceiptId") @SerializedName("blinkReceiptId") public val blinkReceiptId: String,
    @SerializedName("frameIdx") private val index: Int,
    @get:JvmName("bannerId") @SerializedName("bannerId") public val bannerId: Int,

    @get:JvmName("countryCode") @SerializedName("countryCode") public val countryCode: String,
    @get:JvmName("packageName") @SerializedName("packageName") public val packageName: String,
    @get:JvmName("versionName") @SerializedName("versionName") public val versionName: String,
) {

    /**
     * Next frame's index.
     */
    public fun nextFrameIndex(): Int {
        // The stored index plus one, so a frame index of 0 gives 1 for the next frame.
        return index + 1
    }

    /**
     * Render the object to JSON format.
     */
    public fun toJson(): String {
        // Serialization never throws out of this method; a failure is logged and the exception's
        // text is returned as the result.
        return runCatching {
            // Gson writes the fields under their SerializedName keys, so the private index goes
            // out as "frameIdx".
            SerializationUtils.gson.toJson(this)
        }.onFailure {
            LogcatManager.event().exception { it }
        }.getOrElse { it.toString() }
    }
}
