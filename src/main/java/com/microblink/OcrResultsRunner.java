/*
 * Turns the recognizer's current receipt into a ScanResults object and hands it to the
 * RecognizerCallback, either as a PreliminaryResult or as the finished scan. run() settles the
 * merchant first: it asks DetectedMerchantHandler for a winner, then asks again after each extra
 * lookup (raw-text, CSV, long-tail), and each winner is copied into the receipt. It then gathers
 * Play services Tasks for address lookups, duplicate search and promotion validation in one list
 * and awaits them together under a time limit. Before that, it may re-read captured frames to
 * refill date, total, products or discounts. Most steps catch and log their own exceptions, so a
 * failing service leaves its part of the result empty and the callback is still called.
 */
package com.microblink;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.Activation;
import com.microblink.core.ActivationManager;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.QualifyPromotionMapper;
import com.microblink.core.Retailer;
import com.microblink.core.ScanResults;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.SurveyResponseMapper;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.core.internal.UnQualifyPromotionsMapper;
import com.microblink.core.internal.services.ProductIntelLookupResults;
import com.microblink.core.internal.services.Promotions;
import com.microblink.internal.CouponMapper;
import com.microblink.internal.FrameUtils;
import com.microblink.internal.MerchantDetectionResultsMapper;
import com.microblink.internal.MoneyUtils;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.OcrSubproductMatcher;
import com.microblink.internal.ProductSummary;
import com.microblink.internal.ProductSummaryDigest;
import com.microblink.internal.ScanRepository;
import com.microblink.internal.Sdk;
import com.microblink.internal.StringTypeDateTimeTransformer;
import com.microblink.internal.TimeStampComparator;
import com.microblink.internal.Validate;
import com.microblink.internal.country.Country;
import com.microblink.internal.merchant.DetectedMerchantHandler;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.merchant.MerchantSummaryMapper;
import com.microblink.internal.merchant.compat.MerchantManagerCompat;
import com.microblink.internal.merchant.dto.Merchant.LongTailMerchant;
import com.microblink.internal.merchant.dto.Merchant.MatchTypeWinner;
import com.microblink.internal.merchant.dto.Merchant.RawTextBasedLookup;
import com.microblink.internal.merchant.dto.MerchantSource;
import com.microblink.internal.merchant.dto.MerchantStore;
import com.microblink.internal.services.LookupStatus;
import com.microblink.internal.services.PromotionRepository;
import com.microblink.internal.services.duplicates.DuplicateSearchResponse;
import com.microblink.internal.services.duplicates.DuplicatesRepository;
import com.microblink.internal.services.google.GoogleServiceUtils;
import com.microblink.internal.services.logs.LoggingCompleteListener;
import com.microblink.internal.services.logs.LoggingRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.merchants.MerchantDetectionProcess;
import com.microblink.internal.services.merchants.MerchantsLookupProcess;
import com.microblink.internal.services.summary.SummaryModel;
import com.microblink.internal.services.summary.SummaryRepository;
import com.microblink.internal.services.summary.SummaryStats;
import com.microblink.logcat.LogEvent;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * One instance handles one hand-off of results; every input is fixed in the constructor and run()
 * reads the receipt, merchant store, merchant manager and product detector from the shared
 * Recognizer instance for this context.
 */
final class OcrResultsRunner implements Runnable {
    private final Context context;
    private final ScanOptions scanOptions;
    /**
     * May be null (two-argument-shorter constructor); when set it is stopped just before the
     * summary is sent, or in the failure path, and passed into the summary model.
     */
    private final SummaryStats summaryStats;
    /**
     * Compared against RecognizerDispatcher.STATE_FINISHED by finishing(); any other value makes
     * run() report a PreliminaryResult and stop before storage, summary and upload.
     */
    private final int status;
    /**
     * Used only as the last argument of the promotion qualification request.
     */
    private final boolean preliminary;
    private final Sdk sdk;
    private final RecognizerCallback callback;
    /**
     * Passed only to InvertedTextRepository when captured frames are re-read.
     */
    private final LogEvent events;

    /**
     * Same as the full constructor with summaryStats set to null, so no stats are stopped or
     * attached to the summary.
     */
    public OcrResultsRunner(Context context, ScanOptions scanOptions, int status, boolean preliminary, Sdk sdk, LogEvent events, RecognizerCallback callback) {
        this(context, scanOptions, null, status, preliminary, sdk, events, callback);
    }

    public OcrResultsRunner(Context context, ScanOptions scanOptions, SummaryStats summaryStats, int status, boolean preliminary, Sdk sdk, LogEvent events, RecognizerCallback callback) {
        // The SDK check runs before any argument is validated or stored.
        Validate.throwIfSdkNotInitialized();
        this.events = events;
        this.sdk = Objects.requireNonNull(sdk);
        this.callback = Objects.requireNonNull(callback);
        // Keeps the application-level Context rather than the one passed in, so the runner does
        // not hold a reference to a shorter-lived component such as an Activity; a null context
        // throws NullPointerException from requireNonNull.
        this.context = Objects.requireNonNull(context).getApplicationContext();
        this.scanOptions = Objects.requireNonNull(scanOptions);
        this.summaryStats = summaryStats;
        this.status = status;
        this.preliminary = preliminary;
    }

