// Stand-in for the iovation FraudForce SDK: the "blackbox" is an opaque device fingerprint. Here
// it is built locally (Base64 of a few device fields); no network call is made.
package com.iovation.mobile.android;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();
    private FraudForceConfiguration configuration;

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(FraudForceConfiguration configuration, Context context) {
        this.configuration = configuration;
    }

    public synchronized String getBlackbox(Context context) {
        if (configuration == null) {
            throw new IllegalStateException("FraudForceManager is not initialized");
        }
        String raw = "key=" + configuration.subscriberKey + ";pkg=" + context.getPackageName()
                + ";model=" + Build.MODEL + ";sdk=" + Build.VERSION.SDK_INT + ";t=" + System.currentTimeMillis();
        return "0400" + Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
