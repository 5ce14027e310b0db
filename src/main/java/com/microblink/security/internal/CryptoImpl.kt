/*
 * Wraps native encryption and decryption behind the Crypto contract. Construction loads the native
 * library. Each call logs its state, passes the state's context string and the bytes to the
 * external function, and turns any throwable into a logged exception and a null result.
 */
package com.microblink.security.internal

import com.microblink.logcat.LogEvent
import com.microblink.security.Crypto
import com.microblink.security.CryptoState

internal class CryptoImpl(
    val logEvent: LogEvent
) : Crypto() {

    companion object {
        fun describeDecryptState(state: CryptoState) = "decrypt state: $state"
        fun describeEncryptState(state: CryptoState) = "encrypt state: $state"
        fun unwrapDecryptError(e: Throwable) = e
        fun unwrapEncryptError(e: Throwable) = e
    }

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override fun decrypt(state: CryptoState, data: ByteArray): String? {
        return runCatching {
            logEvent.debug { describeDecryptState(state) }
            decrypt(state = state.context, contents = data)
        }.onFailure {
            logEvent.exception { unwrapDecryptError(it) }
        }.getOrNull()
    }

    override fun encrypt(state: CryptoState, data: ByteArray): String? {
        return runCatching {
            logEvent.debug { describeEncryptState(state) }
            encrypt(state = state.context, contents = data)
        }.onFailure {
            logEvent.exception { unwrapEncryptError(it) }
        }.getOrNull()
    }

    /**
     * These are resolved from the loaded native library. An unresolved one throws when called, and
     * runCatching in the public methods turns that into null.
     */
    private external fun decrypt(state: String, contents: ByteArray): String?
    private external fun encrypt(state: String, contents: ByteArray): String
}
