/*
 * Hands bitmap frames to the native Sdk's performOcr, filling in a default country code when the
 * frame has none; PDF frames are not supported and always throw.
 */
package com.microblink;

import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Sdk;
import com.microblink.internal.country.Country;

import java.util.Objects;

final class DeepOcrRecognizer implements OcrRecognizer {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    private final Sdk sdk;

    public DeepOcrRecognizer(Sdk sdk) {
        // Fails fast with a NullPointerException at construction rather than on the first OCR
        // call.
        this.sdk = Objects.requireNonNull(sdk);
    }

    @Override
    public OcrResult bitmap(BitmapFrame frame) {
        final int id = frame.retailerId();
        // A null country code falls back to the United States ISO code; an empty string is passed
        // through as is.
        final String countryCode = frame.countryCode() != null ? frame.countryCode()
                : Country.UNITED_STATES.isoCode();

        return sdk.performOcr(
                id,
                frame.ocrCorrections(),
                frame.bitmap(),
                countryCode,
                frame.csv(),
                frame.frameIndex() <= 0,
                frame.bannerId(),
                frame.invertedOcr());
    }

    @Override
    public OcrResult pdf(PdfFrame pdfFrame) {
        throw new UnsupportedOperationException("pdf frame is not supported");
    }
}
