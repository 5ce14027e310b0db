/*
 * Posts a LinuxMessage by getting a LogServiceRemote from ServiceGenerator and passing each field
 * as a form parameter. A failure is logged and turned into a null result.
 */
package com.microblink.internal

import com.microblink.core.internal.services.ServiceGenerator
import com.microblink.logcat.LogcatManager

internal class LogServiceImpl : LogService {

    override suspend fun linux(
        linuxMessage: LinuxMessage
    ): String? {
        return try {

            LogcatManager.event().debug {
                "posting linux log ${linuxMessage.blinkReceiptId}"
            }

            ServiceGenerator.getInstance()
                .createService(LogServiceRemote::class.java)
                .linux(
                    blinkReceiptId = linuxMessage.blinkReceiptId,
                    request = linuxMessage.request,
                    response = linuxMessage.response,
                    statusCode = linuxMessage.statusCode,
                    duration = linuxMessage.duration,
                    frameIdx = linuxMessage.frameIdx,
                    fileSize = linuxMessage.fileSize
                )
        } catch (throwable: Throwable) {
            // Catching Throwable also catches HTTP errors, network errors and coroutine
            // cancellation, so the caller gets null instead of an exception.
            LogcatManager.event().exception { throwable }

            null
        }
    }
}
