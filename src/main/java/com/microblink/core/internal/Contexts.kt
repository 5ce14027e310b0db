/*
 * Adds Context helpers for a cookie store persisted to a DataStore file, an app metadata lookup
 * that works across API levels, and checks for the debuggable flag and the internet permission.
 * Lookup failures are logged and returned as null or false rather than thrown.
 */
@file:JvmName("Contexts")

package com.microblink.core.internal

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.dataStore
import com.microblink.core.BlinkReceiptCoreSdk
import com.microblink.logcat.LogcatManager

/**
 * The serializer defines the stored format, and only one DataStore may be open for this file per
 * process.
 */
internal val Context.cookieDataStore by dataStore(
  fileName = "CookieDataStore.pb",
  serializer = RetailerSerializer,
)

internal fun Context.applicationInfoWithMetaData(): ApplicationInfo? {
  return runCatching {
    // API 33 added the ApplicationInfoFlags overload, so older levels use the int-flag form.
    if (Build.VERSION.SDK_INT >= 33) {
      packageManager.getApplicationInfo(
        packageName,
        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
      )
    } else {
      packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    }
  }.onFailure { error ->
    LogcatManager.event().exception { error }
  }.getOrNull()
}

internal fun Context.debuggable(): Boolean =
  runCatching {
    val context = BlinkReceiptCoreSdk.applicationContext()

    // Reads the SDK's stored application context, not the receiver, so a null context yields
    // false.
    context != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
  }.onFailure { error ->
    LogcatManager.event().exception { error }
  }.getOrDefault(false)

internal fun Context.hasInternetPermission() =
  ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) ==
    PackageManager.PERMISSION_GRANTED