    /**
     * True only for the finished state; it gates duplicate search, the product re-recognition
     * choice, the on-device loyalty lookup and everything after the preliminary return.
     */
    private boolean finishing() {
        return this.status == RecognizerDispatcher.STATE_FINISHED;
    }

    /**
     * Returns a non-null response in every case: a null task, a null result, or getResult throwing
     * (the task failed or had not completed when the wait timed out) all yield a fresh
     * DuplicateSearchResponse, so run() can call duplicateBlinkReceiptIds() and fraudulent() on it
     * without checks.
     */
    private DuplicateSearchResponse duplicate(Task<DuplicateSearchResponse> task) {
        try {
            if (task != null) {
                DuplicateSearchResponse result = task.getResult();
                return result != null ? result : new DuplicateSearchResponse();
            }
        } catch (Exception error) {
            LogcatManager.event().exception(() -> {
                return error;
            });
        }
        return new DuplicateSearchResponse();
    }

    /**
     * MerchantTransformer writes the winning merchant's data into the receipt, which later reads
     * such as receipt.merchantName() then see.
     */
    private void updateReceipt(Receipt receipt, MatchTypeWinner merchant) {
        new MerchantTransformer(receipt).transform(merchant);
    }

    /**
     * Picks a winner from the receipt and every entry the merchant store lists at call time, and
     * copies it into the receipt when one is found. run() calls this up to three times, after each
     * extra lookup; the lookups' own return values are never read here, so each new result depends
     * only on the receipt and the store contents at that moment.
     */
    private MatchTypeWinner determineWinningMerchant(Receipt receipt) {
        MatchTypeWinner merchant = new DetectedMerchantHandler().determineWinningMerchant(receipt, Recognizer.getInstance(this.context).merchantStore().asList());
        if (merchant != null) {
            updateReceipt(receipt, merchant);
        }
        return merchant;
    }

    /**
     * Starts the raw-text merchant lookup and blocks for at most 5 seconds; a timeout, failure or
     * interruption is logged and ignored. Does nothing when the Recognizer has no merchant
     * manager.
     */
    private void callRawTextMerchantLookup(Receipt receipt) {
        MerchantManagerCompat merchantManagerCompat = Recognizer.getInstance(this.context).merchantManager();
        if (merchantManagerCompat != null) {
            Task<RawTextBasedLookup> task = merchantManagerCompat.findMerchantByRawTextLookupCompat(this.context, receipt);
            try {
                Tasks.await(task, 5, TimeUnit.SECONDS);
            } catch (Exception error) {
                LogcatManager.event().exception(() -> {
                    return error;
                });
            }
        }
    }

    private void callLongTailMerchantLookup(Receipt receipt) {
        MerchantManagerCompat merchantManagerCompat = Recognizer.getInstance(this.context).merchantManager();
        if (merchantManagerCompat != null) {
            // Each receipt field is unwrapped to its plain value by TypeValueUtils before being
            // sent; the task is then awaited for at most 5 seconds like the raw-text lookup.
            Task<LongTailMerchant> task = merchantManagerCompat.findMerchantByLongTailLookupCompat(TypeValueUtils.value(receipt.merchantMatchGuess()), TypeValueUtils.value(receipt.storeAddress()), TypeValueUtils.value(receipt.storeCity()), TypeValueUtils.value(receipt.storeState()), TypeValueUtils.value(receipt.storeZip()), TypeValueUtils.value(receipt.storePhone()));
            try {
                Tasks.await(task, 5, TimeUnit.SECONDS);
            } catch (Exception error) {
                LogcatManager.event().exception(() -> {
                    return error;
                });
            }
        }
    }

    /**
     * Synchronous call with no result read and no timeout; skipped when there is no merchant
     * manager.
     */
    private void lookupMerchantViaCsv(String name) {
        MerchantManagerCompat merchantManagerCompat = Recognizer.getInstance(this.context).merchantManager();
        if (merchantManagerCompat != null) {
            merchantManagerCompat.findMerchantByCSVLookup(name);
        }
    }

    /**
     * Builds zero, one or two lookup tasks: one by store number when the receipt has a non-empty
     * store number, and one by the address string joined from address, city and state when that
     * string is non-empty. Both tasks share one success listener that overwrites the receipt's
     * address, city, state and country with whichever of the result's fields are non-empty,
     * leaving the others as they were. The tasks are not awaited here; run() adds them to its task
     * list and waits on them with the duplicate and promotion tasks.
     */
    private List<Task<MerchantDetection>> attemptToResolveAddressFromReceipt(Receipt receipt) {
        // A null detection or a null merchantResult leaves the receipt unchanged.
        OnSuccessListener<MerchantDetection> listener = merchantDetection -> {
            MerchantResult result = merchantDetection != null ? merchantDetection.merchantResult : null;
            if (result != null) {
                String address = result.address();
                if (!StringUtils.isNullOrEmpty(address)) {
                    receipt.storeAddress(TypeValueUtils.valueOf(address));
                }
                String city = result.city;
                if (!StringUtils.isNullOrEmpty(city)) {
                    receipt.storeCity(TypeValueUtils.valueOf(city));
                }
                String state = result.state;
                if (!StringUtils.isNullOrEmpty(state)) {
                    receipt.storeState(TypeValueUtils.valueOf(state));
                }
                String country = result.country;
                if (!StringUtils.isNullOrEmpty(country)) {
                    receipt.storeCountry(TypeValueUtils.valueOf(country));
                }
            }
        };
        // Example: store number "123" with empty address, city and state gives one task; both
        // present gives two, and the address string is taken from the receipt before either
        // listener has run.
        String storeNumber = TypeValueUtils.value(receipt.storeNumber());
        MerchantDetectionProcess lookupProcess = new MerchantsLookupProcess(this.sdk);
        List<Task<MerchantDetection>> lookupTasks = new ArrayList<>();
        if (!StringUtils.isNullOrEmpty(storeNumber)) {
            Task<MerchantDetection> task = lookupProcess.enqueue(new StoreLookupRequest().storeNumber(storeNumber));
            task.addOnSuccessListener(listener);
            lookupTasks.add(task);
        }
        String streetAddress = GoogleServiceUtils.concatAddress(TypeValueUtils.value(receipt.storeAddress()), TypeValueUtils.value(receipt.storeCity()), TypeValueUtils.value(receipt.storeState()));
        if (!StringUtils.isNullOrEmpty(streetAddress)) {
            Task<MerchantDetection> task = lookupProcess.enqueue(new StoreLookupRequest().address(streetAddress));
            task.addOnSuccessListener(listener);
            lookupTasks.add(task);
        }
        return lookupTasks;
    }

