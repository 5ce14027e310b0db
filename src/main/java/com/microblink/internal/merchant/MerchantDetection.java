package com.microblink.internal.merchant;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * What a merchant lookup returns: the merchant it found, if any. The native engine builds it.
 */
@Keep
public class MerchantDetection {

    @Nullable
    public MerchantResult merchantResult;

    public MerchantDetection() {
    }

    public MerchantDetection(@Nullable MerchantResult merchantResult) {
        this.merchantResult = merchantResult;
    }
}
