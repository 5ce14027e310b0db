/*
 * Provides a device id kept under a fixed key in secure preferences, so later calls read the same
 * value.
 */
package com.microblink.core.internal

import android.content.Context
import androidx.annotation.Keep
import com.microblink.core.IdGenerator
import com.microblink.logcat.LogcatManager
import unnamed.securePreferences

@Keep
internal object Devices {

    private const val UNIQUE_ID_KEY = "com.microblink.device.id.SECURE_DEVICE_ID"

    // Returns the stored device id, generating and persisting a new one when none exists.
    @JvmStatic
    fun idfv(
        context: Context
    ): String = try {
        val preferences = context.securePreferences()

        // A blank stored id counts as missing and gets replaced.
        preferences.getString(UNIQUE_ID_KEY, null).takeUnless {
            it.isNullOrBlank()
        } ?: IdGenerator().id().apply {
            preferences.edit().putString(UNIQUE_ID_KEY, this@apply).commit()
        }
    } catch (error: Throwable) {
        // On any error a fresh prefixed id is returned but not saved, so each failing call yields
        // a different id.
        LogcatManager.event().exception { error }

        "unknown-android-idfv-${IdGenerator().id()}"
    }
}
