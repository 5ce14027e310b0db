/*
 * Mutable holder that pairs one bitmap with its receipt id and the recognition settings for that
 * frame. Setters assign a field and return the same instance for chaining, and the matching
 * getters read it back.
 */
package com.microblink;

import android.graphics.Bitmap;

import com.microblink.core.Retailer;

import java.util.Objects;

import java.util.List;

public final class RecognizerDataItem {

    private final Bitmap bitmap;
    private boolean ocrCorrections = false;
    private boolean invertedOcr = false;
    /**
     * Starts at zero, while bannerId starts at the unknown retailer's banner id; the two defaults
     * differ.
     */
    private int retailerId;
    private int bannerId = Retailer.UNKNOWN.bannerId();
    private String countryCode;
    private final String blinkReceiptId;
    /**
     * Rows of string cells; the list given to the setter is stored without copying, so later
     * changes by the caller show through here.
     */
    private List<List<String>> csv;
    /**
     * Defaults to zero until set.
     */
    private int frameIndex;

    public RecognizerDataItem(final String blinkReceiptId, final Bitmap bitmap) {
        // A null receipt id throws NullPointerException here; the bitmap is not checked and may be
        // null.
        this.blinkReceiptId = Objects.requireNonNull(blinkReceiptId);
        this.bitmap =  bitmap;
    }

    public int bannerId() {
        return bannerId;
    }

    public RecognizerDataItem countryCode(final String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public RecognizerDataItem csv(final List<List<String>> csv) {
        this.csv = csv;
        return this;
    }

    public int frameIndex() {
        return frameIndex;
    }

    public RecognizerDataItem invertedOcr(final boolean invertedOcr) {
        this.invertedOcr = invertedOcr;
        return this;
    }

    public RecognizerDataItem ocrCorrections(final boolean ocrCorrections) {
        this.ocrCorrections = ocrCorrections;
        return this;
    }

    public int retailerId() {
        return retailerId;
    }

    public RecognizerDataItem bannerId(final int bannerId) {
        this.bannerId = bannerId;
        return this;
    }

    public String countryCode() {
        return countryCode;
    }

    public List<List<String>> csv() {
        return csv;
    }

    public RecognizerDataItem frameIndex(final int frameIndex) {
        this.frameIndex = frameIndex;
        return this;
    }

    public boolean invertedOcr() {
        return invertedOcr;
    }

    public boolean ocrCorrections() {
        return ocrCorrections;
    }

    public RecognizerDataItem retailerId(final int retailerId) {
        this.retailerId = retailerId;
        return this;
    }

    public Bitmap bitmap() {
        return this.bitmap;
    }

    public String blinkReceiptId() {
        return this.blinkReceiptId;
    }

    @Override
    public String toString() {
        // Includes the bitmap's own string form and the full csv contents, so the output grows
        // with the size of the csv.
        return "RecognizerDataItem{" +
                "retailerId=" + retailerId +
                ", ocrCorrections=" + ocrCorrections +
                ", invertedOcr=" + invertedOcr +
                ", bitmap=" + bitmap +
                ", countryCode='" + countryCode + '\'' +
                ", blinkReceiptId='" + blinkReceiptId + '\'' +
                ", frameIndex=" + frameIndex +
                ", bannerId=" + bannerId +
                ", csv=" + csv +
                '}';
    }

}
