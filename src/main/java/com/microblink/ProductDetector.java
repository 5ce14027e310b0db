/*
 * Runs product lookups for OCR products in batches through a ProductLookup and keeps the summaries
 * in a ProductResultCoordinator keyed by OcrProduct. Each batch with products to look up
 * increments a shared in-flight counter and notifies listeners with LOOKUP_RUNNING. Each success,
 * failure or submission exception decrements it, and the decrement that reaches zero notifies
 * LOOKUP_COMPLETED. Banner id and the QSR flag persist across recognize calls: after a banner
 * change or a newly detected QSR merchant, the first successful response of a call clears the
 * coordinator before its summaries are stored. Counters and lists are atomic or synchronized and
 * are updated from task callbacks.
 */
package com.microblink;

import com.google.android.gms.tasks.Task;
import com.microblink.core.Retailer;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.services.ProductIntelLookupResults;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.ProductSummary;
import com.microblink.internal.ProductSummaryDigest;
import com.microblink.internal.services.LookupStatus;

import java.util.Collections;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import static com.microblink.logcat.LogcatManager.event;

public final class ProductDetector implements Cancelable {

    /**
     * Default number of products per lookup batch, used by the shorter recognize overload.
     */
    private static final int BATCH_SIZE = 30;
    static final int LOOKUP_COMPLETED = 1;
    static final int LOOKUP_RUNNING = 0;

    /**
     * Banner id sent instead of the unknown retailer's id when detectedQSR is true.
     */
    private static final int QSR_MERCHANT_BANNER_ID = 9999;

    /**
     * Source-only marker on int parameters that carry LOOKUP_RUNNING or LOOKUP_COMPLETED.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetectorState {

    }

    /**
     * Receives the current state once when registered. It then gets LOOKUP_RUNNING each time a
     * batch starts and LOOKUP_COMPLETED whenever the in-flight count drops to zero.
     */
    public interface Listener {

        void onStateChange(@DetectorState int lookupState);
    }

    private final ProductResultCoordinator<OcrProduct> coordinator = new ProductResultCoordinator();

    /**
     * Batches submitted and not yet finished. Each is incremented before submission and
     * decremented by the success listener, the failure listener or the catch block.
     */
    private final AtomicInteger calls = new AtomicInteger();
    /**
     * Counts lookup responses that carried a throwable; pendingRequests returns it and nothing
     * resets it.
     */
    private final AtomicInteger throwables = new AtomicInteger();
    /**
     * Banner id of the latest recognize call, starting at the unknown retailer's id.
     */
    private final AtomicInteger bannerId = new AtomicInteger(Retailer.UNKNOWN.bannerId());
    private final AtomicBoolean previouslyDetectedQSRMerchant = new AtomicBoolean(false);
    /**
     * Every response received, with or without a throwable, kept until cancel clears it.
     */
    private final List<ProductIntelLookupResults> lookupResponses =
            Collections.synchronizedList(new ArrayList<>());
    private final List<Listener> observers = Collections.synchronizedList(new ArrayList<>());
    private final ProductLookup lookup;

    /**
     * Only the decrement that brings the count to zero reports completion. With two batches in
     * flight, the first to finish leaves 1 and notifies nobody.
     */
    private void decrementAndNotify() {
        event().debug(() -> "product detector: recognize Products : Exception Completed");
        final int decrementAndGet = calls.decrementAndGet();
        if (decrementAndGet == 0) {
            event().debug(() -> "product detector: lookups completed. Decrement and notify observers");
            notifyStateChange(LOOKUP_COMPLETED);
        } else {
            event().debug(() -> "product detector: lookups NOT completed.");
        }
    }

    /**
     * Runs before the lookup is submitted, so observers see RUNNING before that batch's completion
     * can report.
     */
    private void incrementAndNotify() {
        calls.incrementAndGet();
        notifyStateChange(LOOKUP_RUNNING);
    }

    /**
     * Observers are called on the calling thread, which for completions is the thread the task
     * listener runs on.
     */
    private void notifyStateChange(final @DetectorState int lookupState) {
        if (!CollectionUtils.isNullOrEmpty(observers)) {
            for (final Listener observer : observers) {
                event().debug(() -> "product detector: notify observer of state change " + observer);
                observer.onStateChange(lookupState);
            }
        }
    }

