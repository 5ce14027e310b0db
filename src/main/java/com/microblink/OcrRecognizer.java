/*
 * Runs OCR on a bitmap or a PDF frame and returns an OcrResult.
 */
package com.microblink;

public interface OcrRecognizer {

    OcrResult bitmap(BitmapFrame frame);
    OcrResult pdf(PdfFrame frame);
}
