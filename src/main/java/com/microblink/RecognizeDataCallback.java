package com.microblink;

import androidx.annotation.NonNull;

import com.microblink.logcat.LogcatManager;

/**
 * Told what the recognizer makes of one frame: its blur score, the processing state, the result,
 * or the failure (logged unless the receiver handles it).
 */
public interface RecognizeDataCallback {

    void onBlurScoreChange(int blurScore);

    void onProcessStateChanged(int state);

    void onRecognizerResult(@NonNull RecognizerResult result);

    default void onRecognizerException(@NonNull Throwable throwable) {
        LogcatManager.event().exception(() -> throwable);
    }
}
