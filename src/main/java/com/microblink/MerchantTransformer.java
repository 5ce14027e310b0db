/*
 * Copies the fields of a winning merchant match into a Receipt, one setter per field. Null or
 * empty values are skipped, so the receipt keeps what it already had for those fields. Every
 * transform call changes the one receipt given to the constructor. After the winner's name is
 * stored, a logo merchant already on the receipt may replace it, so that check must stay last.
 */
package com.microblink;

import com.microblink.core.internal.StringUtils;
import com.microblink.internal.merchant.dto.Merchant;
import com.microblink.internal.merchant.dto.MerchantAddress;

import java.util.Locale;

import static com.microblink.core.internal.TypeValueUtils.valueOf;

/**
 * Transforms Merchant into Receipt
 *
 */
final class MerchantTransformer {

    private final Receipt receipt;

    public MerchantTransformer(Receipt receipt) {
        this.receipt = receipt;
    }

    public void transform(Merchant.MatchTypeWinner winner) {

        if (!StringUtils.isNullOrEmpty(winner.getZipCode())) {
            receipt.storeZip(valueOf(winner.getZipCode()));
        }

        MerchantAddress merchantAddress = winner.getAddress();
        if (merchantAddress != null) {
            if (!StringUtils.isNullOrEmpty(merchantAddress.getStreet()))
                receipt.storeAddress(valueOf(merchantAddress.getStreet()));
            if (!StringUtils.isNullOrEmpty(merchantAddress.getCity()))
                receipt.storeCity(valueOf(merchantAddress.getCity()));
            if (!StringUtils.isNullOrEmpty(merchantAddress.getState()))
                receipt.storeState(valueOf(merchantAddress.getState()));
            if (!StringUtils.isNullOrEmpty(merchantAddress.getCountry()))
                receipt.storeCountry(valueOf(merchantAddress.getCountry()));
        }

        if (!StringUtils.isNullOrEmpty(winner.getYelpId())) {
            receipt.yelpId(winner.getYelpId());
        }

        if (!StringUtils.isNullOrEmpty(winner.getGooglePlaceId())) {
            receipt.googlePlaceId(winner.getGooglePlaceId());
        }

        if (!StringUtils.isNullOrEmpty(winner.getMallName())) {
            receipt.mallName(valueOf(winner.getMallName()));
        }

        Integer storeNumber = winner.getStoreNumber();
        // Both null and 0 skip the store number. Locale.US gives plain ASCII digits, so 42 becomes
        // "42" on any device locale.
        if (storeNumber != null && storeNumber != 0) {
            receipt.storeNumber(valueOf(String.format(Locale.US, "%d", storeNumber)));
        }

        if (!StringUtils.isNullOrEmpty(winner.getChannel())) {
            receipt.channel(valueOf(winner.getChannel(), winner.getChannelConfidence()));
        }

        // Unlike the other fields, the source is written on every call, as the enum constant's
        // name.
        receipt.merchantSource(winner.getSource().name());

        if (!StringUtils.isNullOrEmpty(winner.getName())) {
            // The winner's name is stored with a fixed confidence of 100.
            receipt.merchantName(valueOf(winner.getName(), 100.0f));
        }

        // A banner id of -1 leaves the receipt's detected banner id untouched.
        if (winner.getBannerId() != -1) {
            receipt.detectedBannerId(winner.getBannerId());
        }

        Merchant.LogoMerchant discoverMerchant = receipt.logoMerchant();
        String merchantMatchNameIfFuel = winner.getMerchantMatchNameIfFuel();

        // A usable fuel match blocks the logo override. Example: with logo confidence 0.8 and name
        // "A", a fuel banner id of 7 plus a non-empty fuel name keeps the winner's name. A fuel
        // banner id of -1 stores "A" with confidence 0.8. A confidence of exactly 0.5 never
        // overrides.
        boolean useMatchNameIfFuel = winner.getMerchantMatchBannerIdFuel() != -1 && !StringUtils.isNullOrEmpty(merchantMatchNameIfFuel);
        if (discoverMerchant != null && !useMatchNameIfFuel) {
            Float discoverMerchantConfidence = discoverMerchant.getConfidence();
            // A confident logo match overrides the merchant name
            if (discoverMerchantConfidence != null &&
                    discoverMerchantConfidence > 0.5)
            {
                String merchantNameDiscover = discoverMerchant.getName();
                if (!StringUtils.isNullOrEmpty(merchantNameDiscover)) {
                    receipt.merchantName(valueOf(merchantNameDiscover, discoverMerchantConfidence));
                }
            }
        }
    }
}
