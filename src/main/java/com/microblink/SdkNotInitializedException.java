/*
 * Runtime exception for SDK use before initialization. It can also carry whether the native
 * library loaded and the Error raised while loading it.
 */
package com.microblink;

import androidx.annotation.NonNull;

/**
 * Exception that is thrown if someone tries to use Blink Receipt API before the SDK is properly initialized.
 */
public class SdkNotInitializedException extends RuntimeException {

    static final long serialVersionUID = 1L;

    private boolean isNativeLibraryLoaded;
    private Error nativeError;

    /**
     * The string becomes the exception message. The other constructors leave isNativeLibraryLoaded
     * false and nativeError null, so only this one fills in the native details.
     */
    public SdkNotInitializedException(final boolean isNativeLibLoaded, final String nativeError, final Error nativeException) {
        this(nativeError);
        this.isNativeLibraryLoaded = isNativeLibLoaded;
        this.nativeError = nativeException;
    }

    public SdkNotInitializedException(final String message) {
        super(message);
    }

    public SdkNotInitializedException(final String message, final Throwable throwable) {
        super(message, throwable);
    }

    public SdkNotInitializedException(final Throwable throwable) {
        super(throwable);
    }

    public boolean isNativeLibraryLoaded() {
        return isNativeLibraryLoaded;
    }

    public Error nativeError() {
        return nativeError;
    }

    @NonNull
    @Override
    public String toString() {
        // Embeds super.toString(), which already holds the class name and message, after the two
        // native fields.
        return "SdkNotInitializedException{" +
                ", isNativeLibraryLoaded=" + isNativeLibraryLoaded +
                ", nativeError=" + nativeError +
                ", message=" + super.toString() + '}';
    }
}
