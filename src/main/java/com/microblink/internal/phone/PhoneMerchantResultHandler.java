/*
 * Exposes the merchant chosen by the phone-match coordinators through the MerchantHandler
 * interface. It returns null when built with null coordinators and otherwise passes on whatever
 * foundMerchant() reports.
 */
package com.microblink.internal.phone;

import com.microblink.internal.merchant.MerchantHandler;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.merchant.MerchantResultCoordinators;

public final class PhoneMerchantResultHandler implements MerchantHandler {
  private MerchantResultCoordinators<PhoneMatch> coordinators;

  public PhoneMerchantResultHandler(MerchantResultCoordinators<PhoneMatch> coordinators) {
    this.coordinators = coordinators;
  }

  @Override public MerchantResult merchant() {
    if (coordinators != null) {
      return coordinators.foundMerchant();
    }

    return null;
  }
}
