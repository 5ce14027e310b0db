// Stand-in for Firebase App Check: one process-wide instance that asks the installed provider
// factory for tokens and caches the last one until it expires. Nothing leaves this machine.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private AppCheckProvider provider;
    private AppCheckToken cached;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create();
        cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) {
            return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(cached);
        }
        return provider.getToken().addOnSuccessListener(Runnable::run, token -> {
            synchronized (FirebaseAppCheck.this) {
                cached = token;
            }
        });
    }
}
