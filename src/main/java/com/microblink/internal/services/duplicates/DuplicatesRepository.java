/*
 * Runs a duplicate-receipt search away from the caller's thread. duplicate schedules a task on the
 * given executor, and the task copies fields from a Receipt into SearchParameters and calls the
 * search service synchronously. The caller gets back a Google Play services Task that holds the
 * DuplicateSearchResponse.
 */
package com.microblink.internal.services.duplicates;

import com.google.android.gms.tasks.Task;
import com.microblink.Receipt;
import com.microblink.core.DateTime;
import com.microblink.core.Product;
import com.microblink.core.internal.TasksCompat;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DuplicatesRepository {

    private final DuplicateSearchService service;

    /**
     * The public constructor always uses DuplicateSearchServiceImpl; the private one lets this
     * class supply a different service.
     */
    public DuplicatesRepository() {
        this(new DuplicateSearchServiceImpl());
    }

    private DuplicatesRepository(DuplicateSearchService service) {
        this.service = service;
    }

    /**
     * The receipt is read inside the task, when the executor runs it, not when duplicate is
     * called, so changes made to the receipt in between are picked up. With
     * DuplicateSearchServiceImpl, search failures come back as its EMPTY response rather than as
     * an exception.
     */
    public Task<DuplicateSearchResponse> duplicate(Executor executor, Receipt receipt, List<Product> products, float merchantConfidence, Map<String, String> fraudData, Map<String, String> merchantDetectionResults) {
        return TasksCompat.INSTANCE.call(executor,
                                         () -> {
                                             // A null purchase date-time makes both time and date
                                             // null, and the request map then leaves out
                                             // purchased_date and purchased_time_hh_mm.
                                             final DateTime purchaseDateTime = receipt.purchaseDateTime();
                                             // barcode and receiptDateTime are not set here, so
                                             // they stay null in the built parameters and no
                                             // barcode key is sent.
                                             return service.execute(SearchParameters.newBuilder()
                                                                                    .blinkReceiptId(receipt.blinkReceiptId())
                                                                                    .phoneNumber(receipt.storePhone())
                                                                                    .zipCode(receipt.storeZip())
                                                                                    .total(receipt.total())
                                                                                    .last4CreditCard(receipt.last4Digits())
                                                                                    .time(purchaseDateTime != null ? purchaseDateTime.time() : null)
                                                                                    .transactionId(receipt.transactionId())
                                                                                    .cashierId(receipt.cashierId())
                                                                                    .merchantName(receipt.merchantName())
                                                                                    .registerId(receipt.registerId())
                                                                                    .products(products)
                                                                                    .date(purchaseDateTime != null ? purchaseDateTime.date() : null)
                                                                                    .fraudData(fraudData)
                                                                                    .merchantConfidence(merchantConfidence)
                                                                                    .screenFound(receipt.foundScreen())
                                                                                    .merchantDetectionResults(merchantDetectionResults)
                                                                                    .longTransactionId(receipt.longTransactionId())
                                                                                    .build());
                                         });
    }
}
