package com.microblink.core;

import androidx.annotation.Keep;

/**
 * Told how BlinkReceiptSdk.initialize ended.
 */
@Keep
public interface InitializeCallback {

    void onComplete();

    void onException(Throwable throwable);
}
