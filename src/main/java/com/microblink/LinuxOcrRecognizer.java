/*
 * Recognizes bitmap and PDF frames through a LinuxRepository and converts each response to an
 * OcrResult, using a new LinuxResultsTransformer on every call.
 */
package com.microblink;

import android.content.Context;

import com.microblink.internal.services.linux.LinuxRepository;
import com.microblink.internal.services.linux.LinuxResultsTransformer;
import com.microblink.logcat.LogEvent;

final class LinuxOcrRecognizer implements OcrRecognizer {

    /**
     * Built once per recognizer from the context and events and reused for every frame.
     */
    private final LinuxRepository repository;

    public LinuxOcrRecognizer(Context context, LogEvent events) {
        this.repository = new LinuxRepository(context, events);
    }

    @Override
    public OcrResult bitmap(BitmapFrame bitmap) {
        return new LinuxResultsTransformer().transform(repository.recognize(bitmap));
    }

    @Override
    public OcrResult pdf(PdfFrame pdfFrame) {
        return new LinuxResultsTransformer().transform(repository.recognize(pdfFrame));
    }

}
