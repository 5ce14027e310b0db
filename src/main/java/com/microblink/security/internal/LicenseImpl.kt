/*
 * Wraps native license handling behind the License contract and loads the native library on
 * construction. check maps a true native key check to V2 and false to V1, and falls back to V1
 * after logging any failure. info returns the native license info but, unlike check, rethrows
 * after logging.
 */
package com.microblink.security.internal

import com.microblink.logcat.LogEvent
import com.microblink.security.License
import com.microblink.security.LicenseInfo
import com.microblink.security.LicenseType

internal class LicenseImpl(
    val logEvent: LogEvent
) : License() {

    companion object {
        fun unwrapCheckError(e: Throwable) = e
        fun unwrapInfoError(e: Throwable) = e
        fun describeLicenseCheck(license: String) = "check license: $license"
        fun describeLicenseInfo(info: LicenseInfo) = "license info: $info"
    }

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override fun check(license: String): LicenseType {
        return runCatching {
            logEvent.debug { describeLicenseCheck(license) }
            if (processLicenseKey(licenseKey = license)) {
                LicenseType.V2
            } else {
                LicenseType.V1
            }
        }.onFailure {
            logEvent.exception { unwrapCheckError(it) }
        }.getOrDefault(LicenseType.V1)
    }

    override fun info(): LicenseInfo {
        return runCatching {
            licenseInfo().also {
                logEvent.debug { describeLicenseInfo(it) }
            }
        }.onFailure {
            logEvent.exception { unwrapInfoError(it) }
        }.getOrThrow()
    }

    private external fun processLicenseKey(licenseKey: String): Boolean
    private external fun licenseInfo(): LicenseInfo
}
