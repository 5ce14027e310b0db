/*
 * Picks one picture out of the first few camera frames and hands it to a CameraCaptureListener.
 * The static block loads the native library when the class is first initialized. Frames before the
 * threshold pass to the RecognizerView unchanged while the best one so far is remembered. The
 * frame that reaches the threshold starts the capture instead of being enqueued. The frame
 * counter, cancel flag and kept picture are never reset, and cancel() can be called from another
 * thread but only takes effect at the capture step.
 */
package com.microblink;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.microblink.internal.BitmapUtils;
import com.microblink.internal.Codes;
import com.microblink.internal.FilterResults;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Sdk;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Keeps a copy of the frame with the highest blur score seen so far. Once
 * {@link #MAX_FRAME_COMPARE_FOR_CAPTURE} frames have been intercepted, it enqueues the kept frame,
 * optionally recognizes barcodes, runs the frame filters on it and reports it to the listener
 * on the main thread.
 */
final class TakePictureInterceptor implements Interceptor {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Example: the first two frames are enqueued as they arrive, and the third starts the capture.
     */
    private static final int MAX_FRAME_COMPARE_FOR_CAPTURE = 3;

    private final CameraCaptureListener listener;
    private final RecognizerView view;
    private final Sdk sdk;

    /**
     * Atomic so the count stays correct if frames arrive on more than one thread; compared against
     * MAX_FRAME_COMPARE_FOR_CAPTURE on every call.
     */
    private final AtomicInteger capturedFrameCount = new AtomicInteger(0);
    private final AtomicInteger maxBlurrySeen = new AtomicInteger(0);
    private final AtomicBoolean cancelInterception = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so listener success callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until the first frame is kept; written on the intercept thread and read again inside
     * the runnable posted to the main thread.
     */
    private TakePictureResult bestPicture;

    public TakePictureInterceptor(@NonNull final Sdk sdk, @NonNull final RecognizerView view, @NonNull final CameraCaptureListener listener) {
        this.sdk = Objects.requireNonNull(sdk);
        this.view = Objects.requireNonNull(view);
        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    public void cancel() {
        cancelInterception.set(true);
    }

    @Override
    public void onIntercept(final CameraFrameResult result) {
        // Counted before any check and never reset, so every call from the third onward takes the
        // capture branch.
        capturedFrameCount.incrementAndGet();

        final int resultBlurScore = result.blurScore();

        //What is the best frame to keep track of so far?
        if (resultBlurScore > (bestPicture != null ? bestPicture.blurScore() : -1)) {
            try {
                //Let's clone that bitmap
                final CameraFrameResult copy = new CameraFrameResult(resultBlurScore,
                        BitmapUtils.copy(result.bitmap(), true),
                        result.orientation(), result.stats(),
                        result.frameId(),
                        result.edgeDetection(), result.frame1080p());
                this.bestPicture = new TakePictureResult(copy);
            } catch (final Exception | Error exception) {
                LogcatManager.event().exception(() -> exception);
            }
        }

        //Track the highest blur score seen
        if (resultBlurScore > maxBlurrySeen.get()) {
            maxBlurrySeen.set(resultBlurScore);
        }

        if (capturedFrameCount.get() >= MAX_FRAME_COMPARE_FOR_CAPTURE) {

            try {

                //interception was cancelled
                if (cancelInterception.get()) {
                    return;
                }

                //enqueue a copy of the best frame seen so far
                final CameraFrameResult compared = bestPicture != null ? bestPicture.cameraResults() : null;

                // A new result built from the kept frame's bitmap, orientation, stats and id goes
                // to the view, while bestPicture itself is kept for the listener.
                if (compared != null) {
                    view.enqueue(new TakePictureResult(new CameraFrameResult(resultBlurScore,
                            BitmapUtils.copy(compared.bitmap(), true),
                            compared.orientation(), compared.stats(),
                            compared.frameId())));
                }

                // Clear interceptors
                view.clearInterceptors();

                if (listener != null) {

                    // If no frame was ever kept, this dereference throws and the outer catch
                    // reports it through listener.onException.
                    final Bitmap normalBitmap = bestPicture.bitmap();
                    final ScanOptions options = view.scanOptions();

                    // Barcode recognition runs only when the view's options ask for it, and its
                    // failure is logged without stopping the filter step.
                    if (options != null && options.detectBarcodes()) {
                        try {
                            view.onBarcodesChange(Codes.toCodes(sdk.recognizeBarcodes(normalBitmap, 0).barcodes()));
                        } catch (final Exception exception) {
                            LogcatManager.event().exception(() -> exception);
                        }
                    }

                    try {

                        // Filter results are copied onto bestPicture so the listener receives the
                        // blurry, receipt and screen flags with the picture.
                        final FilterResults filterResults = sdk.filterFrameResults(normalBitmap);

                        if (filterResults != null) {
                            bestPicture.blurry(filterResults.blurry);
                            bestPicture.receipt(filterResults.receipt);
                            bestPicture.screen(filterResults.screen);
                            // Edge detection is replaced only when the filter produced edges, so
                            // an edge result already carried by the frame otherwise stays.
                            if (filterResults.edges != null) {
                                bestPicture.edgeDetection(filterResults.edges);
                            }
                        }

                    } catch (final Exception exception) {
                        // On filter failure all three flags are set to false, so the listener
                        // still gets defined values.
                        LogcatManager.event().exception(() -> exception);
                        bestPicture.blurry(false);
                        bestPicture.receipt(false);
                        bestPicture.screen(false);
                    }

                    // Success and the null case are delivered on the main thread, and the runnable
                    // reads bestPicture when it runs, not when it is posted.
                    handler.post(() -> {
                        if (bestPicture != null) {
                            listener.onCaptured(bestPicture);
                        } else {
                            listener.onException(new Throwable("Unable to capture a comparable frame."));
                        }
                    });
                }

            } catch (final Exception | Error exception) {
                LogcatManager.event().exception(() -> exception);
                if (listener != null) {
                    listener.onException(new Exception(exception.toString()));
                }
            }

        } else {
            // Below the threshold the frame goes to the view as received.
            view.enqueue(result);
        }
    }
}
