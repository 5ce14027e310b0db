package com.microblink.internal.merchant;

import com.microblink.core.internal.StringUtils;

/**
 * Accepts a lookup's detection only when it names a store: a detection without a merchant result
 * or with a nameless one is an invalid store, and the lookup chain moves on to its next process.
 */
public final class MerchantResultValidatorInvalidStores {

    public boolean valid(MerchantDetection detection) {
        return detection != null && detection.merchantResult != null
                && !StringUtils.isNullOrEmpty(detection.merchantResult.name);
    }
}
