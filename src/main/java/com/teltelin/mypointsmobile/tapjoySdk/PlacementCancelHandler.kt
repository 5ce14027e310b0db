/*
 * Cancels the wrapped placement continuation with a fixed exception when invoked, ignoring the
 * throwable it receives.
 */
package com.teltelin.mypointsmobile.tapjoySdk

import kotlinx.coroutines.CancellableContinuation

class PlacementCancelHandler(
    private val continuation: CancellableContinuation<Result<Boolean>>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        continuation.cancel(Exception("Coroutine was cancelled"))
    }
}
