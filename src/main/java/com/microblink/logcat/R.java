package com.microblink.logcat;

public final class R {
    private R() {
    }
}
