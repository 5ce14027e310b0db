// Stand-in for the Play Integrity App Check provider (firebase-appcheck-playintegrity, not served by
// Maven Central): no Play services here, so each token is a plain random one valid for an hour.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.UUID;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create() {
        return () -> {
            String value = "pi-" + UUID.randomUUID();
            long expires = System.currentTimeMillis() + 3_600_000L;
            return Tasks.forResult(new AppCheckToken() {
                @Override
                public String getToken() {
                    return value;
                }

                @Override
                public long getExpireTimeMillis() {
                    return expires;
                }
            });
        };
    }
}
