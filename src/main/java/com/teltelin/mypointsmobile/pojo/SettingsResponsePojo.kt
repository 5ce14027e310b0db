/*
 * Gson model of a settings response: a numeric code plus a nested MessageEntity whose properties
 * are filled by JSON key through @SerializedName. Most settings arrive as nullable strings, so any
 * numeric or flag meaning must be parsed from the text.
 */
package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName

class SettingsResponsePojo {
    /**
     * Stays 0 when the key is missing, because Gson keeps the initializer of an object built
     * through a no-arg constructor.
     */
    @SerializedName("code")
    var code: Int = 0;

    @SerializedName("message")
    var message: MessageEntity? = null

    /**
     * Every parameter has a default, so a no-arg constructor exists and absent keys leave null, or
     * false for tapjoyEnabled, which reads the TAPJOY key.
     */
    data class MessageEntity(
        @SerializedName("XX_APP_UPDATE")
        var XX_APP_UPDATE: String? = null,
        @SerializedName("XX_DEVICELOCAL_RESTRICTION")
        var XX_DEVICELOCAL_RESTRICTION: String? = null,

        @SerializedName("VIDEO_SUPPORTED_COUNTRY_CODES")
        var VIDEO_SUPPORTED_COUNTRY_CODES: String? = null,

        @SerializedName("NCRAVE_PAGELOAD_BGTIMER")
        var NCRAVE_PAGELOAD_BGTIMER: String? = null,

        @SerializedName("NCRAVE_AD_TEXT")
        var NCRAVE_AD_TEXT: String? = null,
        @SerializedName("ADFILLS_NEEDED_TO_WIN")
        var ADFILLS_NEEDED_TO_WIN: String? = null,
        @SerializedName("IVT_CHECKS")
        var IVT_CHECKS: String? = null,
        @SerializedName("INACTIVITY_TIMER")
        var INACTIVITY_TIMER: String? = null,
        @SerializedName("LIKE_DISLIKE_TIMER")
        var LIKE_DISLIKE_TIMER: String? = null,
        @SerializedName("XRequestedWith_ENABLED")
        var XRequestedWith_ENABLED: String? = null,
        @SerializedName("TAPJOY")
        var tapjoyEnabled: Boolean = false
    )
}
