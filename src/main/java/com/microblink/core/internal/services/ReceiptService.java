package com.microblink.core.internal.services;

import android.graphics.Bitmap;

import java.util.List;

/**
 * E-receipt calls: aggregated data for scanned receipts, a receipt frame, debug receipt info.
 */
public interface ReceiptService {
    List<EReceipt> aggregateResults(List<AggregateRequest> requests);

    Bitmap frame(String url);

    ReceiptInfo information(String blinkReceiptId);
}
