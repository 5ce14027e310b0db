/*
 * Runs edge detection on a frame and crops the frame to the detected content. A frame goes ahead
 * only if a processor is set, its blur score is above the processor's minimum and the processor
 * allows a run. A detection with a positive content percent goes to the processor and the
 * listener, then drives the crop. Extreme content percents crop the working bitmap directly; the
 * others crop the 1080p frame at coordinates scaled by ratio and resize the crop toward a
 * 600-pixel width.
 */
package com.microblink;

import android.graphics.Bitmap;

import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.EdgeDetectionRepository;
import com.microblink.internal.Sdk;

final class FrameHandler1080 implements FrameHandler {

    private static final int FRAME_1080_MAX_CONTENT_THRESHOLD = 90;
    private static final int FRAME_1080_MIN_CONTENT_THRESHOLD = 25;

    private static final int FRAME_MIN_WIDTH_THRESHOLD = 350;
    private static final int FRAME_MAX_WIDTH_THRESHOLD = 600;
    private static final double DESIRED_WIDTH = FRAME_MAX_WIDTH_THRESHOLD;

    private final EdgeDetectionProcessor processor;
    private final CameraDataListener listener;
    private final EdgeDetectionRepository repository;
    /**
     * Factor that turns detection coordinates on the working bitmap into 1080p pixels; it is used
     * only on the 1080p crop path.
     */
    private final double ratio;

    /**
     * Create a new instance of frame handler.
     */
    public FrameHandler1080(Sdk sdk, EdgeDetectionProcessor processor, CameraDataListener listener, double ratio) {
        this(new EdgeDetectionRepository(sdk), processor, listener, ratio);
    }

    public FrameHandler1080(EdgeDetectionRepository repository, EdgeDetectionProcessor processor, CameraDataListener listener, double ratio) {
        this.repository = repository;
        this.processor = processor;
        this.listener = listener;
        this.ratio = ratio;
    }

    @Override
    public CameraFrameResult processImage(CameraFrameResult frameResult) {
        if (processor != null) {
            if (frameResult.blurScore() > processor.minimumEdgeBlurScore()) {
                if (processor.shouldRunEdgeDetection()) {
                    Bitmap inputBitmap = frameResult.bitmap();
                    EdgeDetection detection = repository.detectEdges(inputBitmap);
                    // A null detection, or one whose content percent is zero or below, leaves the
                    // frame unchanged and makes no listener call.
                    if (detection != null && detection.contentPercent > 0) {
                        EdgeDetectionResult edgeDetectionResult = processor.process(detection, inputBitmap.getWidth(), inputBitmap.getHeight());

                        if (listener != null) {
                            listener.onEdgeDetectionResults(edgeDetectionResult);
                        }

                        // At 90 or above, or at 25 or below, the crop comes from the working
                        // bitmap with unscaled coordinates; strictly between 25 and 90 the 1080p
                        // frame is cropped instead.
                        if (detection.contentPercent >= FRAME_1080_MAX_CONTENT_THRESHOLD || detection.contentPercent <= FRAME_1080_MIN_CONTENT_THRESHOLD) {
                            Bitmap workBitmap = Bitmap.createBitmap(inputBitmap, (int) detection.x, 0, (int) detection.width, inputBitmap.getHeight());
                            frameResult.bitmap(workBitmap);
                        } else {
                            // map the detected edges onto the 1080 frame (original one)
                            Bitmap bitmap1080 = frameResult.frame1080p();
                            // Crop x and width are scaled by ratio, and the height spans the whole
                            // 1080p frame.
                            Bitmap workBitmap1080 = Bitmap.createBitmap(bitmap1080, (int) (detection.x * ratio), 0, (int) (detection.width * ratio), bitmap1080.getHeight());

                            final int MIN_WIDTH = (int) DESIRED_WIDTH;
                            Bitmap scaledBitmap;
                            // Both bounds are exclusive, so a width of exactly 350 or 600 is
                            // rescaled as well; for example a crop 900 wide and 1800 high scales
                            // by 600/900 to 600 by 1200, keeping its aspect ratio.
                            if (workBitmap1080.getWidth() > FRAME_MIN_WIDTH_THRESHOLD && workBitmap1080.getWidth() < FRAME_MAX_WIDTH_THRESHOLD) {
                                scaledBitmap = workBitmap1080; // width is good as-is
                            } else {
                                // For example a crop 300 wide gives 600/300 = 2, and the crop is
                                // scaled by 2.
                                double scaleToMinimum = (double) MIN_WIDTH / workBitmap1080.getWidth();
                                scaledBitmap = Bitmap.createScaledBitmap(workBitmap1080, (int) (workBitmap1080.getWidth() * scaleToMinimum), (int) (workBitmap1080.getHeight() * scaleToMinimum), false);
                            }
                            frameResult.bitmap(scaledBitmap);
                        }
                        frameResult.edgeDetection(detection);
                    }
                }
            }
        }

        return frameResult;
    }
}
