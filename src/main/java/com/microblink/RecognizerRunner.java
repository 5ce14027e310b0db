/*
 * Runs the recognition pipeline for a single camera or picture frame on a worker thread and
 * reports each stage through a RecognizeDataCallback. A frame passes through optional edge
 * detection and cropping, optional scaling for on-device OCR, the OCR recognizer, and then several
 * follow-up steps: search-target matching, merging into the receipt, merchant lookups, product
 * detection and building per-frame results. All frames share the Receipt held by the Recognizer
 * singleton, so each run reads and updates the state that earlier frames left behind. The callback
 * sees process state 4 before OCR and 5 after it, then any intermediate results, and on a normal
 * finish the untouched BitmapResult followed by STATE_FRAME_DONE. Any exception or Error escaping
 * the pipeline is logged and reported as a RecognizerException instead.
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.Retailer;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.BitmapUtils;
import com.microblink.internal.CouponMapper;
import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.EdgeDetectionRepository;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrPhoneMapper;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.Sdk;
import com.microblink.internal.TargetMatchesMapper;
import com.microblink.internal.Validate;
import com.microblink.internal.country.Country;
import com.microblink.internal.merchant.DetectedMerchantHandler;
import com.microblink.internal.merchant.TaxMatch;
import com.microblink.internal.merchant.compat.MerchantManager;
import com.microblink.internal.merchant.compat.MerchantManagerCompat;
import com.microblink.internal.phone.PhoneMatch;
import com.microblink.internal.phone.PhoneMatchMapper;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.util.Arrays;
import java.util.List;

/**
 * One instance handles one frame, whose index is fixed at construction; run() may report through
 * the callback several times before it returns.
 */
final class RecognizerRunner implements Runnable {

    @NonNull
    private final Context context;

    @NonNull
    private final OcrRecognizer recognizer;

    @NonNull
    private final RecognizeDataCallback callback;

    @NonNull
    private final BitmapResult bitmapResult;

    @NonNull
    private final ScanOptions scanOptions;

    @NonNull
    private final String iso;

    @NonNull
    private final OcrPhoneMapper ocrPhoneMapper;

    @NonNull
    private final EdgeDetectionRepository edgesRepository;

    /**
     * Index of this frame in the scan. It is passed to OCR as the frame index, and a value of 0 is
     * the only case that triggers logo-based merchant lookup.
     */
    private final int frameCount;

    public RecognizerRunner(
            @NonNull Sdk sdk,
            @NonNull Context context,
            @NonNull RecognizerOptions recognizerOptions,
            @NonNull ScanOptions scanOptions,
            int frameCount,
            @NonNull BitmapResult bitmapResult,
            @NonNull RecognizeDataCallback callback
    ) {

        // Fails before any field is assigned, so an instance never exists while the SDK is
        // uninitialized.
        Validate.throwIfSdkNotInitialized();

        // Holding the application context avoids keeping a reference to a shorter-lived caller
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.callback = Objects.requireNonNull(callback);
        this.bitmapResult = Objects.requireNonNull(bitmapResult);
        this.scanOptions = Objects.requireNonNull(scanOptions);
        this.frameCount = frameCount;

        this.recognizer = recognizerOptions.recognizer();
        // The ISO code derived here is reused for the OCR country, product detection and the
        // Australia-only tax id lookup.
        iso = Country.iso(scanOptions.countryCode());
        ocrPhoneMapper = new OcrPhoneMapper();
        edgesRepository = new EdgeDetectionRepository(sdk);
    }

