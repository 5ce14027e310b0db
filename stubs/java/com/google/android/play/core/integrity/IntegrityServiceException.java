// Stand-in for Play Integrity (com.google.android.play:integrity, not served by Maven Central):
// the failure of an integrity request, with its IntegrityErrorCode.
package com.google.android.play.core.integrity;

public class IntegrityServiceException extends Exception {
    private final int errorCode;

    public IntegrityServiceException(int errorCode, Throwable cause) {
        super("Integrity API error (" + errorCode + ")", cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
