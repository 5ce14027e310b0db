package com.microblink.logcat.internal

import androidx.annotation.Keep

@Keep
internal object NativeLibraryLoader {

  private val libraries = arrayOf(
    "BlinkReceiptLogcat",
  )
  // native library load status
  private var nativeLibraryLoaded = false

  // in case of failure while native library is loading
  private var nativeLibraryLoadError: Error? = null

  @JvmStatic
  fun loadNativeLibrary(): Boolean {
    // Once loading succeeds later calls return immediately; after a failure every call retries the
    // load.
    if (!nativeLibraryLoaded) {
      try {
        // load each native library once
        for (lib in libraries) {
          // A failure stops the loop, so libraries after the failing one are not attempted.
          System.loadLibrary(lib)
        }
        nativeLibraryLoaded = true
      } catch (e : Error) {
        nativeLibraryLoaded = false
        // The last load error is kept here; it is not rethrown to the caller.
        nativeLibraryLoadError = e
      }
    }
    return nativeLibraryLoaded
  }

}
