/*
 * Loads the native libraries at most once successfully and remembers the outcome.
 * loadNativeLibrary retries on each call until a load succeeds and keeps the last Error it caught.
 * ensureNativeLibraryLoaded turns a failed load into an exception thrown to its caller.
 */
package com.microblink.core.internal

import androidx.annotation.Keep

import com.microblink.core.ProcessorUtils

@Keep
internal object NativeLibraryLoader {
    private val libraries = arrayOf("BlinkReceiptCore")

    private var nativeLibraryLoaded = false

    private var nativeLibraryLoadError: Error? = null

    /**
     * @return true if native library was loaded successfully
     */
    @JvmStatic
    fun loadNativeLibrary(): Boolean {
        // A failed attempt leaves the flag false, so every later call tries the load again and
        // overwrites the stored error.
        if (!nativeLibraryLoaded) {
            try {
                if(!ProcessorUtils.isProcessorCompatible()) {
                    // An incompatible CPU is handled through the same Error path as a library that
                    // cannot be linked.
                    throw UnsatisfiedLinkError("Incompatible CPU!")
                }
                for (library in libraries) {
                    System.loadLibrary(library)
                }
                nativeLibraryLoaded = true
            } catch (error: Error) {
                nativeLibraryLoaded = false
                nativeLibraryLoadError = error
            }
        }
        return nativeLibraryLoaded
    }

    private fun nativeLibraryLoadError(): Error?  {
        return nativeLibraryLoadError
    }

    fun ensureNativeLibraryLoaded() {
        if (!loadNativeLibrary()) {
            val loadError = nativeLibraryLoadError()
            if (loadError != null) {
                throw loadError
            } else {
                throw RuntimeException("Native library is not loaded")
            }
        }
    }
}
