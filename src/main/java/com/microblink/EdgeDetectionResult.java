package com.microblink;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Whether the receipt's edges in the last frames were found (and how often in a row).
 */
@Keep
public final class EdgeDetectionResult implements RecognizerResult {

    private final EdgeDetectionState state;

    public EdgeDetectionResult(@NonNull EdgeDetectionState state) {
        this.state = state;
    }

    @NonNull
    public EdgeDetectionState state() {
        return state;
    }

    @NonNull
    @Override
    public String toString() {
        return "EdgeDetectionResult{state=" + state + '}';
    }
}
