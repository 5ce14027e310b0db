/*
 * Wraps WebStorage so that clearing all web storage data logs a failure to events instead of
 * throwing.
 */
package com.microblink.core.internal

import android.webkit.WebStorage
import androidx.annotation.Keep
import com.microblink.logcat.LogEvent

@Keep
class WebStorageManager(
    private val manager: WebStorage,
    private val events: LogEvent = LogEvent.NONE,
) {

    fun removeAll() {
        runCatching {
            manager.deleteAllData()
        }.getOrElse {
            events.exception { it }
        }
    }

}
