/*
 * Process-wide holder of the current AccessToken, backed by an AccessTokenCache over
 * SharedPreferences from Storage.get. storeAccessToken is the single path that changes the
 * in-memory token. With update set it also writes through: it saves a non-null token and clears
 * the cache for null. loadAccessToken copies the cached token into memory through that same path.
 */
package com.microblink.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.logcat.LogcatManager;

import java.util.Objects;

public final class AccessTokenManager {

    public static volatile AccessTokenManager instance;
    public static final Object lock = new Object();
    public final AccessTokenCache cache;
    public AccessTokenManager(AccessTokenCache cache) {
        this.cache = Objects.requireNonNull(cache);
    }

    /**
     * Double-checked locking: instance is re-read inside the lock so that two threads racing on
     * the first call build only one manager. Because instance is volatile, the fully built manager
     * is visible to threads that skip the lock.
     */
    public static AccessTokenManager getInstance(Context context) {
        AccessTokenManager result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    final SharedPreferences preferences = Storage.get(context, AccessTokenCache.ACCESS_TOKEN_KEY);
                    final AccessTokenCache cache = new AccessTokenCache(preferences);
                    instance = result = new AccessTokenManager(cache);
                }
            }
        }
        return result;
    }

    public AccessToken accessToken;

    public AccessToken currentAccessToken() {
        return accessToken;
    }

    public void currentAccessToken(AccessToken token) {
        storeAccessToken(token, true);
    }

    public boolean hasAccessToken() {
        return accessToken != null;
    }

    public boolean loadAccessToken() {
        AccessToken token = cache.load();
        if (token != null) {
            // Goes through storeAccessToken with update=true, so a successful load also writes the
            // same token back to the cache.
            currentAccessToken(token);
            return true;
        } else {
            return false;
        }
    }

    /**
     * With update=false only the in-memory field changes and the cache keeps its previous
     * contents.
     */
    public final void storeAccessToken(AccessToken token, boolean update) {
        AccessToken old = accessToken;
        if (old != null) {
            LogcatManager.event().debug(() -> "old access token " + old);
        }

        accessToken = token;

        if (update) {
            if (token != null) {
                cache.save(token);
            } else
                cache.clear();
        }
    }
}
