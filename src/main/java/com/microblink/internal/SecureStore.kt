/*
 * Public SecureStorage that returns encrypted or plain SharedPreferences for a name and loads the
 * native library when constructed. Unlike the internal Storage, it does not propagate failures:
 * any Throwable is passed to logger.e.
 */
package com.microblink.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import com.microblink.core.Logger
import com.microblink.core.Storage
import com.microblink.core.internal.EncryptedSharedPreferences
import com.microblink.core.internal.SecureStorage

@Keep
class SecureStore(val sdk: Sdk, private val logger: Logger) : SecureStorage {

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override fun storage(context: Context, name: String, encrypted: Boolean): SharedPreferences {
        return try {
            if (encrypted) {
                EncryptedSharedPreferences.create(
                    context,
                    name,
                    sdk.storageToken(),
                )
            } else {
                Storage.get(context, name)
            }
        } catch (error: Throwable) {
            logger.e(error)
            // Falls back to the plain store of the same name, so a caller who asked for encryption
            // may receive unencrypted preferences.
            Storage.get(context, name)
        }
    }
}
