/*
 * Supplies SharedPreferences whose keys and values are encrypted under one fixed CryptoState, and
 * loads the native library when the storage object is built.
 */
package com.microblink.security.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.security.CryptoState;
import com.microblink.security.SecureStorage;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoSecureStorage implements SecureStorage {

    public final CryptoState state;

    public CryptoSecureStorage( CryptoState state)
    {
        super();
        // Kotlin's Intrinsics check throws on a null state before it is stored.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        NativeLibraryLoader.loadNativeLibrary();
    }

    @Override
    public final SharedPreferences storage( Context context, String name)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");

        // Each call builds a new wrapper over the app's private preferences file of that name.
        EncryptedSharedPreferences preferences = EncryptedSharedPreferences.create(context, name, this.state);
        Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
        return preferences;
    }
}
