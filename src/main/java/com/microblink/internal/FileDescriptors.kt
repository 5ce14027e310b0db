/*
 * Opens read-only file descriptors in two ways. A content Uri goes through the resolver, which
 * lets FileNotFoundException escape. A File is opened directly, and any open failure is logged and
 * turned into null.
 */
package com.microblink.internal

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.microblink.logcat.LogEvent
import java.io.File
import java.io.FileNotFoundException

@Throws(FileNotFoundException::class)
public fun ContentResolver.toFileDescriptor(uri: Uri): ParcelFileDescriptor? =
    openFileDescriptor(uri, READ_MODE)

public fun File.toFileDescriptor(
    mode: Int = ParcelFileDescriptor.MODE_READ_ONLY,
    events: LogEvent = LogEvent.NONE,
): ParcelFileDescriptor? = runCatching { ParcelFileDescriptor.open(this, mode) }.onFailure {
    events.exception { it }
}.getOrNull()

/**
 * Mode string passed to ContentResolver.openFileDescriptor.
 */
public const val READ_MODE = "r"
