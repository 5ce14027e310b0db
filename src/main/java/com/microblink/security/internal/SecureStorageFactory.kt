package com.microblink.security.internal

import com.microblink.logcat.LogEvent
import com.microblink.security.CryptoState
import com.microblink.security.SecureStorage
import com.microblink.security.SecureStorageManager

/**
 * Secure storage factory for different contexts
 */
internal class SecureStorageFactory(
    private val event: LogEvent = LogEvent.NONE
) : SecureStorageManager.Factory {

    /**
     * Creates a secure storage instance for the given crypto state
     */
    override fun storage(state: CryptoState): SecureStorage {
        // Every call creates a new CryptoSecureStorage; instances are not cached or shared per
        // state.
        return CryptoSecureStorage(state).also {
            event.debug { "creating security storage $state" }
        }
    }
}
