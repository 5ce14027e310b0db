/*
 * Loads the native libraries in NATIVE_LIBRARIES once per process and keeps the outcome in static
 * state. loadNativeLibrary reports success as a boolean and stores any load Error.
 * ensureNativeLibraryLoaded turns a failure into that stored Error. A failed load is tried again
 * on the next call, because the flag stays false.
 */
package com.microblink.internal;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public final class NativeLibraryLoader {

    private static final String[] NATIVE_LIBRARIES = { "BlinkReceipt" };

    private static boolean nativeLibraryLoaded = false;
    private static Error nativeLibraryLoadError = null;

    public static void ensureNativeLibraryLoaded() {
        if (!loadNativeLibrary()) {
            // this method will only return false if native library could not be
            // loaded
            Error loadError = nativeLibraryLoadError();
            if (loadError != null) {
                // The original load Error is rethrown, so callers see the real cause of the
                // failure.
                throw loadError;
            } else {
                throw new RuntimeException("Native library is not loaded");
            }
        }
    }

    public static boolean isNativeLibraryLoaded() {
        return nativeLibraryLoaded;
    }

    public static boolean loadNativeLibrary() {
        if (!nativeLibraryLoaded) {
            try {
                // The loop stops at the first library that fails; the flag then stays false, and
                // the stored Error is replaced by the latest failure.
                for (String nativeLibrary: NATIVE_LIBRARIES) {
                    System.loadLibrary(nativeLibrary);
                }
                nativeLibraryLoaded = true;
            } catch (Error error) {
                nativeLibraryLoaded = false;
                nativeLibraryLoadError = error;
            }
        }
        return nativeLibraryLoaded;
    }

    public static @Nullable
    Error nativeLibraryLoadError() {
        return nativeLibraryLoadError;
    }
}
