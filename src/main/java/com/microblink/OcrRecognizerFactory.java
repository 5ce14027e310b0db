/*
 * Maps an int recognizer constant to an OcrRecognizer implementation. The Recognizer IntDef lets
 * lint flag other ints at call sites.
 */
package com.microblink;

import android.content.Context;

import androidx.annotation.IntDef;

import com.microblink.internal.Sdk;
import com.microblink.logcat.LogEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class OcrRecognizerFactory {
    public static final int LINUX_RECOGNIZER = 0;
    public static final int DEEP_OCR_RECOGNIZER = 1;

    @IntDef(value = {
            LINUX_RECOGNIZER,
            DEEP_OCR_RECOGNIZER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Recognizer {}

    /**
     * LINUX_RECOGNIZER uses context and event, and DEEP_OCR_RECOGNIZER uses only sdk. Any other
     * int, which the annotation cannot stop at runtime, throws IllegalArgumentException.
     */
    public static OcrRecognizer create(Context context, Sdk sdk, @Recognizer int recognizer, LogEvent event) {
        switch (recognizer) {
            case LINUX_RECOGNIZER:
                return new LinuxOcrRecognizer(context, event);
            case DEEP_OCR_RECOGNIZER:
                return new DeepOcrRecognizer(sdk);

            default:
                throw new IllegalArgumentException("Unsupported type");
        }
    }
}
