/*
 * Bridges the coroutine-based MerchantManager to Play services Tasks and to a listener callback.
 * Every MerchantManager call not defined here is passed straight to the wrapped manager. Each
 * Compat method launches in the given scope, waits for the matching lookup Job, and then completes
 * its Task with the value held in MerchantStore. The result therefore comes from the store after
 * the Job ends, not from the Job itself.
 */
package com.microblink.internal.merchant.compat

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.microblink.Receipt
import com.microblink.internal.merchant.DetectedMerchantHandler
import com.microblink.internal.merchant.MerchantLookupListener
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.dto.MerchantStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MerchantManagerCompat(
    private val coroutineScope: CoroutineScope,
    private val merchantManager: MerchantManager,
    private val merchantStore: MerchantStore
) : MerchantManager by merchantManager {

    fun findMerchantByLongTailLookupCompat(
        merchantMatchGuess: String?,
        storeAddress: String?,
        city: String?,
        state: String?,
        zip: String?,
        phone: String?
    ): Task<Merchant.LongTailMerchant> = TaskCompletionSource<Merchant.LongTailMerchant>().apply {
        // The Task is returned before this coroutine runs. If the scope is cancelled first, join
        // throws and setResult is never reached, so the Task stays incomplete.
        coroutineScope.launch {
            merchantManager.findMerchantByLongTailLookup(
                merchantMatchGuess,
                storeAddress,
                city,
                state,
                zip,
                phone
            )
                .join()

            // This runs only after join returns, so the store is read once the lookup has
            // finished.
            setResult(merchantStore.longTailMerchant.value)

        }
    }.task

    fun findMerchantByRawTextLookupCompat(context: Context, receipt: Receipt): Task<Merchant.RawTextBasedLookup> =
        TaskCompletionSource<Merchant.RawTextBasedLookup>().apply {
            coroutineScope.launch {
                // A null Job skips the wait, so the Task completes immediately with whatever the
                // store currently holds.
                merchantManager.findMerchantByRawTextLookup(context, receipt)?.join()
                setResult(merchantStore.rawTextBasedLookup.value)
            }
        }.task

    fun observeMerchantGuessProcess(
        receipt: Receipt,
        onLookupCompletedListener: MerchantLookupListener
    ) {
        merchantManager.listener {
            // Only a progress value of 1 picks a winner, chosen from every merchant in the store;
            // other values are ignored. A null choice skips the callback.
            if (it == 1) {
                DetectedMerchantHandler()
                    .determineWinningMerchant(receipt, merchantStore.asList())
                    ?.run {
                        onLookupCompletedListener.onMerchantFound(this)
                    }
            }
        }
    }

}
