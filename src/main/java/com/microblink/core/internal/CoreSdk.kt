/*
 * Exposes two tokens from native functions and loads the native library first; if either native
 * call throws, the error goes to logger.e and an empty string is returned in its place.
 */
package com.microblink.core.internal

import androidx.annotation.Keep

import com.microblink.core.Logger

/**
 * CoreSdk is internal class that handles SDK operations.
 */
@Keep
internal class CoreSdk(private val logger: Logger) : Sdk() {

    /**
     * A failed load is only recorded by NativeLibraryLoader, not thrown, so construction succeeds
     * and the failure shows up later when a native call throws.
     */
    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override fun scriptsToken(): String {
        return try {
            scripts()
        } catch (error: Throwable) {
            logger.e(error)
            ""
        }
    }

    override fun storageToken(): String {
        return try {
            storage()
        } catch (error: Throwable) {
            logger.e(error)
            ""
        }
    }

    private external fun scripts(): String

    private external fun storage(): String
}
