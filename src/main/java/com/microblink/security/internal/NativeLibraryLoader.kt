package com.microblink.security.internal

/**
 * Helper object to load the underlying native libraries
 */
internal object NativeLibraryLoader {
    // loads the libraries unless already loaded and reports whether they are loaded
    @JvmStatic
    fun loadNativeLibrary(): Boolean {
        // Loading happens once after success; after a failure every call retries all libraries.
        if (!nativeLibraryLoaded) {
            try {
                for (each in libraries) {
                    System.loadLibrary(each)
                }
                nativeLibraryLoaded = true
            } catch (error: Error) {
                // save loading error so that we could check what was the exact reason
                nativeLibraryLoaded = false
                // Kept for inspection only; no method here exposes it.
                nativeLibraryLoadError = error
            }
        }
        return nativeLibraryLoaded
    }

    // array of native library base names, without lib prefix and .so extension
    private val libraries = arrayOf("BlinkReceiptSecurity")

    private var nativeLibraryLoaded = false

    private var nativeLibraryLoadError: Error? = null
}
