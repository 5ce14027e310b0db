/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns lowercase hex, or an empty string if
 * hashing throws.
 */
package com.teltelin.mypointsmobile.utils

import android.util.Log
import java.math.BigInteger
import java.security.MessageDigest

object EncryptionUtils {

    @JvmStatic
    fun getHashMd5FromString(input: String): String {
        Log.i("Utility", "createHashFromString()")
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(input.toByteArray())
            // BigInteger drops leading zero digits, so padding brings the result back to a fixed
            // 32 characters.
            BigInteger(1, digest).toString(16).padStart(32, '0')
        } catch (e: Exception) {
            Log.e("Utility", "Creating Hash String failed - ${e.message}")
            ""
        }
    }
}
