package com.microblink;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.compat.MerchantManagerCompat;
import com.microblink.internal.services.summary.SummaryStats;
import com.microblink.logcat.LogEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Feeds queued frames to the Recognizer one at a time. Camera frames (CONTINUOUS_FRAME_QUEUE) are
 * recognized until shutdown(); a batch of bitmaps (BITMAP_QUEUE) until the queue runs dry. Then
 * the scan is finished and the callback gets the final results (process state 7). Bitmap results
 * of recognized frames go to the OnCompleteListener, all other results to the callback. With
 * async options the frames are handed to the Recognizer from the dispatcher's own thread.
 */
final class RecognizerDispatcher {

    /** Process state of a frame whose recognition has ended (see RecognizerRunner). */
    static final int STATE_FRAME_DONE = 2;
    /** Process state of the final pass, given to Recognizer.finishScan. */
    static final int STATE_FINISHED = 7;

    private final Context context;
    private final DispatcherOptions options;
    private final CameraFrameQueue<BitmapResult> queue;
    private final RecognizerCallback callback;
    private final ProductDetector detector;
    private final OnCompleteListener<BitmapResult> onComplete;
    private final RecognizerOptions recognizerOptions;
    private final LogEvent events;
    @Nullable
    private final ExecutorService executor;

    private SummaryStats stats = new SummaryStats();
    private BitmapResult processing;
    private boolean paused;
    private boolean shutdown;
    private boolean finishRequested;
    private volatile boolean cancelled;
    private int state;

    RecognizerDispatcher(Context context, Sdk sdk, DispatcherOptions options, RecognizerCallback callback,
                         ProductDetector detector, MerchantManagerCompat merchantManager,
                         OnCompleteListener<BitmapResult> onComplete) {
        this(context, sdk, options, callback, detector, merchantManager, LogEvent.NONE, onComplete);
    }

    RecognizerDispatcher(Context context, Sdk sdk, DispatcherOptions options, RecognizerCallback callback,
                         ProductDetector detector, MerchantManagerCompat merchantManager, LogEvent events,
                         OnCompleteListener<BitmapResult> onComplete) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.queue = options.queue();
        this.callback = callback;
        this.detector = detector;
        this.events = events;
        this.onComplete = onComplete;
        // Frames are read on the device unless the SDK sends them to the server (Linux) OCR.
        this.recognizerOptions = new RecognizerOptions(OcrRecognizerFactory.create(context, sdk,
                BlinkReceiptSdk.onDeviceOcr() ? OcrRecognizerFactory.DEEP_OCR_RECOGNIZER
                        : OcrRecognizerFactory.LINUX_RECOGNIZER, events));
        this.executor = options.async() ? Executors.newSingleThreadExecutor() : null;
    }

    /** Starts a scanning session: its timing is given to the summary when the scan finishes. */
    public synchronized void start() {
        stats = new SummaryStats();
    }

    public synchronized void pause() {
        paused = true;
    }

    public void resume() {
        synchronized (this) {
            paused = false;
        }
        dispatch();
    }

    public void enqueue(BitmapResult... results) {
        synchronized (this) {
            if (shutdown) {
                return;
            }
            for (BitmapResult result : results) {
                queue.enqueue(result);
            }
            // A batch of bitmaps is the whole scan: it is finished once they are recognized.
            finishRequested |= options.type() == DispatcherOptions.BITMAP_QUEUE;
        }
        dispatch();
    }

    /**
     * No more frames are taken; those queued are still recognized, then the scan is finished. A
     * second call (e.g. after the finishing failed) finishes it again.
     */
    public void shutdown() {
        synchronized (this) {
            if (cancelled) {
                return;
            }
            shutdown = true;
            finishRequested = true;
        }
        dispatch();
    }

    /** Drops the queued frames and stops without finishing the scan. */
    public synchronized void cancel() {
        cancelled = true;
        shutdown = true;
        queue.clear();
        if (detector != null) {
            detector.cancel();
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public synchronized boolean isShutdown() {
        return shutdown;
    }

    public synchronized boolean processingFrame() {
        return processing != null;
    }

    /** The last process state reported for the current frame, or 7 once the scan is finished. */
    public synchronized int state() {
        return state;
    }

    private void dispatch() {
        if (cancelled) {
            return;
        }
        if (executor != null && !executor.isShutdown()) {
            try {
                executor.execute(this::next);
                return;
            } catch (RejectedExecutionException finished) {
                // shut down meanwhile: go on here
            }
        }
        next();
    }

    private void next() {
        final BitmapResult frame;
        synchronized (this) {
            if (cancelled || processing != null || paused && !shutdown) {
                return;
            }
            frame = queue.dequeue();
            if (frame == null) {
                if (finishRequested) {
                    finish();
                }
                return;
            }
            processing = frame;
        }
        try {
            Recognizer.getInstance(context).recognize(frame, recognizerOptions, new FrameCallback(frame));
        } catch (Exception e) {
            events.exception(() -> e);
            frameDone(frame);
            callback.onRecognizerException(e);
        }
    }

    /** Called with the dispatcher's lock held, once the queue is empty and no frame is running. */
    private void finish() {
        shutdown = true;
        finishRequested = false;
        state = STATE_FINISHED;
        if (executor != null) {
            executor.shutdown();
        }
        Recognizer.getInstance(context).finishScan(stats, STATE_FINISHED, callback);
    }

    private void frameDone(BitmapResult frame) {
        synchronized (this) {
            if (processing != frame) {
                return;
            }
            processing = null;
        }
        dispatch();
    }

    private final class FrameCallback implements RecognizeDataCallback {

        private final BitmapResult frame;

        FrameCallback(BitmapResult frame) {
            this.frame = frame;
        }

        @Override
        public void onBlurScoreChange(int blurScore) {
            // Later frames must be about as sharp as a picture that showed products.
            queue.blurScore(blurScore);
        }

        @Override
        public void onProcessStateChanged(int processState) {
            synchronized (RecognizerDispatcher.this) {
                if (cancelled) {
                    return;
                }
                state = processState;
            }
            if (processState == STATE_FRAME_DONE) {
                frameDone(frame);
            }
        }

        @Override
        public void onRecognizerResult(@NonNull RecognizerResult result) {
            if (cancelled) {
                return;
            }
            if (result instanceof BitmapResult) {
                onComplete.onComplete((BitmapResult) result);
            } else {
                callback.onRecognizerResultsChanged(result);
            }
        }

        @Override
        public void onRecognizerException(@NonNull Throwable throwable) {
            events.exception(() -> throwable);
            frameDone(frame);
            if (!cancelled) {
                callback.onRecognizerException(throwable);
            }
        }
    }
}
