// Stand-in for the Braze SDK (com.braze:android-sdk-ui needs newer AndroidX than this build's aapt
// takes): one instance holding the current user; nothing leaves this machine.
package com.braze;

import android.content.Context;

public class Braze {
    private static Braze instance;
    private BrazeUser currentUser = new BrazeUser(null);

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) instance = new Braze();
        return instance;
    }

    /** Switches to the user with this external id; a new id starts a fresh profile. */
    public synchronized void changeUser(String userId) {
        if (userId == null || userId.equals(currentUser.getUserId())) return;
        currentUser = new BrazeUser(userId);
    }

    public synchronized BrazeUser getCurrentUser() {
        return currentUser;
    }
}
