/*
 * Returns the merchant found by the tax-match coordinators, or null when none were given, so
 * callers must handle a null result.
 */
package com.microblink.internal.merchant;

public final class TaxMatchResultHandler implements MerchantHandler {
  private final MerchantResultCoordinators<TaxMatch> coordinators;

  public TaxMatchResultHandler(final MerchantResultCoordinators<TaxMatch> coordinators) {
    this.coordinators = coordinators;
  }

  @Override public MerchantResult merchant() {
    if (coordinators != null) {
      return coordinators.foundMerchant();
    }
    return null;
  }
}
