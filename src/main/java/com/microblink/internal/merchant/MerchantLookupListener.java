package com.microblink.internal.merchant;

import com.microblink.internal.merchant.dto.Merchant;

/**
 * Told the winning merchant once every merchant lookup of a scan has completed.
 */
public interface MerchantLookupListener {
    void onMerchantFound(Merchant.MatchTypeWinner winner);
}
