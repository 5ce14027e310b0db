package com.microblink;

import androidx.annotation.Keep;

/**
 * The raw OCR text of one frame.
 */
@Keep
public final class OcrRawResult implements RecognizerResult {

    private final String rawResults;

    public OcrRawResult(String rawResults) {
        this.rawResults = rawResults;
    }

    public String rawResults() {
        return rawResults;
    }

    @Override public String toString() {
        return "OcrRawResult{rawResults='" + rawResults + "'}";
    }
}
