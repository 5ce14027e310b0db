package com.microblink.security

import com.microblink.security.internal.SecureStorageFactory

/**
 * Singleton that is used to manage the [SecureStorage] instance allocation
 * Implemented as a singleton to share the instances across consumers
 */
class SecureStorageManager {

    companion object {
        /**
         * Null until initialize runs; storage() then builds a fresh SecureStorageFactory on every
         * call instead of caching one.
         */
        private var instance: Factory? = null

        /**
         * Used to setup the factory. This should be only set internally.
         */
        @JvmStatic
        @JvmOverloads
        internal fun initialize(factory: Factory = SecureStorageFactory()) {
            instance = factory
        }

        /**
         * Provides a secure storage instance
         * @return the instance of the [SecureStorage]
         */

        @JvmStatic
        fun storage(state: CryptoState): SecureStorage {
            // Falls back to a default factory, so storage works even if startup initialization
            // never ran or failed.
            return (instance ?: SecureStorageFactory()).storage(state)
        }
    }

    internal interface Factory {
        fun storage(state: CryptoState): SecureStorage
    }
}
