package com.microblink;

import androidx.annotation.Keep;

/**
 * The recognizer could not process a frame.
 */
@Keep
public class RecognizerException extends RuntimeException {

    public RecognizerException(String message) {
        super(message);
    }

    public RecognizerException(Throwable cause) {
        super(cause);
    }
}
