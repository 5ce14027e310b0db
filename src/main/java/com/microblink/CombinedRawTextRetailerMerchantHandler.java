/*
 * Resolves a merchant from the receipt's combined raw text. It runs a RawTextRetailerCallable on
 * the IO executor and blocks for up to five seconds for the answer. It then stores that answer on
 * the receipt and returns it, or returns null when there is no raw text, nothing was found or any
 * step fails.
 */
package com.microblink;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.microblink.core.Timberland;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.RawTextRetailerCallable;
import com.microblink.internal.merchant.MerchantHandler;
import com.microblink.internal.merchant.MerchantResult;

import java.util.concurrent.TimeUnit;

final class CombinedRawTextRetailerMerchantHandler implements MerchantHandler {

    private final Receipt receipt;
    private final Context context;

    public CombinedRawTextRetailerMerchantHandler(final Context context, final Receipt receipt) {
        this.receipt =  receipt;
        this.context =  context;
    }

    @Override
    public MerchantResult merchant() {
        try {
            final var rawText = receipt.combinedRaw();
            if (null != rawText) {
                // The raw text is unwrapped with TypeValueUtils.value before being handed to the
                // callable, which runs off the calling thread on the shared IO executor.
                final var task = Tasks.call(ExecutorSupplier.getInstance().io(), new RawTextRetailerCallable(context,
                        TypeValueUtils.value(rawText)));

                // Blocks the caller; a timeout after five seconds, a failed task, or calling this
                // on the main thread makes Tasks.await throw, which lands in the catch below.
                final var result = Tasks.await(task, 5L, TimeUnit.SECONDS);
                // The result is written to the receipt even when it is null, replacing any earlier
                // text-based merchant.
                receipt.textBasedMerchant(result);
                // Reads back the value just stored on the receipt from the awaited task result.
                if (null != this.receipt.textBasedMerchant()) {
                    return this.receipt.textBasedMerchant();
                }
            }
        } catch (final Exception ex) {
            Timberland.e(ex);
        }

        // Reached when the combined raw text is null, the stored merchant is null, or any
        // exception, including a timeout, was caught.
        return null;
    }

}