    public ProductDetector(final ProductLookup lookup) {
        this.lookup = lookup;
    }

    /**
     * The new listener is told the current state at once: COMPLETED when nothing is in flight,
     * including before any recognize call.
     */
    public void addObserver(final Listener listener) {
        observers.add(listener);
        final int count = calls.get();
        final int state = count == 0 ? LOOKUP_COMPLETED : LOOKUP_RUNNING;
        listener.onStateChange(state);
    }

    public int bannerId() {
        return bannerId.get();
    }

    /**
     * Each list is cleared in its own try, so a failure on observers still lets responses be
     * cleared. Submitted tasks and the coordinator are left alone, and later completions still
     * update the counters.
     */
    @Override
    public void cancel() {
        event().debug(() -> "cancel product detector");
        try {
            if (!CollectionUtils.isNullOrEmpty(observers)) {
                observers.clear();
            }
        } catch (Exception e) {
            event().exception(() -> e);
        }
        try {
            if (!CollectionUtils.isNullOrEmpty(lookupResponses)) {
                lookupResponses.clear();
            }
        } catch (Exception e) {
            event().exception(() -> e);
        }
    }

    /**
     * Keeps, in input order, the products whose coordinator status equals status; ocrProducts must
     * be non-null.
     */
    public List<OcrProduct> filterOcrProductsByStatus(
            final List<OcrProduct> ocrProducts, final LookupStatus status) {
        List<OcrProduct> result = new ArrayList<>();
        for (OcrProduct ocrProduct : ocrProducts) {
            LookupStatus statusForSearch = coordinator.getStatusForSearch(ocrProduct);
            if (statusForSearch == status) {
                result.add(ocrProduct);
            }
        }
        return result;
    }

    public List<ProductSummary> foundProducts() {
        return coordinator.products();
    }

    public List<ProductIntelLookupResults> lookupResponses() {
        return lookupResponses;
    }

    /**
     * Returns the count of responses that carried a throwable, not the in-flight count held in
     * calls.
     */
    public int pendingRequests() {
        return throwables.get();
    }

    public boolean previouslyDetectedQSRMerchant() {
        return previouslyDetectedQSRMerchant.get();
    }

    public List<Task<ProductSummaryDigest>> recognize(
            final List<OcrProduct> ocrProducts,
            final int retailerBannerId,
            final String rawMerchantName,
            final String merchantMatchName,
            final boolean detectedQSR,
            final boolean isReceipt) {
        return recognize(
                ocrProducts,
                retailerBannerId,
                rawMerchantName,
                merchantMatchName,
                detectedQSR,
                isReceipt,
                BATCH_SIZE);
    }

    public void unObserve(final Listener listener) {
        observers.remove(listener);
    }

