/*
 * Wraps the Tapjoy SDK in coroutine calls. connect suspends until ConnectListener resumes it, and
 * requestPlacement then creates and stores the placement that the other methods act on. The
 * placement field stays null until a connect succeeds, so requestContent and showContent do
 * nothing before connectAndRequest or connectAndPrefetch has run. Failures are returned as
 * TapjoyException inside a Result and are not thrown.
 */
package com.teltelin.mypointsmobile.tapjoySdk

import android.content.Context
import com.teltelin.mypointsmobile.config.Configuration
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJLogLevel
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy
import java.util.Hashtable
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LogHelper

class TapjoySdk @Inject constructor() {

    val retryLimit = 10
    private var placement: TJPlacement? = null

    suspend fun connectAndRequest(context: Context?, userId: String?) {
        // A failed connect Result is dropped here, so the caller gets no error and no placement is
        // created.
        if (connect(context, userId).isSuccess) requestPlacement()
    }

    suspend fun connectAndPrefetch(context: Context?, userId: String?) {
        connectAndRequest(context, userId)
        // Checks the SDK's own connected state, not a returned Result, and then asks the stored
        // placement for content.
        if (Tapjoy.isConnected()) {
            requestContent()
        }
    }

    private suspend fun requestPlacement() = suspendCancellableCoroutine<Result<Boolean>> {
        placement = Tapjoy.getPlacement("More Ways to Earn | Android", object : TJPlacementListener {
            override fun onRequestSuccess(p: TJPlacement) {
                LogHelper.logger("Tapjoy").logInfo("onRequestSuccess")
                // Reads the stored placement field, not the callback argument p.
                if (placement?.isContentAvailable == true) {
                    LogHelper.logger("Tapjoy").logInfo("content Available")
                } else {
                    LogHelper.logger("Tapjoy").logInfo("content Not Available")
                }
            }

            override fun onRequestFailure(p: TJPlacement, error: TJError?) {
                LogHelper.logger("Tapjoy").logError("onRequestFailure")
                LogHelper.logger("Tapjoy").logError(error?.message)
                if (it.isActive) {
                    it.resume(Result.failure(TapjoyException(error?.code ?: -1, error?.message ?: "")))
                }
            }

            override fun onContentReady(p: TJPlacement) {}
            override fun onContentShow(p: TJPlacement) {}
            // Requests new content after each dismissal so that a later showContent call has
            // content to show.
            override fun onContentDismiss(p: TJPlacement) {
                placement?.requestContent()
            }

            override fun onPurchaseRequest(
                p: TJPlacement,
                request: TJActionRequest,
                id: String?
            ) {
            }

            override fun onRewardRequest(
                p: TJPlacement,
                request: TJActionRequest,
                id: String?,
                quantity: Int
            ) {
            }
        })
        // Resumes with success as soon as the placement object exists, without waiting for
        // onRequestSuccess or onRequestFailure.
        it.resume(Result.success(true))
        it.invokeOnCancellation(
            PlacementCancelHandler(
                continuation = it,
            )
        )
    }

    // Polls once per second until content is ready, emitting false when the retry limit is reached.
    fun contentReadyFlow() = flow {
        // The check runs before each delay, so content that is already ready emits true at once.
        // With a retryLimit of 10 and 1000 ms per pass, false is emitted after about ten seconds,
        // including when placement is null.
        var retries = 0
        do {
            if (placement?.isContentReady == true && placement?.isContentAvailable == true) {
                emit(true)
                break
            } else requestContent()
            delay(1000)
            retries++
            if (retries == retryLimit) {
                emit(false)
            }
        } while (retries < retryLimit)
    }

    fun requestContent() {
        placement?.requestContent()
    }

    /**
     * Resumes only through ConnectListener, with success or a TapjoyException failure. If the
     * caller is cancelled, ConnectCancelHandler cancels the continuation.
     */
    private suspend fun connect(context: Context?, userId: String?) = suspendCancellableCoroutine<Result<Boolean>> {
        val connectFlags = Hashtable<String, Any?>()
        // Debug builds ask the SDK for debug-level logging.
        if (Configuration.DEBUG) {
            connectFlags["TJC_OPTION_LOGGING_LEVEL"] = TJLogLevel.DEBUG
        }
        // Adds the id only when it is set, since a Hashtable cannot hold a null value; the SDK
        // treats a missing user id as it chooses.
        if (userId != null) connectFlags["TJC_OPTION_USER_ID"] = userId
        Tapjoy.connect(
            context?.applicationContext,
            "YOUR_TAPJOY_SDK_KEY",
            connectFlags,
            ConnectListener(
                continuation = it,
            )
        )
        it.invokeOnCancellation(
            ConnectCancelHandler(
                continuation = it,
            )
        )
    }

    fun showContent() {
        placement?.showContent()
    }

    /**
     * Holds the SDK's numeric error code. A placement failure without a TJError uses -1 and an
     * empty message.
     */
    data class TapjoyException(val code: Int, override val message: String) : Exception(message)
}
