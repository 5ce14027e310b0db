/*
 * Runs receipt recognition on caller-supplied bitmaps instead of live camera frames. A call first
 * initializes the shared Recognizer with the scan options. It then builds a dispatcher that takes
 * the Recognizer's detector and merchant manager, and asks the scan settings repository whether
 * this direct mode is allowed. Once allowed, it turns each bitmap into a frame result on the IO
 * executor and enqueues them all. The dispatcher hands frames back, and these are saved to
 * internal storage, while the done callback is posted to the main thread.
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.microblink.core.ScanResults;
import com.microblink.core.Timberland;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.internal.FrameDescriptor;
import com.microblink.internal.services.ScanSettingRepository;

import java.util.Objects;

public final class RecognizerClient {

    private final Context context;
    private final FrameProcessor frameProcessor;
    private final FrameUploadRepository repository;
    private final ScanSettingRepository scanSettingRepository;
    /**
     * Handler bound to the main looper, used to deliver the done callback and errors raised in
     * this class on the main thread.
     */
    private final Handler mainThread =  new Handler(Looper.getMainLooper());

    public RecognizerClient(final Context context) {
        // Keeps only the application context, so the client does not hold on to an activity passed
        // in.
        this.context = Objects.requireNonNull(context).getApplicationContext();

        final var sdk = BlinkReceiptSdk.sdk();

        repository = new FrameUploadRepository(context.getApplicationContext());
        frameProcessor = new FrameProcessor(sdk);

        scanSettingRepository = new ScanSettingRepository(context, sdk);
    }

    /**
     * Takes its collaborators as given; unlike the other constructor, the context is stored
     * exactly as passed.
     */
    public RecognizerClient(final Context context, final FrameProcessor frameProcessor,
                            final FrameUploadRepository frameUploadRepository,
                            final ScanSettingRepository scanSettingRepository) {
        this.context = context;
        this.frameProcessor = frameProcessor;
        this.repository = frameUploadRepository;
        this.scanSettingRepository = scanSettingRepository;
    }

    public void recognize(final ScanOptions options, final RecognizerCallback recognizerCallback,
                          final Bitmap... bitmaps) {
        // Delegates with a null orientation, which is passed through unchanged to processFrame for
        // every bitmap.
        this.recognize(options, recognizerCallback, null, bitmaps);
    }

    public void recognize(final ScanOptions options,
                          final RecognizerCallback recognizerCallback, final CameraOrientation orientation,
                          final Bitmap... bitmaps) {
        try {
            // The Recognizer must be initialized before the dispatcher below reads its detector
            // and merchant manager; on failure the callback is invoked on the caller's thread and
            // nothing else runs.
            Recognizer.getInstance(context).initialize(options);
        } catch (final Exception ex) {
            Timberland.e(ex);

            recognizerCallback.onRecognizerException(ex);
            return;
        }

        final var dispatcher = new RecognizerDispatcher(context, BlinkReceiptSdk.sdk(),
                new DispatcherOptions(0).async(false),
                new RecognizerCallback() {
                    @Override
                    public void onRecognizerDone(final ScanResults scanResults, final Media media) {
                        // Only the done result is moved to the main thread; exceptions and result
                        // changes from the dispatcher are forwarded on whatever thread the
                        // dispatcher uses.
                        mainThread.post(() -> recognizerCallback.onRecognizerDone(scanResults, media));
                    }

                    @Override
                    public void onRecognizerException(final Throwable throwable) {
                        recognizerCallback.onRecognizerException(throwable);
                    }

                    @Override
                    public void onRecognizerResultsChanged(final RecognizerResult recognizerResult) {
                        recognizerCallback.onRecognizerResultsChanged(recognizerResult);
                    }
                },
                Recognizer.getInstance(context).detector(),
                Recognizer.getInstance(context).merchantManager(),
                result -> {
            // Each frame the dispatcher returns is saved with a descriptor tagged "direct", its
            // bitmap height and width, blur score and the current receipt id. Exceptions and
            // Errors are only logged, so a failed save does not stop recognition.
            try {
                final var bitmap = result.bitmap();
                repository.writeToInternal(bitmap,
                        new FrameDescriptor("direct", result.bitmap().getHeight(),
                                result.bitmap().getWidth(), result.blurScore(), false, false, false,
                                Recognizer.getInstance(context).receiptId()));
            } catch (final Exception | Error ex) {
                Timberland.e(ex);
            }
        });

        // The authorization check completes asynchronously and its listener runs on the IO
        // executor, so all bitmap processing below happens off the main thread.
        scanSettingRepository.directApi()
                .addOnCompleteListener(ExecutorSupplier.getInstance().io(), settingTask -> {
                    // When direct use is not permitted, the dispatcher is cancelled, the
                    // Recognizer terminated and an error reported on the main thread, and no
                    // bitmap is processed.
                    if (!settingTask.getResult()) {
                        mainThread.post(() -> {
                            dispatcher.cancel();
                            Recognizer.getInstance(context).terminate();
                            recognizerCallback.onRecognizerException(new Exception("Your account is not " +
                                    "authorized to use this feature"));
                        });
                        return;
                    }

                    try {
                        // The dispatcher is started and resumed before any frames are enqueued.
                        dispatcher.start();
                        dispatcher.resume();

                        // One slot per input index, so a null, recycled or failed bitmap leaves
                        // null at its position: for three bitmaps with the second recycled, the
                        // array is [r0, null, r2], and it is enqueued as is.
                        final var frameResults = new CameraFrameResult[bitmaps.length];
                        for (var i = 0; i < bitmaps.length; ++i) {
                            final var bitmap = bitmaps[i];
                            if (null == bitmap || bitmap.isRecycled()) continue;

                            try {
                                frameResults[i] = frameProcessor.processFrame(bitmap, orientation);
                            } catch (final Throwable t) {
                                Timberland.e(t);

                                // A failure on one bitmap is reported but the loop continues, so
                                // the callback can receive several exceptions from one call.
                                mainThread.post(() -> recognizerCallback
                                        .onRecognizerException(t));
                            }
                        }

                        dispatcher.enqueue(frameResults);
                    } catch (final Throwable t) {
                        Timberland.e(t);

                        // Catches failures from starting, resuming or enqueuing, and reports them
                        // on the main thread.
                        mainThread.post(() -> recognizerCallback.onRecognizerException(t));
                    }
                });
    }

}
