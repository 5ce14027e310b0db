package com.microblink.internal;

import com.microblink.EdgeDetection;
import com.microblink.EdgeDetectionConfiguration;
import com.microblink.EdgeDetectionResult;
import com.microblink.EdgeDetectionState;

/**
 * Counts camera frames and edge detections against an {@link EdgeDetectionConfiguration}: which
 * frames get edge detection, and whether consecutive detections stay above or below the edge
 * content threshold.
 */
public final class EdgeDetectionProcessor {

    private final EdgeDetectionConfiguration configuration;
    private int frameCount;
    private int aboveThresholdCount;
    private int belowThresholdCount;

    public EdgeDetectionProcessor(EdgeDetectionConfiguration configuration) {
        this.configuration = configuration;
    }

    public synchronized void incrementFrameCount() {
        frameCount++;
    }

    public int minimumEdgeBlurScore() {
        return configuration.minimumBlurScore();
    }

    /** Edge detection runs on every frameFrequency-th frame (the first one too when asked to begin immediately). */
    public synchronized boolean isNthFrame() {
        int frequency = configuration.frameFrequency();
        if (frequency <= 0) {
            return true;
        }
        if (frameCount <= 1) {
            return configuration.beginEdgesImmediately();
        }
        return frameCount % frequency == 0;
    }

    public synchronized boolean aboveThresholdCountAtLimit() {
        return aboveThresholdCount >= configuration.framesAboveThresholdLimit();
    }

    public boolean shouldRunEdgeDetection() {
        return !aboveThresholdCountAtLimit() && isNthFrame();
    }

    public synchronized EdgeDetectionResult process(EdgeDetection detection, int width, int height) {
        int state;
        if (detection.noEdgesFound || detection.contentPercent < configuration.edgeContentThreshold()) {
            aboveThresholdCount = 0;
            belowThresholdCount++;
            state = belowThresholdCount >= configuration.framesWithNoEdgesLimit()
                    ? EdgeDetectionState.CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED
                    : EdgeDetectionState.BELOW_THRESHOLD;
        } else {
            belowThresholdCount = 0;
            aboveThresholdCount++;
            state = aboveThresholdCount >= configuration.framesAboveThresholdLimit()
                    ? EdgeDetectionState.CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED
                    : EdgeDetectionState.ABOVE_THRESHOLD;
        }
        return new EdgeDetectionResult(new EdgeDetectionState(state));
    }
}
