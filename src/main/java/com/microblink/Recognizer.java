/*
 * Runs receipt recognition as one process-wide instance, doing the heavy work on a single
 * background HandlerThread. initialize() must run first: it resets per-scan state, builds the
 * merchant lookup chain, the product detector and optional edge detection, and posts the CSV
 * merchant load. recognize() then posts one runner per frame with a rising frame index.
 * preliminaryResults() and finishScan() post an OCR results runner once a frame has been posted,
 * or else hand empty results straight to the callback. terminate() cancels pending work and clears
 * the scan state, and one static lock guards both instance creation and that state.
 */
package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.microblink.core.IdGenerator;
import com.microblink.core.ScanResults;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Sdk;
import com.microblink.internal.Validate;
import com.microblink.internal.merchant.MerchantLookupListener;
import com.microblink.internal.merchant.MerchantManagerImpl;
import com.microblink.internal.merchant.MerchantResultValidatorInvalidStores;
import com.microblink.internal.merchant.compat.CoroutineScopeWrapper;
import com.microblink.internal.merchant.compat.MerchantManagerCompat;
import com.microblink.internal.merchant.dto.MerchantStore;
import com.microblink.internal.services.ScanSettingRepository;
import com.microblink.internal.services.google.GoogleMerchantLookupProcess;
import com.microblink.internal.services.merchants.MerchantLookupProcess;
import com.microblink.internal.services.merchants.MerchantsLookupProcess;
import com.microblink.internal.services.summary.SummaryStats;
import com.microblink.internal.services.yelp.YelpMerchantLookupProcess;
import com.microblink.logcat.LogEvent;

import java.util.Objects;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.microblink.logcat.LogcatManager.event;
import static java.util.Objects.requireNonNull;

final class Recognizer {
    /**
     * Static, so the same monitor guards singleton creation and every per-scan field; methods that
     * already hold it can call scanOptions() and initialized() because Java monitors are
     * reentrant.
     */
    private static final Object lock = new Object();
    /**
     * Volatile so the double-checked read in getInstance never sees a partly constructed instance.
     */
    private static volatile Recognizer instance;

    /**
     * Frame index meaning no frame has been recognized yet.
     * */
    private static final int INVALID_FRAME_INDEX = -1;
    /**
     * Becomes true only as the last step of initialize, and false again on terminate or when
     * creating the handler thread fails.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    static {
        // Runs once when the class is first initialized, before any instance exists, so native
        // code is loaded before the Sdk is used.
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Created lazily and kept across terminate, which only empties its queue, so every runner from
     * every scan runs on the same thread.
     */
    private volatile ServiceHandler serviceHandler;
    private final Sdk sdk;
    private final Context applicationContext;

    /** Index of the last frame passed to recognize **/
    private int scanFrameIndex = INVALID_FRAME_INDEX;
    private ProductDetector productDetector;

    private MerchantManagerCompat merchantManagerCompat;

    private MerchantStore merchantStore;
    private EdgeDetectionProcessor edgeDetection;
    private ScanOptions options;
    private Receipt receipt;
    private LogEvent events = LogEvent.NONE;

    private CoroutineScopeWrapper coroutineScopeWrapper;

    /**
     * A failure to create the handler, including the SDK-not-initialized check, is only logged
     * here, so getInstance still returns an instance. The next initialize tries again and throws
     * at that point.
     */
    private Recognizer(final Context context, Sdk sdk, LogEvent logEvents) {
        this.applicationContext = Objects.requireNonNull(context).getApplicationContext();
        this.events = logEvents;
        this.sdk = requireNonNull(sdk);

        try {
            createServiceHandlerIfNeeded();
        } catch (Exception e) {
            event().exception(() -> e);
        }
    }

    /**
     * Posted rather than run inline, so the merchant CSV work happens on the background thread
     * after initialize has set options.
     */
    private void callMerchants() {
        this.serviceHandler.post(new CSVMerchantRunner(options, sdk));
    }

    /**
     * Two separate gates: the SDK-wide check throws first, then this recognizer's own flag, which
     * is false until initialize completes and again after terminate.
     */
    private void checkIfInitialized() {
        Validate.throwIfSdkNotInitialized();
        if (!initialized()) {
            throw new RecognizerNotInitializedException("The recognizer has not been initialized, make sure to call Recognizer.getInstance().initialize() first.");
        }
    }

    /**
     * Called from the constructor and from every initialize; the null check keeps it to one
     * HandlerThread for the life of the instance.
     */
    private void createServiceHandlerIfNeeded() {
        Validate.throwIfSdkNotInitialized();
        if (this.serviceHandler == null) {
            try {
                final HandlerThread mHandlerThread = new HandlerThread("RecognizerHandlerThread");
                mHandlerThread.start();
                this.serviceHandler = new ServiceHandler(mHandlerThread.getLooper());
            } catch (Exception e) {
                event().exception(() -> e);
                // Clearing the flag makes later recognize and preliminaryResults calls fail in
                // checkIfInitialized instead of posting to a missing handler.
                this.initialized.set(false);
                throw new RecognizerException(e.toString());
            }
        }
    }

