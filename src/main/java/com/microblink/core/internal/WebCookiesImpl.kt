/*
 * Keeps a platform CookieManager in step with a CookieStorage that records, per domain, the URIs
 * whose cookies were set. Every cookie write goes through the single-cookie flow, which calls
 * setCookie on the main dispatcher and emits the callback's result. The list variant and remove
 * both reuse that flow. remove reads the URIs recorded through add, rewrites their current cookies
 * as empty and expired, then forgets the domain. Errors are logged through events instead of
 * thrown, and each callbackFlow stays open in awaitClose until its collector cancels it.
 */
package com.microblink.core.internal

import android.net.Uri
import android.webkit.CookieManager
import androidx.annotation.Keep
import com.microblink.core.helpers.appendPath
import com.microblink.core.helpers.expireCookie
import com.microblink.core.helpers.multiplexForHost
import com.microblink.core.helpers.replaceValue
import com.microblink.logcat.LogEvent
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Keep
internal class WebCookiesImpl(
    private val manager: CookieManager,
    private val storage: CookieStorage,
    private val events: LogEvent = LogEvent.NONE,
    ) : WebCookiesManager.Cookie {

    override suspend fun add(retailer: String, uri: Uri) {
        storage.add(retailer, uri)
    }

    /**
     * Cookies are written one after another: each waits for its setCookie result before the next
     * starts. A failure on one cookie is logged and the remaining cookies are still written.
     */
    override suspend fun cookie(domain: String, key: Uri, cookies: List<String>) {
        try {
            events.debug { "cookie count ${cookies.size}" }
            cookies.forEach { cookie ->
                try {
                    // first() returns the first emitted result and then cancels the flow, which
                    // would otherwise stay suspended in awaitClose forever.
                    val results = cookie(domain, key, cookie).first()
                    events.debug { "cookies success: $results" }
                } catch (t: Throwable) {
                    events.exception { t }
                }
            }
        } catch (t: Throwable) {
            events.exception { t }
        }
        events.debug { "awaiting for cookie jar to be closed" }
    }

    /**
     * Runs on the IO dispatcher because flush pushes the in-memory cookie state to persistent
     * storage.
     */
    override suspend fun flush() {
        withContext(Dispatchers.IO) {
            try {
                events.debug { "syncing the cookie state" }
                manager.flush()
            } catch (t: Throwable) {
                events.exception { t }
            }
        }
    }

    override fun remove(
        domain: String,
        urisToSkip: Set<String>,
        cookies: List<unnamed.CookieToRemove>?,
    ): Flow<Boolean> = callbackFlow {
        // When no URIs are recorded for the domain, false is emitted, nothing is cleared and
        // storage is left as it is.
        val uris: List<Uri> = storage.get(domain)
        if (uris.isEmpty()) {
            trySend(false)
            awaitClose { }
            return@callbackFlow
        }
        // A date just in the past, used to expire the stored cookies
        val expiredDate = DateUtils.dateToString(
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            Date(System.currentTimeMillis() - 1)
        )
        try {
            uris.forEach { uri: Uri ->
                if (urisToSkip.contains(uri.toString())) {
                    events.debug { "Clear cookie skipped URI $uri" }
                    return@forEach
                }
                val cookie = cookie(uri)
                if (cookie == null) {
                    events.debug { "No cookies for uri: $uri" }
                } else {
                    // Overwrite each cookie with an empty, expired copy for every matching host
                    val fullCookies = cookie.split(';').mapNotNull {
                        // getCookie returns a header such as "a=1; b=2", which splits into "a=1"
                        // and " b=2". Any piece that Cookie.parse rejects is dropped by
                        // mapNotNull.
                        Cookie.parse(it)?.let {
                            it.replaceValue("")
                        }
                    }.map { cookie ->
                        cookie.expireCookie(expiredDate)
                    }.map { cookie ->
                        cookie.appendPath("/")
                    }.flatMap { cookie ->
                        cookie.multiplexForHost(uri)
                    }.map { cookie ->
                        cookie.value
                    }
                    // Suspends until every rewritten cookie for this URI has been set, before the
                    // next URI is handled.
                    cookie(domain, uri, fullCookies)
                }
            }
            if (cookies == null) {
                events.debug { "No additional cookie to remove" }
            } else {
                // Each entry is a pair: first is the URI to write to, and second is the cookie
                // text placed before the expiry attributes. Max-Age=0 expires it immediately.
                cookies.forEach { cv ->
                    try {
                        if (expiredDate != null) {
                            val uri = Uri.parse(cv.first)
                            val results = cookie(
                                domain,
                                uri,
                                "${cv.second} expires=$expiredDate; Max-Age=0;"
                            ).first()
                            events.debug { "additional cookie overwrite success: $results" }
                        } else {
                            events.debug { "additional cookie overwrite failure: null expiredDate" }
                        }
                    } catch (t: Throwable) {
                        events.exception { t }
                    }
                }
            }
            // Reached only if nothing escapes the loops above. An exception emits false instead,
            // and the domain stays in storage.
            storage.remove(domain)
            trySend(true)
        } catch (t: Throwable) {
            events.exception { t }
            trySend(false)
        }
        awaitClose { }
    }

    override fun removeAll(): Flow<Boolean> = callbackFlow {
        events.debug { "removing all cookies from cookies manager" }
        try {
            // The result is emitted later, from the callback. Storage is cleared right away,
            // without waiting for it. If this call throws, nothing is emitted and the flow just
            // stays open.
            manager.removeAllCookies { results: Boolean ->
                events.debug { "remove all cookies results: $results" }
                trySend(results)
            }
            storage.removeAll()
        } catch (t: Throwable) {
            events.exception { t }
        }
        awaitClose { }
    }

    override fun cookie(domain: String, key: Uri, cookie: String): Flow<Boolean> =
        callbackFlow {
            try {
                withContext(Dispatchers.Main) {
                    // The outcome comes only through the callback, so collectors must wait for the
                    // emitted value rather than for withContext to return.
                    manager.setCookie(key.toString(), cookie) { results ->
                        events.debug {
                            "setting cookies['$domain']: $key, cookie: $cookie, results: $results"
                        }
                        trySend(results)
                    }
                }
            } catch (t: Throwable) {
                events.exception { t }
                trySend(false)
            }
            events.debug { "awaiting for cookie jar to be closed" }
            awaitClose { }
        }

    /**
     * Returns the cookie header string for the URI, or null when there is none or the call throws.
     */
    override fun cookie(key: Uri): String? = try {
        manager.getCookie(key.toString()).also { cookie ->
           if (cookie != null) events.debug { "cookie from key:$key cookie: $cookie" }
        }
    } catch (t: Throwable) {
        events.exception { t }
        null
    }
}