    @Override
    public void run() {

        // Thread.interrupted() also clears the interrupt flag. An interrupted or uninitialized run
        // exits with only an exception callback, without STATE_FRAME_DONE.
        if (Thread.interrupted()) {
            callback.onRecognizerException(new RecognizerNotInitializedException(
                    "Continuous Deep Ocr Runner recognizer thread has been interrupted!"));
            return;
        }

        if (!Recognizer.getInstance(context).initialized()) {
            callback.onRecognizerException(new RecognizerNotInitializedException(
                    "Recognizer not initialized!"));
            return;
        }

        try {
            // The local bitmap starts here and may later be replaced by the cropped edge bitmap
            // and then by a scaled bitmap. bitmapResult itself is delivered unchanged at the end.
            Bitmap bitmap = BitmapUtils.copy(bitmapResult.bitmap(), true);
            Receipt existingReceipt = Recognizer.getInstance(context).receipt();
            if (existingReceipt == null) {
                callback.onRecognizerException(new RecognizerNotInitializedException(
                        "Recognizer not initialized!"));
                return;
            }
            // The screen flag, like the edge flags below, is only ever set while it is still
            // false. Once one frame sets it, later frames cannot clear it.
            if (bitmapResult instanceof TakePictureResult) {
                if (!existingReceipt.foundScreen()) {
                    existingReceipt.foundScreen(((TakePictureResult) bitmapResult).screen());
                }
            }

            // Edges are detected here only when the frame arrived without a detection and the scan
            // options ask for it.
            if (bitmapResult.edgeDetection() == null && scanOptions.detectEdges()) {
                EdgesResult edgesResult = edgesRepository.findEdges(bitmap);
                if (edgesResult != null) {
                    EdgeDetection detectorResult = edgesResult.detection();

                    if (!existingReceipt.foundTopEdge()) {
                        existingReceipt.foundTopEdge(detectorResult.foundTopEdge);
                    }

                    if (!existingReceipt.foundBottomEdge()) {
                        existingReceipt.foundBottomEdge(detectorResult.foundBottomEdge);
                    }

                    // The processor counts the frame before processing it, and its result reaches
                    // the callback immediately, ahead of the OCR results.
                    EdgeDetectionProcessor edgeDetectionProcessor = Recognizer.getInstance(context).edgeDetection();
                    if (edgeDetectionProcessor != null) {
                        edgeDetectionProcessor.incrementFrameCount();
                        RecognizerResult edgeDetectionResults = edgeDetectionProcessor.process(
                                detectorResult,
                                bitmap.getWidth(),
                                bitmap.getHeight()
                        );
                        callback.onRecognizerResult(edgeDetectionResults);
                    }

                    // The cropped bitmap from the edge result replaces the working bitmap. It can
                    // be null, which the check below catches.
                    bitmap = edgesResult.bitmap();
                }
            }

            if (bitmap == null) {
                callback.onRecognizerException(new RecognizerException(
                        "Unable to process frame because bitmap is null!"));
                return;
            }

            // Scaling applies only to on-device OCR. Edge detection above always sees the unscaled
            // bitmap.
            if (BlinkReceiptSdk.onDeviceOcr()) {
                bitmap = BitmapUtils.createScaledBitmap(bitmap);
            }

            // merchant
            if (frameCount == 0 && scanOptions.detectLogo()) {
                // Logo matching runs only on the first frame (frameCount == 0), so later frames
                // never repeat the lookup.
                final MerchantManagerCompat merchantManagerCompat = Recognizer.getInstance(context).merchantManager();
                if (merchantManagerCompat != null) {
                    merchantManagerCompat.findMerchantByLogo(bitmap);
                }
            }

            // send bitmap to OCR
            final StatsResults statsResults = StatsResults.create();
            // The timing covers only the recognizer call. The stats are attached to the OCR result
            // after it returns.
            statsResults.start();
            callback.onProcessStateChanged(4);

            // A detected banner id above 0 is passed through; 0 or a negative value falls back to
            // Retailer.UNKNOWN's banner id.
            final int detectedBannerId = existingReceipt.detectedBannerId();
            final OcrResult results = recognizer.bitmap(new BitmapFrame(
                            existingReceipt.blinkReceiptId(),
                            bitmap
                    )
                            .frameIndex(frameCount)
                            .retailerId(Retailer.UNKNOWN.id())
                            .countryCode(iso)
                            .ocrCorrections(BlinkReceiptSdk.ocrCorrections())
                            .bannerId(detectedBannerId > 0 ? detectedBannerId : Retailer.UNKNOWN.bannerId())
                            .csv(LegacyMerchantManager.getInstance().merchants())
            );

            statsResults.end();
            callback.onProcessStateChanged(5);

            // With no OCR output, the frame still ends the same way as a normal frame: the
            // original bitmap result, then STATE_FRAME_DONE.
            if (results == null) {
                // no OCR result, return the passed in data unchanged
                callback.onRecognizerResult(bitmapResult);
                callback.onProcessStateChanged(RecognizerDispatcher.STATE_FRAME_DONE);
                return;
            }

            // return raw results
            if (!StringUtils.isNullOrEmpty(results.rawResults)) {
                callback.onRecognizerResult(new OcrRawResult(results.rawResults));
            }

            // The blur score is adjusted only for still pictures whose OCR found products.
            if (bitmapResult instanceof TakePictureResult && results.hasProducts()) {

                // report a slightly reduced blur score
                final int adjustedBlurScore = (int) (bitmapResult.blurScore() * 0.9);
                // The cast truncates, so a score of 80 reports 72, while a score of 55 gives 49.5
                // and reports 49.
                callback.onBlurScoreChange(adjustedBlurScore);
            }

            results.stats = statsResults;

            // search targets
            if (!CollectionUtils.isNullOrEmpty(scanOptions.searchTargets())) {
                // Matches against the caller's search targets are only delivered when at least one
                // product matches.
                final TargetMatchesMapper targetMatchesMapper = new TargetMatchesMapper(scanOptions);
                final List<Product> matches = targetMatchesMapper.transform(results);
                if (!CollectionUtils.isNullOrEmpty(matches)) {
                    callback.onRecognizerResult(SearchTargetResult.create(matches));
                }
            }

            // receipt
            final OcrResultsTransformer ocrResultsTransformer = new OcrResultsTransformer(existingReceipt);
            // Merges this frame's OCR into the shared receipt. It must run before the merchant
            // lookups and frame results, which read rawResults, totals and merchant fields from
            // that receipt.
            ocrResultsTransformer.transform(results);

            // phone and tax id
            final MerchantManager merchantManager = Recognizer.getInstance(context).merchantManager();
            if (merchantManager != null) {
                // Phone and tax id lookups require internet permission. The CSV name lookup below
                // does not and runs either way.
                if (Validate.hasInternetPermissions(context)) {

                    if (results.phones != null) {
                        final PhoneMatchMapper phoneMatchMapper = new PhoneMatchMapper();
                        final PhoneMatch phone = phoneMatchMapper.transform(results.phones);
                        if (phone != null) {
                            merchantManager.findMerchantByPhone(phone, results.city, results.state, existingReceipt.rawResults());
                        }
                    }

                    TaxMatch taxIdMatch = StringUtils.isNullOrEmpty(results.taxId) ? null : new TaxMatch(results.taxId);
                    // A tax id is only used for Australian receipts, compared case-insensitively
                    // against the scan's ISO code.
                    if (taxIdMatch != null && Country.AUSTRALIA.isoCode().equalsIgnoreCase(iso)) {
                        merchantManager.findMerchantByTaxId(taxIdMatch, existingReceipt.rawResults());
                    }
                }

                final String text = results.merchantMatchName;
                if (!StringUtils.isNullOrEmpty(text)) {
                    merchantManager.findMerchantByCSVLookup(text);
                }
            }
            // useful to know if OCR was able to parse products
            final boolean hasProducts = results.hasProducts();

            // products
            if (hasProducts) {
                // Product detection is skipped when OCR found no products or the recognizer has no
                // detector.
                final ProductDetector detector = Recognizer.getInstance(context).detector();
                if (detector != null) {
                    StringType phone = null;
                    if (results.phones != null) {
                        phone = ocrPhoneMapper.transform(results.phones);
                    }

                    try {
                        // products must not be null
                        Objects.requireNonNull(results.products);

                        detector.recognize(
                                Arrays.asList(results.products),
                                existingReceipt.detectedBannerId(),
                                TypeValueUtils.value(phone),
                                iso,
                                results.detectedQSR(),
                                true
                        );
                    }
                    // failures in product detection are logged and ignored
                    catch (Throwable e) {
                        LogcatManager.event().exception(() -> e);
                    }
                }
            }

            // Aggregated frame results are built only when the SDK's frameResults flag is on.
            if (BlinkReceiptSdk.frameResults()) {
                // create results
                try {
                    final FloatType total = existingReceipt.total();
                    final DateTime purchaseDateTime = existingReceipt.purchaseDateTime();

                    StringType receiptDate = null;
                    StringType receiptTime = null;
                    if (purchaseDateTime != null) {
                        receiptDate = purchaseDateTime.date();
                        receiptTime = purchaseDateTime.time();
                    }

                    final ProductsMapper productsMapper = new ProductsMapper(context, scanOptions);
                    final List<OcrProduct> ocrProducts;
                    if (results.hasProducts()) {
                        ocrProducts = Arrays.asList(Objects.requireNonNull(results.products));
                    } else {
                        // A frame without products still builds results, using an empty product
                        // list.
                        ocrProducts = CollectionUtils.newArrayList();
                    }
                    final List<Product> products = productsMapper.transform(ocrProducts);

                    final DetectedMerchantHandler merchantHandler = new DetectedMerchantHandler();
                    // The winning merchant is chosen from the receipt and every merchant stored so
                    // far. Its transformer writes into the receipt before merchantName is read
                    // below.
                    final com.microblink.internal.merchant.dto.Merchant.MatchTypeWinner winningMerchant = merchantHandler.determineWinningMerchant(
                            existingReceipt,
                            Recognizer.getInstance(context).merchantStore().asList()
                    );

                    if (winningMerchant != null) {
                        final MerchantTransformer merchantTransformer = new MerchantTransformer(existingReceipt);
                        merchantTransformer.transform(winningMerchant);
                    }

                    final StringType merchantName = existingReceipt.merchantName();
                    final List<OcrDiscount> ocrCoupons = existingReceipt.discounts();

                    // merchantMatchGuess is only filled when no merchant name is present.
                    // subtotalMatches is true only for the value "YES", ignoring case. A null
                    // discount list yields null coupons.
                    final RecognizerResult frameResults = FrameResults.newBuilder()
                            .products(products)
                            .instacartShopper(existingReceipt.instacartShopper())
                            .receiptDateTime(DateUtils.datePlusTime(
                                            TypeValueUtils.value(receiptDate),
                                            TypeValueUtils.value(receiptTime)
                                    )
                            )
                            .coupons(ocrCoupons != null ?
                                    new CouponMapper(products).transform(ocrCoupons) : null)
                            .total(total)
                            .tip(existingReceipt.tip())
                            .longTransactionId(existingReceipt.longTransactionId())
                            .subTotal(existingReceipt.subTotal())
                            .taxes(existingReceipt.taxes())
                            .receiptDate(receiptDate)
                            .receiptTime(receiptTime)
                            .last4Digits(existingReceipt.last4Digits())
                            .subtotalMatches("YES".equalsIgnoreCase(TypeValueUtils.value(
                                    existingReceipt.subtotalMatches())))
                            .storeNumber(existingReceipt.storeNumber())
                            .merchantName(merchantName)
                            .merchantMatchGuess(merchantName != null && merchantName.has() ? null : existingReceipt.merchantMatchGuess())
                            .storeAddress(existingReceipt.storeAddress())
                            .storeCity(existingReceipt.storeCity())
                            .storeState(existingReceipt.storeState())
                            .storeZip(existingReceipt.storeZip())
                            .storeCountry(existingReceipt.storeCountry())
                            .storePhone(existingReceipt.storePhone())
                            .channel(existingReceipt.channel())
                            .cashierId(existingReceipt.cashierId())
                            .transactionId(existingReceipt.transactionId())
                            .registerId(existingReceipt.registerId())
                            .paymentMethods(existingReceipt.paymentMethods())
                            .blinkReceiptId(existingReceipt.blinkReceiptId())
                            .taxId(existingReceipt.taxId())
                            .mallName(existingReceipt.mallName())
                            .purchaseType(TypeValueUtils.value(existingReceipt.purchaseType()))
                            .merchantSource(existingReceipt.merchantSource())
                            .foundTopEdge(existingReceipt.foundTopEdge())
                            .foundBottomEdge(existingReceipt.foundBottomEdge())
                            .paymentTerminalId(existingReceipt.paymentTerminalId())
                            .paymentTransactionId(existingReceipt.paymentTransactionId())
                            .combinedRawText(existingReceipt.combinedRaw())
                            .build();

                    // Deliver data
                    callback.onRecognizerResult(frameResults);
                } catch (Exception e) {
                    // A failure while building frame results is logged and swallowed, so the
                    // bitmap result and STATE_FRAME_DONE still follow.
                    LogcatManager.event().exception(() -> e);
                }
            }

            // always deliver the latest bitmap result last
            callback.onRecognizerResult(bitmapResult);
            // Reached only when no earlier step threw. The outer catch skips both of these final
            // callbacks.
            callback.onProcessStateChanged(RecognizerDispatcher.STATE_FRAME_DONE);
        } catch (Exception | Error e) {
            // The catch covers Errors as well as Exceptions, so even a failed frame yields a
            // callback; it reports an exception in place of STATE_FRAME_DONE.
            LogcatManager.event().exception(() -> e);
            // report the failure to the callback
            callback.onRecognizerException(new RecognizerException(e));
        }
    }
}
