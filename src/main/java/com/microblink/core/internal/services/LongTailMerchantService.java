package com.microblink.core.internal.services;

/**
 * Looks a merchant up by a name guess and address; null when the lookup fails.
 */
public interface LongTailMerchantService {
    LongTailMerchantResponse merchant(LongTailMerchant tailMerchant);
}
