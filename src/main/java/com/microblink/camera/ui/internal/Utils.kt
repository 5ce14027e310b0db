/*
 * Reads a Parcelable of type T from a Bundle or an Intent. On Android 13 and later it uses the
 * lookup that takes the reified class, and on earlier versions it uses the deprecated untyped
 * call.
 */
package com.microblink.camera.ui.internal

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("DEPRECATION")
internal inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, T::class.java)
} else {
    getParcelable(key)
}

@Suppress("DEPRECATION")
internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelableExtra(key, T::class.java)
} else {
    getParcelableExtra(key)
}
