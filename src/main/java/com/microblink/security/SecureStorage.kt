/*
 * Supplies a named SharedPreferences for a Context, or null.
 */
package com.microblink.security

import android.content.Context
import android.content.SharedPreferences

interface SecureStorage {
  fun storage(context: Context, name: String): SharedPreferences?
}
