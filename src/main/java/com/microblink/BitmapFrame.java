/*
 * Carries one image frame and the recognition settings that go with it: a required receipt id, the
 * bitmap, retailer and banner ids, country code, OCR flags, a frame index and an optional CSV
 * table. Each setter returns the same instance so calls can be chained, and each getter returns
 * its field as stored.
 */
package com.microblink;

import android.graphics.Bitmap;

import com.microblink.core.Retailer;

import java.util.Objects;

import java.util.List;

public final class BitmapFrame {
    private String countryCode;
    private boolean ocrCorrections ;
    private boolean invertedOcr;
    private final String blinkReceiptId;
    private final Bitmap bitmap;
    private int frameIndex;
    /**
     * Starts as the banner id of Retailer.UNKNOWN rather than 0, so a frame that never gets
     * bannerId(...) reports the unknown retailer's banner.
     */
    private int bannerId = Retailer.UNKNOWN.bannerId();
    private int retailerId ;
    private List<List<String>> csv;


    public BitmapFrame(String blinkReceiptId, Bitmap bitmap) {
        // Only the receipt id is checked; a null id throws NullPointerException before any field
        // is set, while a null bitmap is stored as given.
        Objects.requireNonNull(blinkReceiptId);
        this.blinkReceiptId = blinkReceiptId;
        this.bitmap=bitmap;

    }


    public int bannerId() {
        return bannerId;
    }

    public Bitmap bitmap() {
        return bitmap;
    }

    public String blinkReceiptId() {
        return blinkReceiptId;
    }

    public String countryCode() {
        return countryCode;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through csv()
     * and toString().
     */
    public BitmapFrame csv(List<List<String>> csv) {
        this.csv = csv;
        return this;
    }

    public int frameIndex() {
        return frameIndex;
    }

    public boolean invertedOcr() {
        return invertedOcr;
    }

    public boolean ocrCorrections() {
        return ocrCorrections;
    }


    public int retailerId() {
        return retailerId;
    }

    @Override
    public String toString() {
        // The label is "RecognizerDataItem" rather than the class name, and the bitmap appears
        // through its own toString().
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

    public BitmapFrame bannerId(int bannerId) {
        this.bannerId = bannerId;
        return this;
    }

    public BitmapFrame countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public List<List<String>> csv() {
        return csv;
    }

    public BitmapFrame frameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        return this;
    }

    public BitmapFrame invertedOcr(boolean invertedOcr) {
        this.invertedOcr = invertedOcr;
        return this;
    }

    public BitmapFrame ocrCorrections(boolean ocrCorrections) {
        this.ocrCorrections = ocrCorrections;
        return this;
    }

    public BitmapFrame retailerId(int retailerId) {
        this.retailerId = retailerId;
        return this;
    }
}
