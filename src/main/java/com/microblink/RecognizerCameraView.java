/*
 * A camera view that turns each accepted camera frame into a CameraFrameResult and routes it
 * either to an installed interceptor or to a frame handler plus the data listener. Atomic flags
 * gate frame delivery: callers toggle canProcessFrame, while isProcessingFrame is held for the
 * duration of one frame. The caller's normalized scan region is remapped for device orientation
 * and camera facing before it is applied to frames. enqueue() counts consecutive blurry frames and
 * refocuses the camera after a run of them.
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.microblink.camera.hardware.camera.CameraListener;
import com.microblink.camera.hardware.camera.CameraType;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;
import com.microblink.camera.view.BaseCameraView;
import com.microblink.internal.CameraRecognizerFactory;
import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Sdk;
import com.microblink.internal.Validate;

import java.util.concurrent.atomic.AtomicBoolean;

import static com.microblink.logcat.LogcatManager.event;

class RecognizerCameraView extends BaseCameraView {

    /**
     * Number of consecutive frames with a blur score below 10 that triggers a refocus.
     */
    private static final int MAX_BLURRY_FRAME_COUNT = 10;
    private final AtomicBoolean isProcessingFrame = new AtomicBoolean(false);
    private final AtomicBoolean canProcessFrame = new AtomicBoolean(true);
    private final AtomicBoolean canFocusCamera = new AtomicBoolean(true);

    /**
     * The remapped rectangle applied to frames; scanRegionOfInterest below holds the caller's
     * unmapped one.
     */
    private RectF regionOfInterest;
    private CameraDataListener listener;

    private RectF scanRegionOfInterest;
    protected EdgeDetectionProcessor edgeDetection;
    private Interceptor interceptor;

    private int blurryFrameCount;
    private boolean enableEnhancedAutoFocus = true;

    public RecognizerCameraView(Context context) {
        super(context);
    }

    public RecognizerCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The rectangle is treated as x, y, width, height, with right and bottom read as width and
     * height. For example, in portrait (0.1, 0.2, 0.8, 0.6) becomes x 0.2, y 1-0.8=0.2, width 0.6,
     * height 1-0.1=0.9, before any mirroring.
     */
    private void prepareRegionOfInterest(Orientation orientation) {
        if (scanRegionOfInterest != null) {
            float roiX = scanRegionOfInterest.left;
            float roiY = scanRegionOfInterest.top;
            float roiWidth = scanRegionOfInterest.right;
            float roiHeight = scanRegionOfInterest.bottom;

            if (orientation == Orientation.ORIENTATION_LANDSCAPE_LEFT) {
                roiX = 1f - (roiX + scanRegionOfInterest.width());
                roiY = 1f - (scanRegionOfInterest.top + scanRegionOfInterest.height());
            } else if (orientation == Orientation.ORIENTATION_PORTRAIT_UPSIDE) {
                //noinspection SuspiciousNameCombination
                roiWidth = scanRegionOfInterest.height();
                //noinspection SuspiciousNameCombination
                roiHeight = scanRegionOfInterest.width();
                roiX = 1f - (scanRegionOfInterest.top + scanRegionOfInterest.height());
                roiY = scanRegionOfInterest.left;
            } else if (orientation == Orientation.ORIENTATION_PORTRAIT) {
                float tmp = roiX;
                //noinspection SuspiciousNameCombination
                roiX = roiY;
                //noinspection SuspiciousNameCombination
                roiY = 1 - roiWidth;
                //noinspection SuspiciousNameCombination
                roiWidth = roiHeight;
                //noinspection SuspiciousNameCombination
                roiHeight = 1 - tmp;
            }

            CameraType ct = getOpenedCameraType();

            // Mirroring depends on sensor orientation and facing: landscape-left pixels always
            // flip x and also flip y for the back camera, while other sensors flip y only for the
            // front camera.
            if (areCameraPixelsLandscapeLeft()) {
                // mirror horizontally
                roiX = 1f - (roiX + roiWidth);
                if (ct == CameraType.CAMERA_BACKFACE) {
                    // mirror vertically
                    roiY = 1f - (roiY + roiHeight);
                }
            } else {
                if (ct == CameraType.CAMERA_FRONTFACE) {
                    // mirror vertical
                    roiY = 1f - (roiY + roiHeight);
                }
            }

            regionOfInterest = new RectF(roiX, roiY, roiWidth, roiHeight);
        } else {
            // Without a scan region, the whole frame is used.
            regionOfInterest = new RectF(0f, 0f, 1f, 1f);
        }
    }

    public void cameraDataListener(CameraDataListener listener) {
        this.listener = listener;
    }

    public void canFocusCamera(boolean focus) {
        canFocusCamera.set(focus);
    }

    public void canReceiveFrame(boolean receive) {
        canProcessFrame.set(receive);
    }

    public void clearInterceptors() {
        interceptor(null);
    }

    @Override
    public void create() {
        // create is allowed only from DESTROYED. Native libraries and the frame factory are set
        // before super.create so that frames created afterwards use them.
        if (mCameraViewState != CameraViewState.DESTROYED) {
            throw new IllegalStateException(
                    "It is not allowed to call create() on already created view (state is "
                            + mCameraViewState.name() + ")");
        }

        // ensure native libraries are initialized
        NativeLibraryLoader.ensureNativeLibraryLoaded();

        // set factory for creating camera frame objects
        setCameraFrameFactory(new CameraRecognizerFactory(BlinkReceiptSdk.camera()));
        super.create();
    }

    @Override
    public CameraListener createCameraListener() {
        return new ReceiptCameraListener(BlinkReceiptSdk.sdk());
    }

    @Override
    public void destroy() {
        // The interceptor is cancelled and then cleared, so a later create starts with frames
        // going down the normal path.
        super.destroy();
        if (interceptor != null) {
            interceptor.cancel();
        }
        interceptor(null);
    }

    public void enableEnhancedAutofocus(boolean enhanceFocus) {
        enableEnhancedAutoFocus = enhanceFocus;
    }

    /**
     * Blur counting runs only when enhanced autofocus and focusing are both enabled. Each sharp
     * frame resets the count, so ten blurry frames in a row trigger focusCamera on the tenth and
     * start counting again from zero. The listener receives every frame regardless.
     */
    public void enqueue(BitmapResult bitmapResult) {
        double blurScore = bitmapResult.blurScore();

        if (enableEnhancedAutoFocus) {
            if (canFocusCamera.get()) {
                if (blurScore < 10) {
                    blurryFrameCount += 1;
                } else {
                    blurryFrameCount = 0;
                }

                if (blurryFrameCount == MAX_BLURRY_FRAME_COUNT) {
                    blurryFrameCount = 0;
                    this.focusCamera();
                }
            }
        }

        if (listener != null) {
            listener.onCameraFrameResults(bitmapResult);
        }
    }

    public void interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void onActivityFlip() {
    }

    @Override
    public boolean requireAutofocusFeature() {
        return false;
    }

    /**
     * Width and height are validated before storing, and remapping always uses portrait
     * orientation here.
     */
    public void scanRegion(RectF roi) {
        Validate.validateScanRegion(roi.width(), "Width");
        Validate.validateScanRegion(roi.height(), "Height");
        scanRegionOfInterest = roi;
        prepareRegionOfInterest(Orientation.ORIENTATION_PORTRAIT);
    }

    public boolean shouldRunEdgeDetection() {
        return edgeDetection != null;
    }

    public void stopDispatchingFrames() {
        canProcessFrame.set(false);
    }

    public class ReceiptCameraListener extends BaseCameraListener {
        private final Sdk sdk;
        private final CameraFrameProcessor processor;
        private FrameHandler frameHandler;

        public ReceiptCameraListener(Sdk sdk) {
            this.sdk = sdk;
            this.processor = new CameraFrameProcessor(sdk);
        }

        @Override
        public boolean canReceiveFrame() {
            // A frame is accepted only while no frame is in flight, dispatching is allowed and the
            // view is resumed.
            return !isProcessingFrame.get()
                    && canProcessFrame.get()
                    && mCameraViewState == CameraViewState.RESUMED;
        }

        @Override
        public void onCameraFrame(final ICameraFrame cameraFrame) {
            // Every path through this method recycles the frame, including rejection here.
            if (!canProcessFrame.get()) {
                cameraFrame.recycle();
                return;
            }
            CameraFrameResult result = null;

            if (processor != null) {
                // Held until after recycle, so canReceiveFrame rejects new frames while this one
                // is processed.
                isProcessingFrame.set(true);

                cameraFrame.setOrientation(Orientation.ORIENTATION_LANDSCAPE_RIGHT);

                // Falls back to the full frame when scanRegion was never called.
                if (regionOfInterest == null) {
                    regionOfInterest = new RectF(0, 0, 1, 1);
                }

                cameraFrame.setVisiblePart(regionOfInterest);

                // If the native part cannot be initialized, processing is skipped and the frame is
                // only recycled.
                if (cameraFrame.initializeNativePart(0)) {
                    try {
                        result = this.processor.processCameraFrame(
                                cameraFrame,
                                getCameraSensorOrientation()
                        );
                    } catch (Exception e) {
                        event().exception(() -> e);
                    }

                    if (result != null) {
                        // The handler type is picked once, from the first result. A present 1080p
                        // frame selects the 1080 handler, with the ratio width / 720.0; a
                        // 1080-pixel width gives 1.5.
                        if (frameHandler == null) {
                            Bitmap frameHigh = result.frame1080p();
                            if (frameHigh != null) {
                                frameHandler = new FrameHandler1080(
                                        sdk,
                                        edgeDetection,
                                        listener,
                                        frameHigh.getWidth() / 720.0
                                );
                            } else {
                                frameHandler = new FrameHandler720(
                                        sdk,
                                        edgeDetection,
                                        listener
                                );
                            }
                        }

                        // An installed interceptor replaces the normal path entirely, so neither
                        // the frame handler nor enqueue runs: no blur counting and no listener
                        // callback.
                        if (interceptor != null) {
                            interceptor.onIntercept(result);
                        } else {
                            frameHandler.processImage(result);
                            enqueue(result);
                        }
                    } else {
                        event().debug(() -> "unable to obtain camera frame results from processor.");
                    }
                }

                cameraFrame.recycle();
                // Cleared only after recycling, so the next frame cannot start while this frame's
                // buffers are still held.
                isProcessingFrame.set(false);
            } else {
                cameraFrame.recycle();
            }
        }

        @Override
        public void onHighResFrame(final ICameraFrame frame) {
            // high resolution frames are ignored
        }
    }
}
