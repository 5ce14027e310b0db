package com.microblink;

import androidx.annotation.Keep;

/**
 * The licence key given to initialize is null or empty.
 */
@Keep
public class InvalidLicenceException extends RuntimeException {

    public InvalidLicenceException(final String message) {
        super(message);
    }
}
