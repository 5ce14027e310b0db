/*
 * Hands out the wrapped MerchantResult only when it is non-null and has a non-empty name and
 * source, and returns null otherwise.
 */
package com.microblink;

import com.microblink.core.internal.StringUtils;
import com.microblink.internal.merchant.MerchantHandler;
import com.microblink.internal.merchant.MerchantResult;

final class LinuxMerchantResultHandler implements MerchantHandler {

    private final MerchantResult merchantResult;

    public LinuxMerchantResultHandler(MerchantResult merchantResult) {
        this.merchantResult = merchantResult;
    }

    @Override
    public MerchantResult merchant() {
        if (merchantResult != null
                && !StringUtils.isNullOrEmpty(merchantResult.name)
                && !StringUtils.isNullOrEmpty(merchantResult.source)) {
            return merchantResult;
        } else {
            return null;
        }
    }

}
