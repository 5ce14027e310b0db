/*
 * OkHttp interceptor that checks the current license before each request and, when the URL falls
 * in a disabled category, answers with a locally built unauthorized response instead of contacting
 * the network. If the license lookup or any check throws, the error is logged and the request
 * proceeds unchanged.
 */
package com.microblink.core.internal.services

import androidx.annotation.Keep
import com.microblink.core.BlinkReceiptCoreSdk
import com.microblink.core.internal.LicensingPaths
import com.microblink.core.internal.hasInternetPermission
import com.microblink.core.internal.json
import com.microblink.core.internal.path
import com.microblink.core.internal.toLicenseInfo
import com.microblink.core.internal.toUnauthorized
import com.microblink.logcat.LogcatManager
import com.microblink.security.LicenseStateManager
import okhttp3.Interceptor
import okhttp3.Response

@Keep
internal class LicensingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val info = LicenseStateManager.license().info()

            val url = chain.request().url

            // A missing INTERNET permission disables networking even when the license allows it;
            // the == true checks treat null flags as allowed.
            val disableAllNetworking = info.disableAllNetworking == true ||
                !BlinkReceiptCoreSdk.applicationContext().hasInternetPermission()

            // The first matching rule wins, so a URL in both the PII and in-scan paths, with both
            // disabled, gets the PII message.
            val message = if (disableAllNetworking) {
                "All networking disabled(${url.toUri()})"
            } else if (info.disablePII == true && LicensingPaths.pii().path(url)) {
                "PII disabled for ${url.toUri()}"
            } else if (info.disableInScan == true && LicensingPaths.inScan().path(url)) {
                "In scan disabled for ${url.toUri()}"
            } else if (info.disableSaveData == true && LicensingPaths.saveData().path(url)) {
                "Saved data disabled for ${url.toUri()}"
            } else {
                null
            }

            if (message != null) {
                // chain.proceed is never called here, so the blocked request never reaches the
                // server.
                return message.toLicenseInfo().json().toUnauthorized(chain.request())
            }
        } catch (e: Throwable) {
            LogcatManager.event().exception { e }
        }

        // Reached when no rule matched or a check threw.
        return chain.proceed(chain.request())
    }
}
