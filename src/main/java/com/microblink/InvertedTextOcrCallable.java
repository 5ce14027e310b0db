package com.microblink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Runs OCR again on one captured frame file of a receipt (null when the file can't be read).
 */
final class InvertedTextOcrCallable implements Callable<OcrResult> {

    private final OcrRecognizer recognizer;
    private final File file;
    private final String countryCode;
    private final String blinkReceiptId;
    private final int index;
    private final int bannerId;
    private final int retailerId;
    private final boolean ocrCorrections;

    InvertedTextOcrCallable(OcrRecognizer recognizer, File file, String countryCode, String blinkReceiptId, int index,
                            int bannerId, int retailerId, boolean ocrCorrections) {
        this.recognizer = recognizer;
        this.file = file;
        this.countryCode = countryCode;
        this.blinkReceiptId = blinkReceiptId;
        this.index = index;
        this.bannerId = bannerId;
        this.retailerId = retailerId;
        this.ocrCorrections = ocrCorrections;
    }

    @Override public OcrResult call() {
        final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        return recognizer.bitmap(new BitmapFrame(blinkReceiptId, bitmap)
                .frameIndex(index)
                .countryCode(countryCode)
                .bannerId(bannerId)
                .retailerId(retailerId)
                .ocrCorrections(ocrCorrections)
                .invertedOcr(true));
    }
}
