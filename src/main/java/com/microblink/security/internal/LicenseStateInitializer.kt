/*
 * Startup initializer that installs a LicenseStateFactory, wired to the Logcat event logger, into
 * LicenseStateManager and returns the manager's license.
 */
package com.microblink.security.internal

import android.content.Context
import androidx.startup.Initializer
import com.microblink.logcat.LogcatManager
import com.microblink.logcat.internal.LoggingInitializer
import com.microblink.security.License
import com.microblink.security.LicenseStateManager

/**
 * License state creation
 */
class LicenseStateInitializer : Initializer<License> {

    companion object {
        private fun unwrapInitError(e: Throwable) = e
    }

    override fun create(context: Context): License {
        // A failure here is only logged and swallowed, so app startup continues and the manager is
        // still asked for its license below.
        runCatching {
            LicenseStateManager.initialize(factory = LicenseStateFactory(event = LogcatManager.event()))
        }.onFailure {
            LogcatManager.event().exception { unwrapInitError(it) }
        }
        return LicenseStateManager.license()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(LoggingInitializer::class.java)
}
