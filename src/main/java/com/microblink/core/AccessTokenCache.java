/*
 * Persists one AccessToken as JSON text under a single SharedPreferences key and reads it back.
 * Every failure is logged through LogcatManager instead of thrown, so callers only ever see a null
 * result or a write that did not happen.
 */
package com.microblink.core;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import org.json.JSONObject;

@Keep
final class AccessTokenCache {

    static final String ACCESS_TOKEN_KEY = "com.microblink.access.token.LICENSE_ACCESS_TOKEN";

    private final SharedPreferences preferences;

    public AccessTokenCache(SharedPreferences prefs) {
        this.preferences = Objects.requireNonNull(prefs);
    }

    private boolean hasSharedAccessToken() {
        return preferences.contains(ACCESS_TOKEN_KEY);
    }

    /**
     * A missing or empty stored string yields null. Text that fails to parse as JSON, or lacks a
     * key, is logged and also yields null.
     */
    private AccessToken sharedAccessToken() {
        String value = preferences.getString(ACCESS_TOKEN_KEY, null);
        if (value != null && !value.isEmpty()) {
            AccessToken token = null;
            try {
                JSONObject json = new JSONObject(value);
                token = AccessToken.create(json);
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
            return token;
        }
        return null;
    }

    public void clear() {
        try {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following load sees the removal.
            preferences.edit().remove(ACCESS_TOKEN_KEY).apply();
        } catch (Exception exception) {
            LogcatManager.event().exception(() -> exception);
        }
    }

    public AccessToken load() {
        // The contains check means a key that was never written returns null without reading or
        // parsing anything.
        if (hasSharedAccessToken()) {
            return sharedAccessToken();
        } else {
            return null;
        }
    }

    public void save(AccessToken token) {
        try {
            // A null token throws here and is caught below, so save(null) only logs. Removing the
            // stored token goes through clear() instead.
            Objects.requireNonNull(token);
            JSONObject json = token.toJSONObject();
            preferences.edit().putString(ACCESS_TOKEN_KEY, json.toString()).apply();
        } catch (Exception exception) {
            LogcatManager.event().exception(() -> exception);
        }
    }
}
