package com.teltelin.mypointsmobile.utils;

/** Fixed strings sent with every request. */
public final class StringConstants {
    /** The User-Agent header of the app's own API calls. */
    public static final String USER_AGENT = "MyPointsMobile/24 (Android)";

    private StringConstants() {}
}
