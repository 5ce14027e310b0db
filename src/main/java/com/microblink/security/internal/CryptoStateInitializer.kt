/*
 * Startup initializer that, after logging is set up, installs a CryptoStateFactory with the Logcat
 * event logger into CryptoStateManager and returns the manager's crypto instance.
 */
package com.microblink.security.internal

import android.content.Context
import androidx.startup.Initializer
import com.microblink.logcat.LogcatManager
import com.microblink.logcat.internal.LoggingInitializer
import com.microblink.security.Crypto
import com.microblink.security.CryptoStateManager

class CryptoStateInitializer : Initializer<Crypto> {

    companion object {
        private fun unwrapInitError(e: Throwable) = e
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // This makes androidx.startup run LoggingInitializer before create, which asks
        // LogcatManager for its event logger.
        return listOf(LoggingInitializer::class.java)
    }

    override fun create(context: Context): Crypto {
        runCatching {
            CryptoStateManager.initialize(
                factory = CryptoStateFactory(
                    event = LogcatManager.event()
                )
            )
        }.onFailure {
            LogcatManager.event().exception { unwrapInitError(it) }
        }
        return CryptoStateManager.crypto()
    }
}
