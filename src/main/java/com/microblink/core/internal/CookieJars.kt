/*
 * Connects OkHttp's cookie handling to a WebCookiesManager.Cookie store, so requests read and
 * responses write the same cookies. Failures never escape: loading then returns an empty list, and
 * saving logs the exception.
 */
package com.microblink.core.internal

import android.net.Uri
import androidx.annotation.Keep
import com.microblink.logcat.LogcatManager
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

@Keep
internal class CookieJars(
    private val webCookiesManager: WebCookiesManager.Cookie,
) : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> = runCatching {
        webCookiesManager
            .cookie(key = Uri.parse(url.toString()))
            ?.split(';')
            ?.mapNotNull {
                // Puts back the semicolon lost in the split; pieces that Cookie.parse rejects come
                // back null and are dropped.
                Cookie.parse(url, "$it;")
            }
            ?.also {
                LogcatManager.event().debug { "CookieJars loadForRequest: $it" }
            }
            .orEmpty()
    }.getOrDefault(emptyList())

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Blocks the calling thread until the cookies are stored and flushed.
        runBlocking {
            runCatching {
                LogcatManager.event().debug { "CookieJars save from response: $cookies" }

                // Cookies are stored as strings under both the response host and the full URL.
                webCookiesManager.cookie(
                    domain = url.host,
                    key = Uri.parse(url.toString()),
                    cookies = cookies
                        .map {
                            it.toString()
                        }
                )

                // Skipped if storing throws, because control jumps straight to onFailure.
                webCookiesManager.flush()
            }.onFailure {
                LogcatManager.event().exception { it }
            }
        }
    }
}
