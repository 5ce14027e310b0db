/*
 * Runs SDK setup through AndroidX App Startup, passing the application context to
 * BlinkReceiptSdk.initialize.
 */
package com.microblink.internal

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.microblink.BlinkReceiptSdk
import com.microblink.logcat.LogcatManager
import com.microblink.logcat.internal.LoggingInitializer

/**
 * Keeps code shrinking from renaming this class, because App Startup looks it up by name.
 */
@Keep
internal class ReceiptSdkInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initializeSdk(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // App Startup runs LoggingInitializer first, so LogcatManager is ready when a failure is
        // logged.
        return mutableListOf(LoggingInitializer::class.java)
    }

    fun initializeSdk(context: Context) {
        // A failed initialize is logged instead of crashing app startup.
        runCatching {
            BlinkReceiptSdk.initialize(context)
        }.onFailure {
            LogcatManager.event().exception { it }
        }
    }
}
