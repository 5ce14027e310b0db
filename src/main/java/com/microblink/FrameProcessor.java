package com.microblink;

import android.graphics.Bitmap;

import com.microblink.internal.ImageResolutionProcessor;
import com.microblink.internal.OrientationProcessor;
import com.microblink.internal.Sdk;

/**
 * Autoscan frame result processor which scales the image to the expected resolution and
 * does orientation transformations.
 */
public class FrameProcessor {

    private final ImageResolutionProcessor imageResolutionProcessor;
    private final OrientationProcessor orientationProcessor;

    /**
     * Constructs the processor from SDK object.
     *
     * @param sdk sdk object
     */
    public FrameProcessor(Sdk sdk) {
        imageResolutionProcessor = new ImageResolutionProcessor(sdk);
        orientationProcessor = new OrientationProcessor();
    }

    /**
     * Constructs the processor from the given processors.
     *
     * @param imageResolutionProcessor image resolution processor
     * @param orientationProcessor     orientation processor
     */
    public FrameProcessor(ImageResolutionProcessor imageResolutionProcessor, OrientationProcessor orientationProcessor) {
        this.imageResolutionProcessor = imageResolutionProcessor;
        this.orientationProcessor = orientationProcessor;
    }

    /**
     * Processes captured frame
     *
     * @param frame       captured frame
     * @param orientation observed orientation
     * @return processed frame result
     */
    public CameraFrameResult processFrame(Bitmap frame, CameraOrientation orientation) {
        // Orientation is applied first so scaling works on the upright image.
        CameraFrameResult orientedResult = orientationProcessor.orientBitmap(frame, orientation);
        Bitmap scaled = imageResolutionProcessor.processImage(orientedResult.bitmap());

        // Returns a new result that holds only the scaled bitmap and the orientation; any other
        // data on the oriented result is dropped.
        return new CameraFrameResult(scaled, orientedResult.orientation());
    }
}
