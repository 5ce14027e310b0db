/*
 * Returns encrypted or plain SharedPreferences for a name. The encrypted variant is created with
 * the Sdk's storage token. Any exception from either branch propagates to the caller.
 */
package com.microblink.core.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

@Keep
internal class Storage (private val sdk: Sdk) : SecureStorage {

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override fun storage(context: Context, name: String, encrypted: Boolean): SharedPreferences {
        return if (encrypted) {
            EncryptedSharedPreferences.create(
                context,
                name,
                sdk.storageToken(),
            )
        } else {
            com.microblink.core.Storage.get(context, name)
        }
    }
}
