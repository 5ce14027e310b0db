/*
 * Connects the camera to a receipt recognizer and relays camera, recognizer and capture events to
 * one CameraRecognizerCallback, mostly through runOnUIThread. initialize(ScanOptions) must be
 * called first: it starts the shared Recognizer, creates the frame repository and builds the
 * RecognizerDispatcher, and takePicture, confirmPicture, preliminaryResults and finishedScanning
 * throw until it has succeeded. Camera frames arrive in onCameraFrameResults and are queued on the
 * dispatcher, whose callbacks carry results, completion and errors back to the callback. The
 * finishing flag and the per-session confirmed-frame flag decide when scanning can be finished and
 * where captured frames are written. Lifecycle observer methods forward to the matching view
 * methods.
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.microblink.camera.hardware.camera.CameraSettings;
import com.microblink.camera.view.CameraEventsListener;
import com.microblink.core.Barcode;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.ScanResults;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.BitmapUtils;
import com.microblink.internal.DeviceConfiguration;
import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.FrameDescriptor;
import com.microblink.internal.Validate;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
@SuppressWarnings("WeakerAccess")
public final class RecognizerView extends RecognizerCameraView
        implements CameraDataListener, RecognizeDataCallback,
        OnCompleteListener<BitmapResult>, DefaultLifecycleObserver
{
    /**
     * Static, so finishedScanning, onCameraFrameResults and terminate are serialized across every
     * RecognizerView instance; the isShutdown check and enqueue can't interleave with the shutdown
     * in finishedScanning.
     */
    private static final Object lock = new Object();
    /**
     * Read once in the constructor and final, so later scan type changes in the SDK don't reach
     * this view.
     */
    private final ScanType scanType;
    private final SimpleCameraEvents simpleCameraEvents;
    /**
     * Null until initialize(ScanOptions) builds it, which is why the lifecycle methods check it
     * before forwarding.
     */
    private RecognizerDispatcher dispatcher;
    /**
     * May be null or replaced at any time; relays check it before posting and again inside the
     * posted Runnable, since destroy can clear it in between.
     */
    private CameraRecognizerCallback callback;
    /**
     * Non-null is the only test checkIfInitialized uses; a failed initialize sets it back to null.
     */
    private ScanOptions scanOptions = null;
    private FrameUploadRepository frameRepository = null;
    /**
     * Set by finishedScanning and cleared by initialize(ScanOptions) and by the dispatcher's
     * onRecognizerException.
     */
    private boolean finishing = false;
    /**
     * While false, captured pictures are written to internal storage from onCameraFrameResults;
     * the first confirmPicture of a session sets it and clears that session's stored images.
     */
    private final AtomicBoolean hasConfirmedFrameInSession = new AtomicBoolean(false);

    public RecognizerView(final Context context)
    {
        this(context, null);
    }

    public RecognizerView(final Context context, final AttributeSet attrs)
    {
        // DeviceConfiguration is set up right after super, before scan type, listeners and camera
        // options are applied.
        super(context, attrs);
        initialize(context);
        scanType = BlinkReceiptSdk.scanType();

        // Autofocus events block new focus requests while one is in progress; permission and
        // preview events are passed to the callback on the UI thread.
        simpleCameraEvents = new SimpleCameraEvents() {
            @Override
            public void onAutofocusStarted(final Rect[] regions)
            {
                super.onAutofocusStarted(regions);
                canFocusCamera(false);
            }

            @Override
            public void onAutofocusStopped(final Rect[] regions)
            {
                super.onAutofocusStopped(regions);
                canFocusCamera(true);
            }

            @Override
            public void onCameraPermissionDenied()
            {
                super.onCameraPermissionDenied();
                runOnUIThread(() -> {
                    if (callback != null) {
                        callback.onPermissionDenied();
                    }
                });
            }

            @Override
            public void onCameraPreviewStarted()
            {
                super.onCameraPreviewStarted();
                runOnUIThread(() -> {
                    if (callback != null) {
                        callback.onPreviewStarted();
                    }
                });
            }

            @Override
            public void onCameraPreviewStopped()
            {
                super.onCameraPreviewStopped();
                runOnUIThread(() -> {
                    if (callback != null) {
                        callback.onPreviewStopped();
                    }
                });
            }
        };
        // Makes this view receive frames, blur scores, edge results and frame exceptions from the
        // camera.
        cameraDataListener(this);
        // Must come after simpleCameraEvents is assigned, because cameraEventsListener rejects any
        // other object.
        cameraEventsListener(simpleCameraEvents);

        // Applies the defaults of a new CameraOptions to the camera view.
        CameraOptions options = CameraOptions.create();
        setVideoResolutionPreset(options.videoResolutionPreset());
        setAspectMode(options.aspectMode());
        setOptimizeCameraForNearScan(options.optimizeCameraForNearScan());
    }

    private void initialize(@NonNull final Context context)
    {
        DeviceConfiguration.setup(context);
        LogcatManager.event().debug(() -> "device manager setup");
    }

    @Override
    public final void prepareCameraSettings(@NonNull final CameraSettings cameraSettings)
    {
        super.prepareCameraSettings(cameraSettings);
        cameraSettings.setPreferCamera1ForSamsungDevices(false);
        // The minimum is given as one product, 720 * 720 = 518,400.
        cameraSettings.setMinAllowedVideoResolution(720 * 720);
    }

    @Override
    public boolean shouldRunEdgeDetection()
    {
        final EdgeDetectionProcessor edgeDetection = Recognizer.getInstance(getContext()).edgeDetection();

        // Edge detection runs only when options exist and request it, a processor is present, its
        // above-threshold count is not at its limit, and this is one of the frames it samples;
        // before initialize this is always false.
        return scanOptions != null
                && scanOptions.detectEdges()
                && edgeDetection != null
                && !edgeDetection.aboveThresholdCountAtLimit()
                && edgeDetection.isNthFrame();
    }

    /**
     * A lookup winner with a non-empty name reaches the callback as a MerchantRecognizerResult;
     * unlike the other relays it is called directly, not through runOnUIThread.
     */
    private void addMerchantLookupListener()
    {
        Recognizer.getInstance(this.getContext())
                .observeMerchantLookupProcess((winner) -> {
                    final String name = winner.getName();
                    if (!StringUtils.isNullOrEmpty(name)) {
                        if (callback != null) {
                            callback.onRecognizerResultsChanged(
                                    new MerchantRecognizerResult(name)
                            );
                        }
                    }
                });
    }

    public void finishedScanning()
    {
        synchronized (lock) {
            LogcatManager.event().debug(() -> "recognizer finished scanning " + finishing);
            // The finishing flag makes repeated calls no-ops until onRecognizerException or a new
            // initialize(ScanOptions) clears it again, which lets a session that failed be finished
            // a second time.
            if (!finishing) {
                // Runs only on the non-finishing path, so an uninitialized view throws only on the
                // first call.
                checkIfInitialized();
                finishing = true;
                if (dispatcher != null) {
                    dispatcher.shutdown();
                }
                // Frame delivery stops after the dispatcher is shut down, so onCameraFrameResults
                // stops enqueuing before frames stop coming.
                stopDispatchingFrames();
            }
        }
    }

    /**
     * checkIfInitialized is outside the try, so only that failure escapes; every later error,
     * including Errors, goes to callback.onException.
     */
    public void confirmPicture(@NonNull final BitmapResult result)
    {
        checkIfInitialized();
        LogcatManager.event().debug(() -> "recognizer confirm picture");
        try {
            // The flag is set before the images stored for the current receipt id are cleared, so
            // this runs once per session.
            if (!hasConfirmedFrameInSession.get()) {
                LogcatManager.event().debug(() -> "First confirmed frame of session");
                hasConfirmedFrameInSession.set(true);
                frameRepository.clearInternalImagesForSession(receiptId());
            }
            Bitmap bitmap = null;
            // A captured picture uses a copy of its high-resolution bitmap and is also written to
            // internal storage; other results copy their own bitmap.
            if (result instanceof TakePictureResult) {
                bitmap = BitmapUtils.copy(((TakePictureResult) result).high(), false);
                writeFrameToInternal((TakePictureResult) result);
            } else {
                bitmap = BitmapUtils.copy(result.bitmap(), true);
            }

            if (frameRepository == null) {
                this.frameRepository = new FrameUploadRepository(getContext());
            }

            // Without storeFrames the copied bitmap goes nowhere and no callback fires.
            if (scanOptions != null && scanOptions.storeFrames()) {
                try {
                    frameRepository.capture(scanOptions, bitmap,
                                    receiptId(), result.blurScore())
                            .addOnSuccessListener((file) -> {
                                // A capture task that succeeds with a null file is still reported
                                // as an exception.
                                if (file == null) {
                                    if (callback != null) {
                                        callback.onException(new Throwable("Unable to confirm picture!"));
                                    }
                                } else {
                                    if (callback != null)
                                        callback.onConfirmPicture(file);
                                }
                            })
                            .addOnFailureListener((e) -> {
                                LogcatManager.event().exception(() -> e);
                                if (callback != null) {
                                    callback.onException(e);
                                }
                            });
                } catch (Exception e) {
                    LogcatManager.event().exception(() -> e);
                    if (callback != null) {
                        callback.onException(e);
                    }
                }
            }
        } catch (Throwable th) {
            LogcatManager.event().exception(() -> th);
            if (callback != null) {
                callback.onException(th);
            }
        }
    }

    private <T> boolean areObjectsEqual(@Nullable T obj1, @Nullable T obj2) {
        // Null-safe equality: two nulls compare equal, and a null first argument never calls
        // equals.
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    /**
     * Accepts only this view's simpleCameraEvents; any other listener, including null, throws, so
     * autofocus and preview forwarding can't be replaced.
     */
    public void cameraEventsListener(@NonNull final CameraEventsListener listener)
    {
        // disallow setting other listeners
        if (!areObjectsEqual(listener, simpleCameraEvents)) {
            throw new IllegalArgumentException("camera event listener is implicitly set.");
        }
        super.setCameraEventsListener(listener);
    }

    @Override
    public void create()
    {
        super.create();
        LogcatManager.event().debug(() -> "recognizer create");
    }

    @Override
    public void destroy()
    {
        // Camera teardown happens first, then the recognizer is terminated and the callback
        // cleared so posted Runnables deliver nothing.
        super.destroy();
        LogcatManager.event().debug(() -> "destroying recognizer view");
        try {
            terminate();
            recognizerCallback(null);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    @Override
    public void pause()
    {
        super.pause();

        if (dispatcher != null) {
            // The dispatcher is paused after the camera and resumed after it in resume.
            dispatcher.pause();
        }

        LogcatManager.event().debug(() -> "recognizer pause");
    }

    /**
     * Asks the Recognizer for preliminary results for the dispatcher's current state; throws if
     * uninitialized or after finishedScanning shut the dispatcher down.
     */
    public void preliminaryResults()
    {
        checkIfInitialized();
        if (dispatcher != null) {
            if (dispatcher.isShutdown()) {
                throw new IllegalStateException("Recognizer is already shutdown!");
            }
        }
        Recognizer.getInstance(getContext())
                .preliminaryResults(dispatcher.state(), new RecognizerCallback() {
                    @Override
                    public void onRecognizerResultsChanged(@NonNull RecognizerResult recognizerResult)
                    {
                        // Only PreliminaryResult is forwarded, marked with whether the dispatcher
                        // is still processing a frame; done and exception events are ignored.
                        if (recognizerResult instanceof PreliminaryResult) {
                            PreliminaryResult preliminaryResult = (PreliminaryResult) recognizerResult;
                            try {
                                preliminaryResult.processing(dispatcher != null && dispatcher.processingFrame());
                                RecognizerView.this.onRecognizerResult(preliminaryResult);
                            } catch (Exception e) {
                                LogcatManager.event().exception(() -> e);
                            }
                        }
                    }

                    @Override
                    public void onRecognizerDone(ScanResults results, Media media)
                    {

                    }

                    @Override
                    public void onRecognizerException(Throwable e)
                    {

                    }
                });
    }

    public void onBarcodesChange(List<Barcode> barcodes)
    {
        try {
            // A missing receipt makes requireNonNull throw; the exception is logged and these
            // barcodes are dropped.
            Receipt receipt = Recognizer.getInstance(getContext()).receipt();
            Objects.requireNonNull(receipt);
            receipt.addBarcodes(barcodes);
        } catch (Throwable th) {
            LogcatManager.event().exception(() -> th);
        }
    }

    @Override
    public void onBlurScoreChange(final int blurScore)
    {
        LogcatManager.event().debug(() -> "recognizer blur score " + blurScore);
    }

    @Override
    public void onCameraFrameException(final Exception exception)
    {
        LogcatManager.event().exception(() -> exception);
        // Frame exceptions are logged at once but reach the callback only on the UI thread.
        runOnUIThread(() -> {
            if (callback != null) {
                callback.onException(exception);
            }
        });
    }

    @Override
    public void onEdgeDetectionResults(EdgeDetectionResult edgeDetectionResult)
    {
        // Edge results take the same UI-thread path as every other recognizer result.
        onRecognizerResult(edgeDetectionResult);
    }

    @Override
    public void onCameraFrameResults(final BitmapResult result)
    {
        synchronized (lock) {
            // && binds tighter than ||, so a frame is queued if on-device OCR runs with
            // VIDEO_DEVICE, or if it is a taken picture; with on-device OCR off, preview frames
            // are dropped and only pictures are queued.
            if (dispatcher != null && !dispatcher.isShutdown() &&
                    (BlinkReceiptSdk.onDeviceOcr() && scanType == ScanType.VIDEO_DEVICE || result instanceof TakePictureResult)) {
                LogcatManager.event().debug(() -> "dispatcher enqueue results");
                // Before the first confirmPicture of a session, taken pictures are written to
                // internal storage here; afterwards confirmPicture does the writing.
                if (result instanceof TakePictureResult && !hasConfirmedFrameInSession.get()) {
                    writeFrameToInternal((TakePictureResult)result);
                }
                dispatcher.enqueue(result);
            }
        }
    }

    @Override
    public void onProcessStateChanged(final int state)
    {
        LogcatManager.event().debug(() -> "recognizer process state change " + state);
    }

    @Override
    public void onRecognizerResult(@NonNull final RecognizerResult result)
    {
        runOnUIThread(() -> {
            if (callback != null) {
                callback.onRecognizerResultsChanged(result);
            }
        });
    }

    @Override
    public void resume()
    {
        super.resume();
        if (dispatcher != null) {
            dispatcher.resume();
        }

        LogcatManager.event().debug(()-> "recognizer resume");
    }

    /**
     * Passing null silences every relay, which destroy relies on.
     */
    public void recognizerCallback(final CameraRecognizerCallback callback)
    {
        this.callback = callback;
    }

    @Nullable
    public ScanOptions scanOptions() {
        return scanOptions;
    }

    @Override
    public void start()
    {
        super.start();
        if (dispatcher != null) {
            dispatcher.start();
        }
        LogcatManager.event().debug(()-> "recognizer start");
    }

    @Override
    public void stop()
    {
        super.stop();
        LogcatManager.event().debug(()-> "recognizer stop");
    }

    /**
     * Installs a TakePictureInterceptor built from the SDK, this view and the listener; throws
     * before that if the view is not initialized.
     */
    public void takePicture(@NonNull final CameraCaptureListener listener)
    {
        checkIfInitialized();
        LogcatManager.event().debug(()-> "recognizer take picture");
        interceptor(
                new TakePictureInterceptor(BlinkReceiptSdk.sdk(), RecognizerView.this, listener)
        );
    }

    /**
     * Under the shared lock, cancels any dispatcher and terminates the Recognizer found through
     * the application context; dispatcher and scanOptions keep their values.
     */
    public void terminate()
    {
        synchronized (lock) {
            if (dispatcher != null) {
                LogcatManager.event().debug(()-> "terminate cancel dispatcher");
                dispatcher.cancel();
            }

            Context context = BlinkReceiptCoreSdk.applicationContext();
            Objects.requireNonNull(context);
            Recognizer.getInstance(context).terminate();
        }
    }

    /**
     * Copies the high-resolution bitmap and writes it with a "captured" descriptor: height, width,
     * blur score, blurry, receipt and screen flags, and the current receipt id.
     */
    private void writeFrameToInternal(@NonNull final TakePictureResult result) {
        Bitmap bitmap = BitmapUtils.copy(result.high(), false);
        FrameDescriptor frameDescriptor = new FrameDescriptor("captured",
                bitmap.getHeight(),
                bitmap.getWidth(),
                result.blurScore(),
                result.blurry(),
                result.receipt(),
                result.screen(),
                receiptId());
        Task<File> task = frameRepository.writeToInternal(bitmap, frameDescriptor);
        Objects.requireNonNull(task);
        task.addOnSuccessListener((file) -> {
            Recognizer.getInstance(getContext()).receipt();
        });

    }

    public void initialize(ScanOptions scanOptions)
    {
        Validate.throwIfSdkNotInitialized();
        // Session flags are reset before the options are validated, so a call with null options
        // still clears finishing.
        hasConfirmedFrameInSession.set(false);
        finishing = false;
        Objects.requireNonNull(scanOptions);
        this.scanOptions = scanOptions;
        frameRepository = new FrameUploadRepository(getContext());
        try {
            Recognizer
                    .getInstance(getContext())
                    .initialize(this.scanOptions);

            if (scanOptions.detectEdges()) {
                // Assigns the inherited edgeDetection field only when edge detection is requested;
                // otherwise it keeps its previous value.
                edgeDetection = Recognizer.getInstance(getContext()).edgeDetection();
            }

            addMerchantLookupListener();
            // The dispatcher callbacks move results, completion and errors onto the UI thread,
            // checking the callback before posting and again when run.
            dispatcher = new RecognizerDispatcher(getContext(),
                    BlinkReceiptSdk.sdk(), new DispatcherOptions(1).async(true),
                    new RecognizerCallback() {
                        @Override
                        public void onRecognizerResultsChanged(final RecognizerResult result)
                        {
                            if (callback != null) {
                                runOnUIThread(() -> {
                                    if (callback != null) {
                                        LogcatManager.event().debug(() -> "recognizer onRecognizerResultsChanged " + result);
                                        callback.onRecognizerResultsChanged(result);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onRecognizerDone(final ScanResults scanResults, final Media media)
                        {
                            if (callback != null) {
                                runOnUIThread(() -> {
                                    if (callback != null) {
                                        LogcatManager.event().debug(() -> "recognizer onRecognizerDone");
                                        callback.onRecognizerDone(scanResults, media);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onRecognizerException(final Throwable throwable)
                        {
                            // Cleared on the dispatcher's thread at once, before the UI-thread
                            // relay runs.
                            finishing = false;
                            if (callback != null) {
                                runOnUIThread(() -> {
                                    if (callback != null) {
                                        LogcatManager.event().debug(() -> "recognizer onRecognizerException " + throwable);
                                        callback.onRecognizerException(throwable);
                                    }
                                });
                            }
                        }
                    },
                    Recognizer.getInstance(getContext()).detector(),
                    Recognizer.getInstance(getContext()).merchantManager(),
                    LogcatManager.event(), this);
        } catch (Throwable th) {
            LogcatManager.event().exception(() -> th);
            // The Recognizer started above is terminated and scanOptions cleared, so the view
            // stays uninitialized until initialize succeeds; the error is rethrown.
            terminate();
            this.scanOptions = null;
            throw th;
        }
    }

    private void checkIfInitialized()
    {
        // Every public entry point that needs a scan session calls this first.
        if (scanOptions == null) {
            throw new IllegalStateException("The recognizer has not been initialized with options, make sure to call Recognizer.getInstance().initialize() first. ( Scan options is null )");
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner)
    {
        // Each DefaultLifecycleObserver method forwards to the view method of the same stage.
        resume();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner)
    {
        create();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner)
    {
        destroy();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner)
    {
        pause();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner)
    {
        start();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner)
    {
        stop();
    }

    public void lifecycle(@NonNull final LifecycleOwner owner) {
        // After this the owner's lifecycle drives create, start, resume, pause, stop and destroy,
        // and destroy clears the callback.
        owner.getLifecycle().addObserver(this);
    }

    @NonNull
    private String receiptId() {
        // Read from the Recognizer each time, so it follows whatever receipt the recognizer
        // currently holds.
        return Recognizer.getInstance(getContext()).receiptId();
    }

    @Override
    public void onComplete(final BitmapResult result)
    {
        // Completed bitmap results are sent to the callback as recognizer results on the UI
        // thread.
        if (callback != null) {
            runOnUIThread(() -> {
                if (callback != null) {
                    callback.onRecognizerResultsChanged(result);
                }
            });
        }
    }
}
