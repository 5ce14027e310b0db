/*
 * Gives the process one shared cookie object: it sits on the platform WebView CookieManager and a
 * disk-backed CookieStorage, and Compat wraps it for callers that do not use coroutines. The
 * companion builds one WebCookiesImpl under a lock and caches it, so the context and events passed
 * to later calls are ignored. Compat runs each operation in its own coroutine scope and logs any
 * failure. It turns Flow results into Play Services Tasks that complete with false on error.
 * Closing Compat closes that scope.
 */
package com.microblink.core.internal

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.microblink.logcat.LogEvent
import com.microblink.logcat.LogcatManager
import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.asTask
import unnamed.CookieToRemove

class WebCookiesManager {

    @Keep
    companion object {

        /**
         * Holds the cached instance and is written only inside the synchronized block of get.
         */
        @Volatile
        private var instance: Cookie? = null

        @JvmStatic
        @JvmOverloads
        fun get(
            context: Context,
            events: LogEvent = LogEvent.NONE,
        ): Cookie =
            synchronized(this) {
                // If an instance is cached it is returned as is, so the first caller's context and
                // events decide how storage and logging work for the life of the process.
                instance ?: CookieManager
                    .getInstance()
                    .let {
                        // Storage gets the application context rather than the caller's context,
                        // because the cached instance outlives any single caller.
                        val cookieStorage =
                            CookieStorage
                                .create(
                                    Disk,
                                    context.applicationContext,
                                    events
                                )
                        // apply stores the new object before returning it, so creating it and
                        // publishing it both happen under the same lock.
                        WebCookiesImpl(it, cookieStorage, events)
                            .apply { instance = this }
                    }
            }

    }

    /**
     * Suspend members and Flow-returning members of this contract are wrapped by Compat into
     * fire-and-forget launches or Tasks.
     */
    @Keep
    interface Cookie {

        /**
         * Parses [cookies] into valid cookie string and flushes them
         * to persistent disk storage.
         */
        suspend fun cookie(
            domain: String,
            key: Uri,
            cookies: List<String>,
        )

        /**
         * Asynchronously sets a single [cookie] for [key] within [domain].
         */
        fun cookie(
            domain: String,
            key: Uri,
            cookie: String,
        ): Flow<Boolean>

        /**
         * Asynchronously retrieves set of [CookieToRemove].
         * After cookies are being removed they will be flushed.
         */
        fun remove(
            domain: String,
            urisToSkip: Set<String>,
            cookies: List<CookieToRemove>?,
        ): Flow<Boolean>

        /**
         * Returns cookie from memory preferences
         */
        fun cookie(key: Uri): String?

        /**
         * Retrieves memory stored cookie and synchronizes it with it's
         * file disk storage.
         * Memory and file cookies are being combined.
         */
        suspend fun flush()

        /**
         * Adds cookies from [retailer] since some webflows store
         * cookies in the parent retailer
         */
        suspend fun add(retailer: String, uri: Uri)


        /**
         * Remove all previously stored cookies from memory and disc
         */
        fun removeAll(): Flow<Boolean>

    }

    /**
     * With the default scope, SupervisorJob keeps one failed launch from cancelling the others.
     * Main.immediate runs work at once when the caller is already on the main thread.
     */
    @Suppress("unused")
    @Keep
    class Compat @JvmOverloads constructor(
        private val cookie: Cookie,
        private val coroutineScope: CloseableCoroutineScope =
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
    ) : Closeable {

        fun add(
            retailer: String,
            uri: Uri,
        ) {
            // Returns before add finishes, and errors are only logged, so the caller cannot tell
            // whether the add succeeded.
            coroutineScope
                .launch {
                    runCatching {
                        cookie.add(retailer, uri)
                    }.onFailure {
                        LogcatManager.event().exception { it }
                    }
                }
        }

        /**
         * Errors from logging or from closing the scope are caught and logged, so close does not
         * throw from its own body.
         */
        override fun close() {
            runCatching {
                LogcatManager.event().debug { "Closing WebCookiesManager Compat" }
                coroutineScope.close()
            }.onFailure {
                LogcatManager.event().exception { it }
            }
        }

        fun cookie(
            domain: String,
            uri: Uri,
            cookies: List<String>,
        ) {
            coroutineScope
                .launch {
                    runCatching {
                        cookie.cookie(domain, uri, cookies)
                    }.onFailure {
                        LogcatManager.event().exception { it }
                    }
                }
        }

        fun flush() {
            coroutineScope
                .launch {
                    runCatching {
                        cookie.flush()
                    }.onFailure {
                        LogcatManager.event().exception { it }
                    }
                }
        }

        /**
         * Only the first emission of the Flow is awaited. Any exception makes the Task complete
         * with false instead of failing.
         */
        fun cookie(
            domain: String,
            uri: Uri,
            cookie: String,
        ): Task<Boolean> =
            coroutineScope.async {
                runCatching {
                    this@Compat.cookie.cookie(domain, uri, cookie).first()
                }.onFailure {
                    LogcatManager.event().exception { it }
                }.getOrDefault(false)
            }.asTask()

        /**
         * Runs synchronously on the caller's thread and returns null both when the lookup throws
         * and when no cookie exists.
         */
        fun cookie(uri: Uri): String? =
            runCatching {
                cookie.cookie(uri)
            }.onFailure {
                LogcatManager.event().exception { it }
            }.getOrNull()

        /**
         * The Task's result is the first Boolean emitted by Cookie.remove, or false on any
         * exception.
         */
        fun remove(
            domain: String,
            flushAfterRemoval: Boolean = false,
            urisToSkip: Set<String> = emptySet(),
            additionalCookiesToRemove: List<CookieToRemove>,
        ): Task<Boolean> =
            coroutineScope
                .async {
                    runCatching {
                        cookie
                            .remove(domain, urisToSkip, additionalCookiesToRemove)
                            .first()
                            .also {
                                LogcatManager.event().debug { "flushing cookies after removal $flushAfterRemoval" }
                                if (flushAfterRemoval) {
                                    // This calls Compat.flush, which launches a separate
                                    // coroutine, so the returned Task can complete before flushing
                                    // ends.
                                    flush()
                                }
                            }
                    }.onSuccess {
                        LogcatManager.event().debug { "removed cookie from store $it" }
                    }.onFailure {
                        LogcatManager.event().exception { it }
                    }.getOrDefault(false)
                }.asTask()

        /**
         * Follows the same pattern as remove: it takes the first emission and falls back to false
         * on failure.
         */
        fun removeAll(): Task<Boolean> =
            coroutineScope
                .async {
                    runCatching {
                        cookie.removeAll().first()
                    }.onFailure {
                        LogcatManager.event().exception { it }
                    }.getOrDefault(false)
                }.asTask()

    }

}