    /**
     * True when the winner came from the PHONE source, or when it came from CSV and carries an
     * address. Example: sources [CSV] with a null address gives false, so run() still starts the
     * address lookups.
     */
    private boolean hasAddressFromReliableSources(MatchTypeWinner winner) {
        List<MerchantSource> sources = winner.getSourceCollection();
        return (winner.getAddress() != null && sources.contains(MerchantSource.CSV)) || sources.contains(MerchantSource.PHONE);
    }

    /**
     * Lists the external or internal capture directory (chosen by the scan option), maps the
     * listing through FileMapper for this blinkReceiptId and sorts it with TimeStampComparator. A
     * null or empty listing, an empty mapped list, or any exception all give a Media over an empty
     * list, so the caller always receives a Media.
     */
    private Media media(String blinkReceiptId, boolean externalStorage) {
        try {
            File[] files = (externalStorage ? FrameUtils.externalCaptureDirectory(this.context) : FrameUtils.internalCaptureDirectory(this.context)).listFiles();
            List<File> captureFiles = null;
            if (files != null && files.length > 0) {
                captureFiles = new FileMapper(blinkReceiptId).transform(files);
            }
            if (!CollectionUtils.isNullOrEmpty(captureFiles)) {
                Collections.sort(captureFiles, new TimeStampComparator());
                return new Media(captureFiles);
            }
        } catch (Exception error) {
            LogcatManager.event().exception(() -> {
                return error;
            });
        }
        return new Media(CollectionUtils.newArrayList(new File[0]));
    }

    /**
     * Same listing, mapping and sorting as media() but over the remote capture directory,
     * returning the bare list. An empty ArrayList comes back when nothing is found or an exception
     * is caught, never null.
     */
    public List<File> internalRemoteCapturedFiles(String blinkReceiptId) {
        try {
            File[] files = FrameUtils.internalRemoteCaptureDirectory(this.context).listFiles();
            List<File> captureFiles = null;
            if (files != null && files.length > 0) {
                captureFiles = new FileMapper(blinkReceiptId).transform(files);
            }
            if (!CollectionUtils.isNullOrEmpty(captureFiles)) {
                Collections.sort(captureFiles, new TimeStampComparator());
                return captureFiles;
            }
        } catch (Exception error) {
            LogcatManager.event().exception(() -> {
                return error;
            });
        }
        return new ArrayList();
    }