    /**
     * Double-checked locking: the context argument is used only by the call that creates the
     * instance, and later calls ignore it.
     */
    public static Recognizer getInstance(Context applicationContext) {
        Recognizer result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null)
                    instance = result = new Recognizer(applicationContext, BlinkReceiptSdk.sdk(), event());
            }
        }
        return result;
    }

    /**
     * Both managers share the coroutine scope and merchant store, so initialize must create those
     * two fields before calling this.
     */
    private void initializeMerchantManager(MerchantLookupProcess lookupProcess) {
        MerchantManagerImpl mmImpl = new MerchantManagerImpl(coroutineScopeWrapper, sdk, lookupProcess, merchantStore);
        merchantManagerCompat = new MerchantManagerCompat(coroutineScopeWrapper, mmImpl, merchantStore);
    }

    private ScanOptions scanOptions() {
        synchronized (lock) {
            return options;
        }
    }

    public ProductDetector detector() {
        return productDetector;
    }

    public EdgeDetectionProcessor edgeDetection() {
        return edgeDetection;
    }

    /**
     * Unlike preliminaryResults, this returns silently when not initialized, and the callback is
     * never invoked.
     */
    public void finishScan(SummaryStats stats, int runId, RecognizerCallback callback) {
        if(!this.initialized()){
            event().debug(() -> "Recognizer Finish Scan Called, SDK Not Initialized");
            event().debug(() -> "Recognizer was terminated while trying to process finished results.");
            return;
        }
        synchronized (lock) {
            ScanOptions options = scanOptions();

            // The index stays at -1 until recognize has posted a frame. With no frames, the
            // callback gets empty results and empty media at once on the caller's thread.
            if(this.scanFrameIndex != INVALID_FRAME_INDEX) {
                try {
                    event().debug(() -> "Recognizer Finish Scan Called, run ocr results runner");
                    // Passes false where preliminaryResults passes true. The stats are forwarded
                    // only from here.
                    this.serviceHandler.post(new OcrResultsRunner(applicationContext, options, stats, runId, false, this.sdk, this.events, callback));
                } catch (Exception runnerException) {
                    event().exception(() -> runnerException);
                    callback.onRecognizerException(runnerException);
                    event().debug(() -> "Recognizer Finish Scan Called, Exception thrown while posting ocr results runner");

                }
            } else {
                callback.onRecognizerDone(ScanResults.newBuilder().build(), new Media(CollectionUtils.newArrayList(new File[0])));
            }
        }
    }

    @SuppressLint("VisibleForTests")
    public void initialize(final ScanOptions options) {
        synchronized (lock) {
            createServiceHandlerIfNeeded();

            if (BlinkReceiptSdk.reserveMemoryOnStart()) {
                String loadModelsError = this.sdk.loadModels();
                if (!StringUtils.isNullOrEmpty(loadModelsError)) {
                    throw new RecognizerException(loadModelsError);
                }
            }

            this.options = options;

            // Resetting to -1 makes the first recognize of the new scan use index 0.
            this.scanFrameIndex = INVALID_FRAME_INDEX;
            this.receipt = new Receipt();
            this.merchantStore = new MerchantStore();

            this.coroutineScopeWrapper = new CoroutineScopeWrapper();

            if (this.merchantManagerCompat != null) {
                this.merchantManagerCompat.cancel();
            }
            
            if (this.merchantManagerCompat != null) {
                this.merchantManagerCompat.cancel();
            }
            if (this.productDetector != null) {
                this.productDetector.cancel();
            }
            // The chain starts with invalid-store validation followed by the merchants lookup.
            // Google and Yelp lookups are added below only when both the config flag and a
            // non-empty API key are present.
            MerchantLookupProcess lookupProcess =
                    new MerchantLookupProcess(new MerchantResultValidatorInvalidStores())
                            .chain(new MerchantsLookupProcess(sdk));

            MerchantConfiguration merchantConfig = options.merchantConfiguration();

            if (merchantConfig != null) {
                if (merchantConfig.googlePhoneLookup() && !StringUtils.isNullOrEmpty(BlinkReceiptSdk.googleApiKey())) {
                    lookupProcess.chain(new GoogleMerchantLookupProcess(this.sdk));
                }

                if (merchantConfig.yelpPhoneLookup() && !StringUtils.isNullOrEmpty(BlinkReceiptSdk.yelpApiKey())) {
                    lookupProcess.chain(new YelpMerchantLookupProcess(this.sdk));
                }
            }

            initializeMerchantManager(lookupProcess);

            // A non-empty product intelligence key selects the remote ProductIntelLookup;
            // otherwise ProductLookupImpl is used with only the options.
            this.productDetector = new ProductDetector(
                    !StringUtils.isNullOrEmpty(BlinkReceiptSdk.productIntelligenceKey())
                            ? new ProductIntelLookup(options, applicationContext, BlinkReceiptSdk.productIntelligenceKey())
                            : new ProductLookupImpl(options));

            if (options.detectEdges()) {
                this.edgeDetection = new EdgeDetectionProcessor(options.edgeDetectionConfiguration());
            }

            callMerchants();

            // A failure to request the scan type is logged and does not stop initialization.
            try{
                new ScanSettingRepository(this.applicationContext, this.sdk)
                        .scanType()
                        .addOnSuccessListener(new ScanTypeOnSuccess());
            } catch (Exception filterException) {
                event().exception(() -> filterException);
            }

            // Set last, inside the lock, so a caller that sees true also sees all the fields built
            // above.
            this.initialized.set(true);
        }
    }

    public boolean initialized() {
        synchronized (lock) {
            return this.initialized.get();
        }
    }

    public MerchantManagerCompat merchantManager() {
        return merchantManagerCompat;
    }

    public MerchantStore merchantStore() {
        return merchantStore;
    }

    /**
     * A no-op when the manager or receipt is missing or the recognizer is not initialized, so a
     * listener passed after terminate is never registered.
     */
    public void observeMerchantLookupProcess(MerchantLookupListener listener) {
        if(this.merchantManagerCompat != null && this.receipt != null && this.initialized()) {
            this.merchantManagerCompat.observeMerchantGuessProcess(receipt, listener);
        }
    }

    /**
     * Throws when not initialized, unlike finishScan. With no frames posted yet, empty preliminary
     * results go synchronously to the callback.
     */
    public void preliminaryResults(int runId, RecognizerCallback callback) {
        this.checkIfInitialized();
        synchronized (lock) {
            ScanOptions options = scanOptions();

            if(this.scanFrameIndex != INVALID_FRAME_INDEX) {
                try {
                    this.serviceHandler.post(new OcrResultsRunner(applicationContext, options, runId, true, this.sdk, this.events, callback));
                } catch (Exception runnerException) {
                    callback.onRecognizerException(runnerException);
                }
            } else {
                callback.onRecognizerResultsChanged(
                        new PreliminaryResult(ScanResults.newBuilder().build(),
                                new Media(CollectionUtils.newArrayList(new File[0]))));
            }
        }
    }

    public Receipt receipt() {
        synchronized (lock) {
            return this.receipt;
        }
    }

    /**
     * With no receipt, before initialize or after terminate, each call generates a new id, so two
     * calls can return different values.
     */
    public String receiptId() {
        synchronized (lock) {
            if (this.receipt == null) {
                return new IdGenerator().id();
            }
            return this.receipt.blinkReceiptId();
        }
    }

    /**
     * After terminate the receipt is null, so this fails in requireNonNull even though the SDK may
     * still be initialized.
     */
    public void recognize(BitmapResult bitmapResult, RecognizerOptions recognizerOptions, RecognizeDataCallback recognizeDataCallback) {
        this.checkIfInitialized();
        Objects.requireNonNull(this.receipt);

        synchronized (lock) {
            try{
                // The first frame of a scan gets 0, the next 1, and so on. If posting throws, the
                // index has already advanced.
                this.scanFrameIndex += 1;

                this.serviceHandler.post(
                        new RecognizerRunner(
                                this.sdk,
                                this.applicationContext,
                                requireNonNull(recognizerOptions),
                                requireNonNull(this.options),
                                this.scanFrameIndex,
                                requireNonNull(bitmapResult),
                                requireNonNull(recognizeDataCallback)
                        )
                );
            } catch (Exception runnerException) {
                event().exception(() -> runnerException);
                throw new RecognizerException(runnerException);
            }
        }
    }

    /**
     * Stops work in order: the coroutine scope and product detector are cancelled, then queued
     * runners are dropped, and native memory is freed only when the SDK is configured to release
     * it on terminate.
     */
    public void terminate() {
        synchronized (lock) {
            event().debug(() -> "terminate recognizer");

            if (this.coroutineScopeWrapper != null) {
                this.coroutineScopeWrapper.cancelScope();
            }
            if (this.productDetector != null) {
                this.productDetector.cancel();
            }

            event().debug(() -> "terminate checking service handler");

            if (this.serviceHandler != null) {
                event().debug(() -> "terminate removing callbacks and messages");
                this.serviceHandler.removeCallbacksAndMessages(null); // will remove all runnables and messages
            }

            if (BlinkReceiptSdk.releaseMemoryOnTerminate()) {
                try {
                    this.sdk.releaseMemory();
                    this.sdk.unloadModels();
                } catch (Exception releaseException) {
                    event().exception(() -> releaseException);
                }
            }
            if (this.merchantManagerCompat != null) {
                this.merchantManagerCompat.clearListener();
            }
            // After this, recognize and preliminaryResults throw, finishScan returns without a
            // callback, and receiptId generates fresh ids.
            this.options = null;
            this.receipt = null;
            this.productDetector = null;
            this.edgeDetection = null;
            this.initialized.set(false);
        }
    }

    /**
     * Bound to the background looper, so runnables posted to it execute one at a time in posting
     * order.
     */
    public static final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

    }

}
