package com.microblink;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.microblink.core.ScanResults;

/**
 * Told the recognizer's results while a scan goes on, its final results with the frames, and its
 * failures.
 */
@Keep
public interface RecognizerCallback {

    void onRecognizerResultsChanged(@NonNull RecognizerResult result);

    void onRecognizerDone(@NonNull ScanResults results, @NonNull Media media);

    void onRecognizerException(@NonNull Throwable throwable);
}
