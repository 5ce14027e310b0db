/*
 * Stand-in for the adjoe Playtime SDK (io.adjoe.sdk), which no registry here serves: init records
 * the SDK hash and user and reports success to the listener; the offerwall is AdjoeActivity, a
 * plain screen naming the user, and asking for it before init fails as the SDK does.
 */
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class Adjoe {
    public static final String EXTRA_USER_ID = "adjoe_user_id";

    private static String sdkHash;
    private static String userId;

    private Adjoe() {}

    public static synchronized void init(Context context, String hash, Options options, AdjoeInitialisationListener listener) {
        if (context == null || TextUtils.isEmpty(hash)) {
            if (listener != null) listener.onInitialisationError(new AdjoeException("adjoe needs a context and an SDK hash"));
            return;
        }
        sdkHash = hash;
        userId = options != null ? options.userId : null;
        if (listener != null) listener.onInitialisationFinished();
    }

    public static synchronized boolean isInitialized() {
        return sdkHash != null;
    }

    public static synchronized Intent getOfferwallIntent(Context context) throws AdjoeException {
        if (!isInitialized()) throw new AdjoeException("adjoe is not initialized");
        return new Intent(context, AdjoeActivity.class).putExtra(EXTRA_USER_ID, userId);
    }

    public static final class Options {
        String userId;

        public Options setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
