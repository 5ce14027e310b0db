package com.microblink;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * What the recognizer runs each frame with: the OCR engine (on-device or cloud).
 */
final class RecognizerOptions {

    private final OcrRecognizer recognizer;

    RecognizerOptions(@NonNull OcrRecognizer recognizer) {
        this.recognizer = Objects.requireNonNull(recognizer);
    }

    @NonNull
    OcrRecognizer recognizer() {
        return recognizer;
    }
}