    public List<Task<ProductSummaryDigest>> recognize(
            final List<OcrProduct> ocrProducts,
            final int retailerBannerId,
            final String rawMerchantName,
            final String merchantMatchName,
            final boolean detectedQSR,
            final boolean isReceipt,
            final int batchSize) {
        // Captured before the field is overwritten so the callbacks can tell whether this call
        // changed the banner.
        final int oldBannerId = bannerId.get();
        final int bannerId;
        // Example: an unknown retailer with detectedQSR true sends 9999 to the lookup, while a
        // known retailer keeps its own id even when QSR is detected.
        if (retailerBannerId == Retailer.UNKNOWN.bannerId() && detectedQSR) {
            bannerId = QSR_MERCHANT_BANNER_ID;
        } else {
            bannerId = retailerBannerId;
        }
        // Computed before any response arrives. The stored flag flips only after a successful
        // response, so two calls made before that both count as new.
        final boolean detectedNewQSRMerchant = detectedQSR && !previouslyDetectedQSRMerchant.get();
        // Stored even when there is nothing to look up, so bannerId() reflects the latest call.
        this.bannerId.set(bannerId);
        if (CollectionUtils.isNullOrEmpty(ocrProducts)) {
            // Returns null rather than an empty list when the input is null or empty.
            return null;
        }
        event().debug(() -> "ocr products batch size: " + ocrProducts.size());
        List<List<OcrProduct>> lists = CollectionUtils.chunked(ocrProducts, batchSize);
        event().debug(() -> "product recognize batch size: " + lists.size());
        List<Task<ProductSummaryDigest>> result = CollectionUtils.newArrayList();
        // Shared by every batch of this call, so the coordinator is cleared at most once per call,
        // by the first successful response that needs it.
        final AtomicBoolean clearPending = new AtomicBoolean(true);
        for (List<OcrProduct> batchOcrProducts : lists) {
            event().debug(() -> "product recognize items batch size: " + batchOcrProducts.size());
            List<OcrProduct> productsToLookup = new ArrayList<>();
            for (OcrProduct ocrProduct : batchOcrProducts) {
                // Only non-null products whose status is still UNKNOWN are registered and sent. A
                // batch where none qualify submits nothing and adds no task.
                if (ocrProduct != null
                        && coordinator.getStatusForSearch(ocrProduct) == LookupStatus.UNKNOWN) {
                    coordinator.add(ocrProduct);
                    productsToLookup.add(ocrProduct);
                }
            }
            if (!CollectionUtils.isNullOrEmpty(productsToLookup)) {
                event().debug(() -> "product detector: recognize Products : Started");
                incrementAndNotify();
                try {
                    event().debug(() -> "products size: " + productsToLookup.size());
                    Task<ProductSummaryDigest> products =
                            lookup
                                    .products(
                                            productsToLookup,
                                            bannerId,
                                            rawMerchantName,
                                            merchantMatchName,
                                            isReceipt,
                                            detectedQSR)
                                    .addOnSuccessListener(
                                            digest -> {
                                                final ProductIntelLookupResults response = digest.lookupResponse();
                                                lookupResponses.add(response);
                                                final Throwable throwable = response.throwable();
                                                // A response with a throwable is counted but never
                                                // triggers clearing, and its summaries are still
                                                // stored below.
                                                if (throwable != null) {
                                                    this.throwables.incrementAndGet();
                                                } else {
                                                    // Example: the previous call used banner 5 and this
                                                    // one uses 7, so the first successful response
                                                    // clears the coordinator. An old id of -1 skips
                                                    // this.
                                                    if (oldBannerId != -1 && oldBannerId != bannerId
                                                            && clearPending.compareAndSet(true, false)) {
                                                        coordinator.clear();
                                                    }
                                                    // The QSR flag is set even if the banner check above
                                                    // already used up clearPending; in that case no
                                                    // second clear happens.
                                                    if (detectedNewQSRMerchant) {
                                                        previouslyDetectedQSRMerchant.set(true);
                                                        if (clearPending.compareAndSet(true, false)) {
                                                            coordinator.clear();
                                                        }
                                                    }
                                                }
                                                // Summaries are put after any clear, so this
                                                // response's results survive it; null summaries and
                                                // null products are skipped.
                                                final List<ProductSummary> summaries = digest.summaries();
                                                if (!CollectionUtils.isNullOrEmpty(summaries)) {
                                                    for (final ProductSummary summary : summaries) {
                                                        if (summary != null) {
                                                            final OcrProduct ocrProduct = summary.ocrProduct();
                                                            if (ocrProduct != null) {
                                                                coordinator.put(ocrProduct, summary);
                                                            }
                                                        }
                                                    }
                                                }
                                                // Runs after the summaries are stored, so a
                                                // COMPLETED observer can already read them through
                                                // foundProducts.
                                                decrementAndNotify();
                                                event().debug(() -> "product detector: recognize Products : Completed");
                                            })
                                    .addOnFailureListener(
                                            e -> {
                                                // A failed task still has to release its count, or
                                                // observers would never see COMPLETED.
                                                decrementAndNotify();
                                                event().exception(() -> e);
                                            });
                    result.add(products);
                } catch (Exception e) {
                    event().exception(() -> e);
                    decrementAndNotify();
                }
            }
        }
        // Holds one task per batch that had products to look up; it is empty when every product
        // was already registered.
        return result;
    }
}
