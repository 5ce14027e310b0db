/*
 * Stores each Activation as Gson JSON under its own slug key in SharedPreferences. A string set
 * under PVP_ACTIVATION_KEY indexes those slugs, so load can enumerate and deserialize every entry
 * and clear can remove them all. Read and save errors are logged per entry and skipped rather than
 * thrown.
 */
package com.microblink.core;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Keep
final class ActivationCache {


    final static String PVP_ACTIVATION_PREFS = "com.microblink.access.token.PVP_ACTIVATIONS";
    final static String PVP_ACTIVATION_KEY = "PVP_ACTIVATION_KEY";
    private final Gson gson = SerializationUtils.gson;
    private final SharedPreferences preferences;

    public ActivationCache(SharedPreferences prefs) {
        preferences = Objects.requireNonNull(prefs);
    }

    /**
     * Walks the slug index. An entry that throws while being read or parsed is logged and left
     * out, so the returned list can be shorter than the index.
     */
    private List<Activation> activations() {
        final List<Activation> list = new ArrayList<>();
        final Set<String> ids = preferences.getStringSet(PVP_ACTIVATION_KEY, new HashSet<>());

        if (!CollectionUtils.isNullOrEmpty(ids)) {
            for (String id : ids) {
                try {
                    String value = preferences.getString(id, null);
                    list.add(gson.fromJson(value, Activation.class));
                } catch (Exception e) {
                    LogcatManager.event().exception(() -> e);
                }
            }
        }

        return list;
    }

    /**
     * Only the presence of the index key, not its contents, decides whether load reads any
     * entries.
     */
    private boolean has() {
        return preferences.contains(PVP_ACTIVATION_KEY);
    }

    public void clear() {
        // With no index the default is null, the loop is skipped, and the index key removal still
        // runs.
        final Set<String> ids = preferences.getStringSet(PVP_ACTIVATION_KEY, null);
        SharedPreferences.Editor editor = preferences.edit();

        // All slug entries and the index are removed in one editor, so a single apply drops them
        // together.
        if (!CollectionUtils.isNullOrEmpty(ids)) {
            for (String id : ids) {
                editor.remove(id);
            }
        }

        editor.remove(PVP_ACTIVATION_KEY).apply();
    }

    public List<Activation> load() {
        return has() ? activations() : new ArrayList<>();
    }

    public void save(Activation activation) {
        try {

            final String json = gson.toJson(activation);
            // The slug is the storage key, so saving an activation whose slug already exists
            // replaces the earlier JSON.
            SharedPreferences.Editor editor = preferences.edit().putString(activation.slug(), json);

            // contains checks the preferences as they were before this edit. The index therefore
            // gains a slug only the first time that slug is saved.
            if (!preferences.contains(activation.slug())) {
                Set<String> ids = preferences.getStringSet(PVP_ACTIVATION_KEY, new HashSet<>());
                ids.add(activation.slug());
                editor.putStringSet(PVP_ACTIVATION_KEY, ids);
            }
            editor.apply();
        } catch (Exception exception) {
            LogcatManager.event().exception(() -> exception);
        }
    }
}
