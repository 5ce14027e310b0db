// Stand-in for Play Integrity's error codes (the library's values).
package com.google.android.play.core.integrity.model;

public final class IntegrityErrorCode {
    public static final int APP_NOT_INSTALLED = -5;
    public static final int PLAY_STORE_ACCOUNT_NOT_FOUND = -4;
    public static final int TOO_MANY_REQUESTS = -8;
    public static final int CANNOT_BIND_TO_SERVICE = -9;
    public static final int APP_UID_MISMATCH = -7;
    public static final int PLAY_SERVICES_VERSION_OUTDATED = -15;
    public static final int PLAY_STORE_VERSION_OUTDATED = -14;
    public static final int CLOUD_PROJECT_NUMBER_IS_INVALID = -16;
    public static final int INTERNAL_ERROR = -100;

    private IntegrityErrorCode() {}
}
