/*
 * Base cookie storage whose methods do nothing, so NONE and any subclass that does not override
 * them act as no-ops; create picks the implementation by storage type.
 */
package com.microblink.core.internal

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import com.microblink.logcat.LogEvent

@Keep
public open class CookieStorage {

    public open suspend fun add(
        retailer: String,
        uri: Uri,
    ): Unit = Unit

    public open suspend fun get(
        domain: String
    ): List<Uri> = emptyList()

    public open suspend fun remove(
        retailer: String
    ): Unit = Unit

    public open suspend fun removeAll(
    ): Unit = Unit

    @Keep
    public companion object {
        @Keep
        @JvmField
        public val NONE: CookieStorage = object : CookieStorage() {}

        @JvmStatic
        public fun create(
            type: CookieStorageType,
            context: Context,
            events: LogEvent = LogEvent.NONE,
        ): CookieStorage = when (type) {
            // Builds a disk store over the context's cookie data store and passes events along.
            Disk -> CookieDiskStorage(
                context.cookieDataStore,
                events
            )

            None -> NONE
        }
    }
}
