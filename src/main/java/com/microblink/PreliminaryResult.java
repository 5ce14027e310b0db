/*
 * Wraps scan results with the Media they came from. It also holds a processing flag that, unlike
 * the other two fields, can change after construction through its setter.
 */
package com.microblink;

import com.microblink.core.ScanResults;

public class PreliminaryResult implements RecognizerResult {

    private final ScanResults results;
    private final Media media;
    private boolean processing;

    /**
     * Starts with processing set to false.
     */
    public PreliminaryResult(ScanResults results, Media media) {
        this(results, media, false);
    }

    public PreliminaryResult(ScanResults results, Media media, boolean processing) {
        this.results = results;
        this.media = media;
        this.processing = processing;
    }

    public Media media() {
        return media;
    }

    public void processing(boolean processing) {
        this.processing = processing;
    }

    public ScanResults results() {
        return results;
    }

    @Override
    public String toString() {
        return "PreliminaryResult{"
                + "results=" + results
                + ", media=" + media
                + ", processing=" + processing
                + '}';
    }

    public boolean processing() {
        return processing;
    }
}
