package com.microblink.security.internal

import com.microblink.logcat.LogEvent
import com.microblink.security.License
import com.microblink.security.LicenseStateManager

/**
 * License state factory
 */
class LicenseStateFactory(
    private val event: LogEvent = LogEvent.NONE
) : LicenseStateManager.Factory {

    /**
     * Backing license instance
     */
    private val license: License by lazy {
        // Built lazily, so the native library is loaded only when license() is first called.
        LicenseImpl(logEvent = event).also {
            event.debug { "creating a network context" }
        }
    }

    /**
     * Provides the lazily created license instance
     */
    override fun license(): License = license
}
