/*
 * Crops a frame horizontally to its detected edges according to its resolution class. A 720 frame
 * is cut to the detected x and width at full height. A 1080 frame may also have its edges scaled
 * and its crop resized toward a 600-pixel width. Any other resolution passes through unchanged.
 * Detection goes through EdgeDetectionRepository, and missing edges leave the frame as is.
 */
package com.microblink.internal;

import android.graphics.Bitmap;

import com.microblink.EdgeDetection;
import com.microblink.ImageResolution;

public final class ImageResolutionProcessor {

    private static final double DESIRED_WIDTH = 600.0f;
    private static final int FRAME_MAX_WIDTH_THRESHOLD = 600;
    private static final int FRAME_MIN_WIDTH_THRESHOLD = 350;
    private static final int FRAME_1080_MIN_CONTENT_THRESHOLD = 25;                     //%
    private static final int FRAME_1080_MAX_CONTENT_THRESHOLD = 90;                     //%
    private final EdgeDetectionRepository edgeDetectionRepository;

    public ImageResolutionProcessor(Sdk sdk) {
        this(new EdgeDetectionRepository(sdk));
    }

    public ImageResolutionProcessor(EdgeDetectionRepository edgeDetectionRepository) {
        this.edgeDetectionRepository = edgeDetectionRepository;
    }

    private Bitmap process1080pImage(Bitmap frame) {
        final EdgeDetection edges = edgeDetectionRepository.detectEdges(frame);
        // Integer division runs before widening to double, so a 1080-pixel width gives 1.0 and a
        // 1440-pixel width gives 2.0.
        final double scale = frame.getWidth() / 720;

        Bitmap processed;

        // Null edges, or a contentPercent of 0 or less, return the input bitmap itself.
        if (edges != null && edges.contentPercent > 0) {

            // At 90% or more, or 25% or less, content is cropped with the raw edge values, with no
            // scaling and no resize.
            if (edges.contentPercent >= FRAME_1080_MAX_CONTENT_THRESHOLD ||
                    edges.contentPercent <= FRAME_1080_MIN_CONTENT_THRESHOLD) {
                processed = Bitmap.createBitmap(frame,
                        (int) edges.x, 0,
                        (int) edges.width, frame.getHeight());
            } else {

                // The crop always starts at y 0 and keeps the full frame height; only the
                // horizontal span is scaled.
                Bitmap cropped = Bitmap.createBitmap(frame,
                        (int) (edges.x * scale), 0,
                        (int) (edges.width * scale), frame.getHeight());

                int width = cropped.getWidth();

                // Both bounds are strict: a 500-pixel crop is kept, while crops of exactly 350 or
                // 600 pixels are resized.
                if (width > FRAME_MIN_WIDTH_THRESHOLD && width < FRAME_MAX_WIDTH_THRESHOLD) {
                    processed = cropped;
                } else {
                    // Example: a 700-pixel crop gives 600 / 700 ≈ 0.86, and the crop is resized
                    // by that factor.
                    double dScale = DESIRED_WIDTH / width;

                    // Height takes the same factor, so the aspect ratio holds; a 300-pixel crop is
                    // doubled to 600.
                    processed = Bitmap.createScaledBitmap(cropped,
                            (int) (cropped.getWidth() * dScale),
                            (int) (cropped.getHeight() * dScale), false);
                }
            }
        } else {
            processed = frame;
        }

        return processed;
    }

    private Bitmap process720pImage(Bitmap frame) {
        final EdgeDetection edges = edgeDetectionRepository.detectEdges(frame);
        Bitmap processed;

        if (edges != null) {

            // No contentPercent check applies here; an edge span outside the frame makes
            // createBitmap throw, and nothing here catches it.
            processed = Bitmap.createBitmap(frame,
                    (int) edges.x, 0,
                    (int) edges.width, frame.getHeight());
        } else {
            processed = frame;
        }

        return processed;
    }

    public Bitmap processImage(Bitmap frame) {
        // Only RESOLUTION_720 and RESOLUTION_1080 are processed; every other value returns the
        // same bitmap object.
        final ImageResolution resolution = ImageResolution.determineImageResolution(frame);

        Bitmap newFrame;
        switch (resolution) {
            case RESOLUTION_720:
                newFrame = process720pImage(frame);
                break;
            case RESOLUTION_1080:
                newFrame = process1080pImage(frame);
                break;
            default:
                newFrame = frame;
                break;
        }

        return newFrame;
    }

}
