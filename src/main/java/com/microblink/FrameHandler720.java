/*
 * Runs edge detection on frames that pass the processor's blur and scheduling checks, reports the
 * result to the listener and crops the frame to the detected columns at full height. A missing
 * processor, a low blur score, a skipped run or a null detection returns the frame unchanged.
 */
package com.microblink;

import android.graphics.Bitmap;

import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.EdgeDetectionRepository;
import com.microblink.internal.Sdk;

final class FrameHandler720 implements FrameHandler {

    private final EdgeDetectionProcessor processor;
    private final CameraDataListener listener;
    private final EdgeDetectionRepository repository;

    /**
     * Create a new instance of frame handler.
     */
    public FrameHandler720(Sdk sdk, EdgeDetectionProcessor processor, CameraDataListener listener) {
        this(processor, listener, new EdgeDetectionRepository(sdk));
    }

    public FrameHandler720(EdgeDetectionProcessor processor, CameraDataListener listener, EdgeDetectionRepository repository) {
        this.processor = processor;
        this.listener = listener;
        this.repository = repository;
    }

    @Override
    public CameraFrameResult processImage(CameraFrameResult frameResult) {
        if (processor != null) {
            if (frameResult.blurScore() > processor.minimumEdgeBlurScore()) {
                // Only frames above the blur minimum are counted, and the count is raised before
                // shouldRunEdgeDetection is asked, so that check already includes this frame.
                processor.incrementFrameCount();
                if (processor.shouldRunEdgeDetection()) {
                    Bitmap inputBitmap = frameResult.bitmap();

                    EdgeDetection detection = repository.detectEdges(inputBitmap);
                    if (detection != null) {
                        EdgeDetectionResult edgeDetectionResult = processor.process(detection, inputBitmap.getWidth(), inputBitmap.getHeight());

                        if (listener != null) {
                            listener.onEdgeDetectionResults(edgeDetectionResult);
                        }

                        // Any non-null detection crops, with no content-percent check; x and width
                        // are truncated to int, so x 12.8 and width 300.6 give a crop that starts
                        // at column 12 and is 300 pixels wide.
                        Bitmap workBitmap = Bitmap.createBitmap(inputBitmap, (int) detection.x, 0, (int) detection.width, inputBitmap.getHeight());
                        frameResult.bitmap(workBitmap);
                        frameResult.edgeDetection(detection);
                    }
                }
            }
        }
        return frameResult;
    }
}
