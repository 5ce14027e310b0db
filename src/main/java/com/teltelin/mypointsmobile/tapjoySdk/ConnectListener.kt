/*
 * Turns Tapjoy's connect callbacks into a coroutine result: success resumes with
 * Result.success(true), and failure resumes with a TapjoyException holding the code and the
 * message, or an empty message when none is given. Warnings are only logged.
 */
package com.teltelin.mypointsmobile.tapjoySdk

import com.tapjoy.TJConnectListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.LogHelper

class ConnectListener(
    private val continuation: CancellableContinuation<Result<Boolean>>,
) : TJConnectListener() {
    override fun onConnectSuccess() {
        // The isActive check stops a cancelled or already resumed continuation from being resumed
        // again.
        if (continuation.isActive) {
            continuation.resume(Result.success(true))
        }
    }

    override fun onConnectFailure(error: Int, message: String?) {
        if (continuation.isActive) {
            continuation.resume(Result.failure(TapjoySdk.TapjoyException(error, message ?: "")))
        }
    }

    override fun onConnectWarning(warning: Int, message: String?) {
        LogHelper.logger("Tapjoy").logInfo("onConnectWarning, code:$warning, message: $message")
    }
}
