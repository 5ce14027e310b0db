/*
 * Startup initializer that gives SecureStorageManager a factory whose storage creation is logged
 * through Logcat. It produces no value of its own.
 */
package com.microblink.security.internal

import android.content.Context
import androidx.startup.Initializer
import com.microblink.logcat.LogcatManager
import com.microblink.security.SecureStorageManager

/**
 * Crypto security context initializing
 */
internal class SecureStorageInitializer : Initializer<Unit> {

    companion object {
        private fun unwrapInitError(e: Throwable) = e
    }

    override fun create(context: Context) {
        context.apply {
            createSecureStorage()
        }
    }

    /**
     * This orders it after CryptoStateInitializer, which itself follows LoggingInitializer, so
     * LogcatManager's event logger is set up when the factory is built.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        CryptoStateInitializer::class.java
    )

    private fun Context.createSecureStorage() {
        runCatching {
            SecureStorageManager.initialize(
                factory = SecureStorageFactory(
                    event = LogcatManager.event()
                )
            )
        }.onFailure {
            LogcatManager.event().exception { unwrapInitError(it) }
        }
    }
}
