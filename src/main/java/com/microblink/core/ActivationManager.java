/*
 * Singleton that mirrors the activations stored by ActivationCache in an in-memory list, created
 * lazily with double-checked locking on lock. add writes through to the cache and then reloads the
 * whole list from it. cache() reloads the list alone and reports whether any activations exist.
 */
package com.microblink.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.core.internal.CollectionUtils;

import java.util.List;

public final class ActivationManager {
    public static volatile ActivationManager instance;
    public static final Object lock = new Object();
    public final ActivationCache cache;
    /**
     * Null until cache() or add() runs. activations() hands out this same list object.
     */
    public List<Activation> activationList;

    public ActivationManager(ActivationCache cache) {
        this.cache = cache;
    }

    /**
     * The instance is re-read inside the lock, so concurrent first calls create only one manager
     * and one cache.
     */
    public static ActivationManager getInstance(Context context) {
        ActivationManager result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    final SharedPreferences preferences = Storage.get(context, ActivationCache.PVP_ACTIVATION_PREFS);
                    final ActivationCache cache = new ActivationCache(preferences);
                    instance = result = new ActivationManager(cache);
                }
            }
        }

        return result;
    }

    public List<Activation> activations() {
        return activationList;
    }

    /**
     * Reloading right after save keeps the list equal to what the cache now holds, including a
     * same-slug entry that was replaced.
     */
    public void add(Activation activation) {
        synchronized (lock) {
            this.cache.save(activation);
            this.cache();
        }
    }

    public boolean cache() {
        synchronized (lock) {
            activationList = this.cache.load();
            return !CollectionUtils.isNullOrEmpty(activationList);
        }
    }

    /**
     * Empties the existing list in place, so a list previously returned by activations() is
     * emptied too. The stored entries are then removed.
     */
    public void clear() {
        synchronized (lock) {
            activationList.clear();
            cache.clear();
        }
    }
}
