package com.microblink.security.internal

import com.microblink.logcat.LogEvent
import com.microblink.security.Crypto
import com.microblink.security.CryptoStateManager

/**
 * Crypto security context factory for different contexts
 */
internal class CryptoStateFactory(
    private val event: LogEvent = LogEvent.NONE
) : CryptoStateManager.Factory {

    /**
     * Backing crypto instance
     */
    private val crypto: Crypto by lazy {
        // Created on first crypto() call only, so the native library loads then rather than at
        // factory construction.
        CryptoImpl(logEvent = event).also {
            event.debug { "creating a security context" }
        }
    }

    /**
     * Provides the lazily created crypto instance
     */
    override fun crypto(): Crypto = crypto
}
