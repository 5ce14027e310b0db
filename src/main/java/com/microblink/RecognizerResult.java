package com.microblink;

import androidx.annotation.Keep;

/**
 * Anything the recognizer reports to its callback while a scan goes on (OCR, edges, merchant,
 * preliminary results).
 */
@Keep
public interface RecognizerResult {
}
