package com.microblink.security;

public final class R {
    private R() {
    }
}
