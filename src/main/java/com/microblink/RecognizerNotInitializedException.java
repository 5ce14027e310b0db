package com.microblink;

import androidx.annotation.Keep;

/**
 * The recognizer was used before it was initialized, or after it was released.
 */
@Keep
public class RecognizerNotInitializedException extends RuntimeException {

    public RecognizerNotInitializedException(String message) {
        super(message);
    }
}
