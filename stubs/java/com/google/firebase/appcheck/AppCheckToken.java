// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served by Maven Central):
// a token issued by the installed provider.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