    /**
     * Every path ends by calling exactly one callback method, onRecognizerException,
     * onRecognizerResultsChanged or onRecognizerDone, unless the callback itself throws; the outer
     * catch turns any uncaught exception into onRecognizerException.
     */
    @Override // java.lang.Runnable
    public void run() {
        OcrResult results;
        try {
            // Thread.interrupted() also clears the thread's interrupt flag; the interrupt is
            // reported through the callback instead of being rethrown.
            if (Thread.interrupted()) {
                this.callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer thread has been interrupted!"));
            } else if (!Recognizer.getInstance(this.context).initialized()) {
                this.callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer was terminated before finishing!"));
            } else {
                // A null receipt is reported and run() returns at once.
                Receipt receipt = Recognizer.getInstance(this.context).receipt();
                if (receipt == null) {
                    this.callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer not initialized (Receipt)!"));
                    return;
                }
                // This banner id is the working value for the rest of run(); it may be replaced by
                // the winning merchant's banner below.
                int detectedBannerId = receipt.detectedBannerId();
                // Only ids above UNKNOWN's id are passed to the Sdk.
                if (detectedBannerId > Retailer.UNKNOWN.bannerId()) {
                    this.sdk.bannerIds(detectedBannerId);
                }
                String blinkReceiptId = receipt.blinkReceiptId();
                // Read once here and reused for the frame re-read, scan storage and frame upload.
                List<File> capturedFiles = internalRemoteCapturedFiles(blinkReceiptId);
                String countryIso = Country.iso(this.scanOptions.countryCode());
                // The raw-text and long-tail lookups run only when the scan's country maps to the
                // US ISO code, compared without case.
                boolean isUS = Country.UNITED_STATES.isoCode().equalsIgnoreCase(countryIso);
                if (isUS) {
                    callRawTextMerchantLookup(receipt);
                }
                // First winner pass, before the OCR results have been merged into the receipt.
                MatchTypeWinner winner = determineWinningMerchant(receipt);
                // A winner's banner id above UNKNOWN replaces the detected one. Example: the
                // receipt detected banner A and the winner has banner B above UNKNOWN, so B drives
                // the frame re-read check, duplicate details, promotions, product recognition and
                // the result's retailer.
                int bannerId = winner != null ? winner.getBannerId() : Retailer.UNKNOWN.bannerId();
                if (bannerId > Retailer.UNKNOWN.bannerId()) {
                    if (bannerId != detectedBannerId) {
                        detectedBannerId = bannerId;
                    }
                    this.sdk.bannerIds(bannerId);
                }
                // With on-device OCR the results come from ending the scanning session and can be
                // null, which leads to the "No results found!" exception at the end; otherwise a
                // new empty OcrResult is used and the null branch is never taken.
                boolean onDeviceOcr = BlinkReceiptSdk.onDeviceOcr();
                if (onDeviceOcr) {
                    results = this.sdk.scanningSessionEnded();
                } else {
                    results = new OcrResult();
                }
                if (results != null) {
                    // The two-argument transformer is used only when results did not come from
                    // on-device OCR.
                    if (onDeviceOcr) {
                        new OcrResultsTransformer(receipt).transform(results);
                    } else {
                        new OcrResultsTransformer(receipt, false).transform(results);
                    }
                    // A non-empty merchant name from the OCR results triggers the CSV lookup
                    // before the second winner pass.
                    String merchantName = results.merchantMatchName;
                    if (!StringUtils.isNullOrEmpty(merchantName)) {
                        lookupMerchantViaCsv(merchantName);
                    }
                    winner = determineWinningMerchant(receipt);
                    // The long-tail lookup runs only when no winner exists yet and the scan is US;
                    // the third pass runs in either case and sees whatever the store lists by
                    // then.
                    if (winner == null) {
                        if (isUS) {
                            LogcatManager.event().debug(() -> {
                                return "run long tail merchant lookup";
                            });
                            callLongTailMerchantLookup(receipt);
                        }
                        winner = determineWinningMerchant(receipt);
                    }
                    // detector, merchant, state and zip are read once here; state and zip are not
                    // re-read after the address lookups, so the promotion request and the result
                    // use these earlier values while address, city and country are read from the
                    // receipt when the result is built.
                    ProductDetector detector = Recognizer.getInstance(this.context).detector();
                    StringType merchant = receipt.merchantName();
                    // Collects the address-lookup, duplicate and promotion tasks so one bounded
                    // wait covers them all.
                    List tasks = CollectionUtils.newArrayList(new Task[0]);
                    boolean detectDuplicates = this.scanOptions.detectDuplicates();
                    // Duplicate search needs both the scan option and the finished state.
                    boolean duplicates = detectDuplicates && finishing();
                    boolean validatePromotions = this.scanOptions.validatePromotions();
                    // The capture list is taken before storage and upload start and is what the
                    // callback receives.
                    Media media = media(blinkReceiptId, this.scanOptions.externalStorage());
                    StringType state = receipt.storeState();
                    StringType zip = receipt.storeZip();
                    try {
                        // Address lookups run when there is no winner or the winner's address is
                        // not backed by PHONE or CSV-with-address.
                        if (winner == null || !hasAddressFromReliableSources(winner)) {
                            tasks.addAll(attemptToResolveAddressFromReceipt(receipt));
                        }
                        // The frame re-read only happens when remote captured frames exist for
                        // this receipt.
                        if (!CollectionUtils.isNullOrEmpty(capturedFiles)) {
                            LogcatManager.event().debug(() -> {
                                return "Ocr Results Runner: Send Captured Files";
                            });
                            InvertedTextRepository repository = new InvertedTextRepository(this.context, this.sdk, this.events);
                            FloatType total = receipt.total();
                            FloatType subtotal = receipt.subTotal();
                            DateTime purchaseDateTime = receipt.purchaseDateTime();
                            boolean isCostco = detectedBannerId == Retailer.COSTCO.bannerId();
                            boolean isMakro = detectedBannerId == Retailer.MAKRO.bannerId();
                            // needsInverted requires the repository's date/total check to pass and
                            // the working banner to be one of the two retailers checked just
                            // above; any other banner gives false regardless of the check.
                            boolean needsInverted = repository.checkIfNeedsInverted(purchaseDateTime, total, subtotal) && (isCostco || isMakro);
                            // A basket scan is decided by the repository from the working banner
                            // and whether the subtotal matched.
                            boolean isBasketScan = repository.checkIfBasketScan(detectedBannerId, receipt.doesSubtotalMatch());
                            if (needsInverted || isBasketScan) {
                                Executor executor = ExecutorSupplier.getInstance().io();
                                InvertedText inverted = null;
                                try {
                                    // Offline uses the OCR path with the retailer id and OCR
                                    // corrections; online uses the Linux path. Both waits are
                                    // capped at 5 seconds and throw on timeout or failure.
                                    if (BlinkReceiptSdk.sdk().networkOffline()) {
                                        Map ocrMap = (Map) Tasks.await(repository.checkOcrForMissingDateTotal(executor, capturedFiles, countryIso, blinkReceiptId, detectedBannerId, Retailer.COSTCO.id(), BlinkReceiptSdk.ocrCorrections()), 5L, TimeUnit.SECONDS);
                                        inverted = new InvertedTextOcrTransformer().transform(ocrMap);
                                    } else {
                                        Map linuxMap = (Map) Tasks.await(repository.checkLinuxForMissingDateTotal(executor, capturedFiles, countryIso, blinkReceiptId, detectedBannerId), 5L, TimeUnit.SECONDS);
                                        inverted = new InvertedTextLinuxTransformer().transform(linuxMap);
                                    }
                                } catch (Throwable error) {
                                    // Any failure of the first path, including a timeout, falls
                                    // back to the OCR path; if the fallback throws as well, the
                                    // outer catch logs it and no frame data is applied.
                                    LogcatManager.event().exception(() -> {
                                        return error;
                                    });
                                    Map ocrMap = (Map) Tasks.await(repository.checkOcrForMissingDateTotal(executor, capturedFiles, countryIso, blinkReceiptId, detectedBannerId, Retailer.COSTCO.id(), BlinkReceiptSdk.ocrCorrections()), 5L, TimeUnit.SECONDS);
                                    inverted = new InvertedTextOcrTransformer().transform(ocrMap);
                                }
                                // A null transform result leaves the receipt untouched.
                                if (inverted != null) {
                                    if (needsInverted) {
                                        // When needsInverted, the purchase date and time are
                                        // replaced by the re-read value unconditionally, while the
                                        // total is replaced only when the current one is absent or
                                        // zero.
                                        receipt.purchaseDateTime(new StringTypeDateTimeTransformer().transform(inverted.dateTime()));
                                        if (!MoneyUtils.nonZero(total)) {
                                            receipt.total(inverted.total());
                                        }
                                    }
                                    // For a basket scan, products and discounts are each replaced
                                    // wholesale, and only when the re-read list is non-empty, so
                                    // an empty re-read keeps the original lists.
                                    if (isBasketScan) {
                                        List<OcrProduct> products = inverted.products();
                                        if (!CollectionUtils.isNullOrEmpty(products)) {
                                            receipt.clearOcrProducts();
                                            receipt.addOcrProducts(products);
                                        }
                                        List<OcrDiscount> discounts = inverted.coupons();
                                        if (!CollectionUtils.isNullOrEmpty(discounts)) {
                                            receipt.clearDiscounts();
                                            receipt.discounts(discounts);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception error) {
                        LogcatManager.event().exception(() -> {
                            return error;
                        });
                    }
                    // Read again because the frame re-read may have changed the total and the
                    // purchase date and time.
                    FloatType total = receipt.total();
                    FloatType subtotal = receipt.subTotal();
                    DateTime purchaseDateTime = receipt.purchaseDateTime();
                    // date and time stay null when the receipt has no purchase date and time.
                    StringType date = null;
                    StringType time = null;
                    if (purchaseDateTime != null) {
                        date = purchaseDateTime.date();
                        time = purchaseDateTime.time();
                    }
                    // recognize decides whether product lookups run; lookupProducts is the list
                    // sent to them and starts empty.
                    List<OcrProduct> lookupProducts = new ArrayList<>();
                    boolean recognize = false;
                    if (receipt.hasProducts()) {
                        // On the finished run, a working banner that differs from the detector's
                        // banner sends every product; the same banner sends only products still in
                        // UNKNOWN status, and only when that list is non-empty, a product
                        // intelligence key is set and the country is the US.
                        if (finishing()) {
                            if (bannerId != detector.bannerId()) {
                                lookupProducts = receipt.ocrProducts();
                                recognize = true;
                            } else {
                                lookupProducts = detector.filterOcrProductsByStatus(receipt.ocrProducts(), LookupStatus.UNKNOWN);
                                recognize = !CollectionUtils.isNullOrEmpty(lookupProducts) && !StringUtils.isNullOrEmpty(BlinkReceiptSdk.productIntelligenceKey()) && Country.UNITED_STATES.countryCode().equalsIgnoreCase(countryIso);
                            }
                        }
                        // A restaurant-type merchant detected now but not before forces a lookup
                        // of every product, overriding the choice above.
                        if (results.detectedQSR() && !detector.previouslyDetectedQSRMerchant()) {
                            lookupProducts = receipt.ocrProducts();
                            recognize = true;
                        }
                        // With on-device OCR, a different count of found summaries and OCR
                        // products sets recognize. Example: 3 summaries against 2 products gives
                        // true; equal counts compare index by index and stop at the first pair
                        // that productsMatch reports as matching.
                        if (onDeviceOcr) {
                            List<ProductSummary> summaries = detector.foundProducts();
                            OcrProduct[] productArr = results.products != null ? results.products : new OcrProduct[0];
                            if (summaries.size() != productArr.length) {
                                recognize = true;
                            } else if (!CollectionUtils.isNullOrEmpty(summaries)) {
                                OcrSubproductMatcher matcher = new OcrSubproductMatcher();
                                for (int i = 0; i < productArr.length; i++) {
                                    ProductSummary summary = summaries.get(i);
                                    OcrProduct summaryProduct = summary != null ? summary.ocrProduct() : null;
                                    OcrProduct ocrProduct = productArr[i];
                                    if (summaryProduct != null && ocrProduct != null && matcher.productsMatch(summaryProduct, ocrProduct)) {
                                        recognize = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Waits at most 15 seconds for all product digest tasks; whenAllComplete
                    // finishes once each task has finished, whether it succeeded or failed, so the
                    // wait throws only on timeout, interruption or an exception from recognize
                    // itself.
                    if (recognize) {
                        try {
                            String storePhone = TypeValueUtils.value(receipt.storePhone());
                            boolean detectedQSR = results.detectedQSR();
                            List<Task<ProductSummaryDigest>> productDigestTasks = detector.recognize(lookupProducts, detectedBannerId, storePhone, countryIso, detectedQSR, true);
                            if (productDigestTasks != null) {
                                Task<List<Task<?>>> productTasks = Tasks.whenAllComplete(productDigestTasks);
                                Tasks.await(productTasks, 15L, TimeUnit.SECONDS);
                            }
                        } catch (Exception error) {
                            LogcatManager.event().exception(() -> {
                                return error;
                            });
                            // After a failed recognition, log the lookup responses gathered so far
                            try {
                                // Only reached after an exception; the finished run also logs
                                // lookup responses near its end.
                                List<ProductIntelLookupResults> lookupProductIntelResults = detector.lookupResponses();
                                if (!CollectionUtils.isNullOrEmpty(lookupProductIntelResults)) {
                                    new LoggingRepository().intelligence(ExecutorSupplier.getInstance().io(), blinkReceiptId, lookupProductIntelResults).addOnCompleteListener(new LoggingCompleteListener());
                                }
                            } catch (Throwable loggingError) {
                                LogcatManager.event().exception(() -> {
                                    return loggingError;
                                });
                            }
                        }
                    }
                    // Mapped after recognition and after any basket replacement, so products
                    // reflect the receipt's final OCR products; this list feeds duplicates,
                    // promotions, coupons and the result.
                    List<Product> products = new ProductsMapper(this.context, this.scanOptions).transform(receipt.ocrProducts());
                    Task<DuplicateSearchResponse> dupTask = null;
                    if (duplicates) {
                        try {
                            // A missing winner is sent as confidence 0.
                            float winnerConfidence = winner == null ? 0.0f : winner.getConfidence();
                            DuplicatesRepository repository = new DuplicatesRepository();
                            Executor executor = ExecutorSupplier.getInstance().io();
                            HashMap<String, String> fraudInfo = results.fraudInfo;
                            MerchantStore store = Recognizer.getInstance(this.context).merchantStore();
                            // Merchant detection details for the duplicate request are derived
                            // from the store and the working banner.
                            Map<String, String> details = new MerchantDetectionResultsMapper(store, detectedBannerId).transform(receipt);
                            dupTask = repository.duplicate(executor, receipt, products, winnerConfidence, fraudInfo, details);
                            tasks.add(dupTask);
                        } catch (Exception error) {
                            LogcatManager.event().exception(() -> {
                                return error;
                            });
                        }
                    }
                    // promoTask stays null when validation is off or the request could not be
                    // created, which leaves promotions null below.
                    Task<Promotions> promoTask = null;
                    if (validatePromotions) {
                        try {
                            PromotionRepository repository = new PromotionRepository();
                            List<Activation> activations = ActivationManager.getInstance(this.context).activations();
                            Executor executor = ExecutorSupplier.getInstance().io();
                            List<Slug> promotionSlugs = this.scanOptions.promotionSlugs();
                            // The request uses the snapshots taken earlier (merchant, state, zip,
                            // total, subtotal, date). On success a debug request is sent for the
                            // returned promotions and its status is only logged; nothing from it
                            // reaches the result.
                            promoTask = repository.qualified(executor, blinkReceiptId, purchaseDateTime, merchant, detectedBannerId, state, zip, total, subtotal, products, promotionSlugs, activations, this.preliminary).addOnSuccessListener(promotions -> {
                                if (promotions != null) {
                                    try {
                                        repository.debug(ExecutorSupplier.getInstance().io(), promotions).addOnSuccessListener(status -> {
                                            if (status != null) {
                                                try {
                                                    LogcatManager.event().debug(() -> {
                                                        return status;
                                                    });
                                                } catch (Exception error) {
                                                    LogcatManager.event().exception(() -> {
                                                        return error;
                                                    });
                                                }
                                            }
                                        }).addOnFailureListener(error -> {
                                            LogcatManager.event().exception(() -> {
                                                return error;
                                            });
                                        });
                                    } catch (Exception error) {
                                        LogcatManager.event().exception(() -> {
                                            return error;
                                        });
                                    }
                                }
                            });
                            tasks.add(promoTask);
                        } catch (Exception error) {
                            LogcatManager.event().exception(() -> {
                                return error;
                            });
                        }
                    }
                    // One wait of at most 10 seconds for all collected tasks; a timeout is logged
                    // and the results read afterwards may come from tasks that never finished,
                    // which duplicate() and the promotion catch turn into empty or null values.
                    if (!CollectionUtils.isNullOrEmpty(tasks)) {
                        try {
                            Task<List<Task<?>>> allTasks = Tasks.whenAllComplete(tasks);
                            Tasks.await(allTasks, 10L, TimeUnit.SECONDS);
                        } catch (Exception error) {
                            LogcatManager.event().exception(() -> {
                                return error;
                            });
                        }
                    }
                    // Never null, so the duplicate ids, duplicate flag and fraud flag below always
                    // come from a response object.
                    DuplicateSearchResponse response = duplicate(dupTask);
                    Promotions promotions = null;
                    if (promoTask != null) {
                        try {
                            // getResult throws if the task failed, is still running after the
                            // timeout or was never run. Such a failure is logged and promotions
                            // stays null, which later shows up in the summary as a failed
                            // promotion call.
                            promotions = promoTask.getResult();
                        } catch (Exception error) {
                            LogcatManager.event().exception(() -> {
                                return error;
                            });
                        }
                    }
                    List duplicateIds = response.duplicateBlinkReceiptIds();
                    // The qualified, unqualified and survey lists are all null when no promotions
                    // were obtained.
                    List qualifiedPromotions = promotions != null ? new QualifyPromotionMapper().transform(promotions.qualified()) : null;
                    List unqualifiedPromotions = promotions != null ? new UnQualifyPromotionsMapper().transform(promotions.unqualified()) : null;
                    List qualifiedSurveys = promotions != null ? new SurveyResponseMapper().map(promotions.surveys()) : null;
                    float ocrConfidence = 0.0f;
                    // Number of product lookups still outstanding, reported in the result and the
                    // summary.
                    int pendingRequests = detector != null ? detector.pendingRequests() : 0;
                    // On-device confidence is the average per character: confidenceTotal divided
                    // by charactersTotal. Example: 180 over 200 characters gives 0.9; zero
                    // characters keeps 0, and a NaN is turned into 0 when the result is built.
                    if (onDeviceOcr) {
                        int ocrCharacters = receipt.charactersTotal();
                        try {
                            float ocrScores = receipt.confidenceTotal();
                            if (ocrCharacters != 0.0f) {
                                ocrConfidence = ocrScores / ocrCharacters;
                            }
                        } catch (Exception error) {
                            LogcatManager.event().exception(() -> {
                                return error;
                            });
                            ocrConfidence = 0.0f;
                        }
                    } else {
                        ocrConfidence = receipt.ocrConfidence();
                    }
                    boolean loyalty = false;
                    // The Sdk is asked for the banner's loyalty only on a finished on-device scan;
                    // other cases use the flag stored on the receipt.
                    if (onDeviceOcr && finishing()) {
                        loyalty = this.sdk.loyaltyForBannerId(detectedBannerId);
                    } else {
                        loyalty = receipt.loyaltyProgram();
                    }
                    boolean fraudulent = response.fraudulent();
                    // merchantMatchGuess is filled only when no merchant name is present or it has
                    // no value; subtotalMatches is true only for the text "YES" in any case; the
                    // receipt date and time are joined by DateUtils; barcodes are copied into a
                    // new list; coupons are mapped from the receipt's discounts against the mapped
                    // products.
                    ScanResults scanResults = ScanResults.newBuilder().retailerId(Retailer.fromBannerId(detectedBannerId)).loyaltyForBanner(loyalty).products(products).barcodes(new ArrayList<>(receipt.barcodes())).instacartShopper(receipt.instacartShopper()).ocrConfidence(Float.isNaN(ocrConfidence) ? 0.0f : ocrConfidence).receiptDateTime(DateUtils.datePlusTime(TypeValueUtils.value(date), TypeValueUtils.value(time))).coupons(new CouponMapper(products).transform(receipt.discounts())).total(total).tip(receipt.tip()).longTransactionId(receipt.longTransactionId()).subTotal(receipt.subTotal()).taxes(receipt.taxes()).purchaseType(receipt.purchaseType()).combinedRawText(receipt.combinedRaw()).productsPendingLookup(pendingRequests).receiptDate(date).receiptTime(time).last4Digits(receipt.last4Digits()).subtotalMatches("YES".equalsIgnoreCase(TypeValueUtils.value(receipt.subtotalMatches()))).storeNumber(receipt.storeNumber()).merchantName(merchant).merchantMatchGuess((merchant == null || !merchant.has()) ? receipt.merchantMatchGuess() : null).storeAddress(receipt.storeAddress()).storeCity(receipt.storeCity()).storeState(state).storeZip(zip).storeCountry(receipt.storeCountry()).storePhone(receipt.storePhone()).channel(receipt.channel()).cashierId(receipt.cashierId()).transactionId(receipt.transactionId()).registerId(receipt.registerId()).paymentMethods(receipt.paymentMethods()).blinkReceiptId(blinkReceiptId).taxId(receipt.taxId()).mallName(receipt.mallName()).merchantSource(receipt.merchantSource()).qualifiedPromotions(qualifiedPromotions).unQualifiedPromotions(unqualifiedPromotions).foundTopEdge(receipt.foundTopEdge()).foundBottomEdge(receipt.foundBottomEdge()).duplicateBlinkReceiptIds(duplicateIds).duplicate(response.duplicate()).fraudulent(fraudulent).paymentTerminalId(receipt.paymentTerminalId()).paymentTransactionId(receipt.paymentTransactionId()).qualifiedSurveys(qualifiedSurveys).rawBasket(receipt.rawBasket()).rawTripHeader(receipt.rawTripHeader()).rawTripFooter(receipt.rawTripFooter()).cashback(receipt.cashback()).memberNumber(receipt.memberNumber()).build();
                    // Preliminary runs return here, skipping storage, summary, frame upload and
                    // lookup logging.
                    if (!finishing()) {
                        LogcatManager.event().debug(() -> {
                            return "Ocr Results Runner: Preliminary Results";
                        });
                        this.callback.onRecognizerResultsChanged(new PreliminaryResult(scanResults, media));
                        return;
                    }
                    try {
                        // Storing is skipped when the configured day count is null or not above
                        // zero; storage runs in the background and only its success is logged.
                        Integer days = BlinkReceiptSdk.daysToStoreScan(BlinkReceiptCoreSdk.applicationContext());
                        if (days != null && days.intValue() > 0) {
                            new ScanRepository(this.context).store(scanResults, capturedFiles).addOnSuccessListener(file -> {
                                if (file != null) {
                                    try {
                                        LogcatManager.event().debug(() -> {
                                            return "Scan stored " + file;
                                        });
                                    } catch (Exception error) {
                                        LogcatManager.event().exception(() -> {
                                            return error;
                                        });
                                    }
                                }
                            });
                        }
                    } catch (Exception error) {
                        LogcatManager.event().exception(() -> {
                            return error;
                        });
                    }
                    try {
                        // Stats are stopped before the summary is built so the summary covers work
                        // up to this point.
                        if (this.summaryStats != null) {
                            this.summaryStats.stop();
                        }
                        // pvpCallSucceeded is null when promotion validation is off, otherwise
                        // whether a promotions result was obtained.
                        new SummaryRepository().summary(new SummaryModel(this.context, this.scanOptions, scanResults).bannerId(detectedBannerId).fraudulent(fraudulent).pvpCallSucceeded(!validatePromotions ? null : Boolean.valueOf(promotions != null)).productsPendingLookup(pendingRequests).merchantDetectionResults(new MerchantSummaryMapper().transform(new MerchantDetectionResultsMapper(Recognizer.getInstance(this.context).merchantStore(), detectedBannerId).transform(receipt))).ocrProducts(receipt.ocrProducts()).merchant(winner).duplicates(duplicateIds).qualifiedPromotions(qualifiedPromotions).stats(this.summaryStats), summary -> {
                            LogcatManager.event().debug(() -> {
                                return "Summary: " + blinkReceiptId;
                            });
                        });
                    } catch (Exception error) {
                        LogcatManager.event().exception(() -> {
                            return error;
                        });
                    }
                    try {
                        // Uploads are not awaited; their per-frame status messages are logged when
                        // all have completed.
                        List<Task<FrameUploadStatus>> frameUploadStatus = new FrameUploadRepository(this.context).upload(capturedFiles);
                        if (!CollectionUtils.isNullOrEmpty(frameUploadStatus)) {
                            Tasks.whenAllComplete(frameUploadStatus).addOnSuccessListener(statusTasks -> {
                                try {
                                    if (!CollectionUtils.isNullOrEmpty(statusTasks)) {
                                        for (Task<?> status : statusTasks) {
                                            // getResult throws for a failed upload task; the catch
                                            // below logs it and stops logging the remaining
                                            // statuses.
                                            FrameUploadStatus uploadStatus = (FrameUploadStatus) status.getResult();
                                            if (uploadStatus != null) {
                                                LogcatManager.event().debug(() -> {
                                                    return uploadStatus.message();
                                                });
                                            }
                                        }
                                    }
                                } catch (Exception error) {
                                    LogcatManager.event().exception(() -> {
                                        return error;
                                    });
                                }
                            }).addOnFailureListener(error -> {
                                try {
                                    LogcatManager.event().exception(() -> {
                                        return error;
                                    });
                                } catch (Exception ignored) {
                                }
                            });
                        }
                    } catch (Exception uploadError) {
                        LogcatManager.event().exception(() -> {
                            return uploadError;
                        });
                    }
                    try {
                        // Sends the product intelligence lookup responses to the logging service;
                        // failures to start the send are only logged.
                        List<ProductIntelLookupResults> productIntelResults = detector.lookupResponses();
                        if (!CollectionUtils.isNullOrEmpty(productIntelResults)) {
                            new LoggingRepository().intelligence(ExecutorSupplier.getInstance().io(), blinkReceiptId, productIntelResults).addOnCompleteListener(new LoggingCompleteListener());
                        }
                    } catch (Exception error) {
                        LogcatManager.event().exception(() -> {
                            return error;
                        });
                    }
                    LogcatManager.event().debug(() -> {
                        return "Ocr Results Runner: Scan Finished";
                    });
                    // Called without waiting for storage, summary, upload or logging to finish.
                    this.callback.onRecognizerDone(scanResults, media);
                    return;
                }
                // Reached only when on-device OCR produced no results.
                LogcatManager.event().debug(() -> {
                    return "Ocr Results Runner: Ocr Results Null";
                });
                this.callback.onRecognizerException(new Exception("No results found!"));
            }
        } catch (Exception error) {
            // Any exception not caught by an inner step ends up here: stats are stopped if present
            // and the error is wrapped for the callback.
            LogcatManager.event().exception(() -> {
                return error;
            });
            try {
                SummaryStats summaryStats = this.summaryStats;
                if (summaryStats != null) {
                    summaryStats.stop();
                }
            } catch (Exception stopError) {
                LogcatManager.event().exception(() -> {
                    return error;
                });
            }
            LogcatManager.event().debug(() -> {
                return "Ocr Results Runner: Recognizer Exception thrown";
            });
            // The original exception becomes the cause of a new Exception rather than being passed
            // through directly.
            this.callback.onRecognizerException(new Exception(error));
        }
    }
}
