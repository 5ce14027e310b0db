/*
 * Flattens a receipt's merchant detection into a map of string values for reporting. It always
 * includes the receipt id and the detected banner. It adds the merchant name and confidence and
 * the store phone when present. Each lookup source found in the MerchantStore (phone, tax id, raw
 * text, CSV, product search) adds its own keys, and so does the receipt's logo merchant. A null
 * store skips every store-backed group, and an absent source leaves its keys out.
 */
package com.microblink.internal;

import com.microblink.Receipt;
import com.microblink.core.StringType;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.merchant.dto.Merchant;
import com.microblink.internal.merchant.dto.MerchantStore;

import java.util.HashMap;
import java.util.Map;

public final class MerchantDetectionResultsMapper implements Mapper<Map<String, String>, Receipt> {
    /**
     * May be null; every store read below checks it first.
     */
    private final MerchantStore store;
    /**
     * Written as banner_id whatever sources matched.
     */
    private final int detectedBannerId;

    public MerchantDetectionResultsMapper(MerchantStore store, int detectedBannerId) {
        this.store = store;
        this.detectedBannerId = detectedBannerId;
    }

    @Override
    public Map<String, String> transform(Receipt receipt) {
        final Map<String, String> data = new HashMap<>();

        // The receipt id and banner_id are written on every call, so no result map is empty.
        data.put("blink_receipt_id", receipt.blinkReceiptId());

        data.put("banner_id", String.valueOf(detectedBannerId));

        StringType merchantName = receipt.merchantName();
        // merchant_name and merchant_confidence appear only when the receipt has a merchant name
        // object.
        if (merchantName != null) {
            data.put("merchant_name", TypeValueUtils.value(merchantName, ""));
            data.put("merchant_confidence", String.valueOf(TypeValueUtils.confidence(merchantName)));
        }

        String phone = TypeValueUtils.value(receipt.storePhone());
        // phone_number is added only for a non-empty value.
        if (!StringUtils.isNullOrEmpty(phone)) {
            data.put("phone_number", phone);
        }

        Merchant.PhoneMerchant phoneMerchant = store != null ? store.phoneMerchantValue() : null;
        if (phoneMerchant != null) {
            String merchant = phoneMerchant.getName();
            // Here and in each group below, the match name is skipped when empty, but the banner
            // is still written, so a source can appear with its banner and no name.
            if (!StringUtils.isNullOrEmpty(merchant)) {
                data.put("phone_match", merchant);
            }

            data.put("phone_banner", String.valueOf(phoneMerchant.getBannerId()));

            String source = !StringUtils.isNullOrEmpty(phoneMerchant.getYelpId()) ? "Yelp" : "DB";
            // The match source, "Yelp" when a Yelp id exists, else "DB", beside the phone number.
            data.put("phone_source", source);
        }

        Merchant.TaxIdMerchant taxIdMerchant = store != null ? store.taxIdMerchantValue() : null;
        if (taxIdMerchant != null) {
            String merchant = taxIdMerchant.getName();
            if (!StringUtils.isNullOrEmpty(merchant)) {
                data.put("tax_id_match", merchant);
            }
            data.put("tax_id_banner", String.valueOf(taxIdMerchant.getBannerId()));
        }

        Merchant.RawTextBasedLookup rawTextBasedLookup = store != null ? store.rawTextBasedLookupValue() : null;
        if (rawTextBasedLookup != null) {
            String merchant = rawTextBasedLookup.getName();
            if (!StringUtils.isNullOrEmpty(merchant)) {
                data.put("text_match", merchant);
            }
            data.put("text_banner", String.valueOf(rawTextBasedLookup.getBannerId()));
            // The confidence is stored as text through String.valueOf.
            data.put("text_confidence", String.valueOf(rawTextBasedLookup.getConfidence()));
        }

        Merchant.CSVMerchant csvMerchant = store != null ? store.csvMerchantValue() : null;
        if (csvMerchant != null) {
            String merchant = csvMerchant.getName();
            if (!StringUtils.isNullOrEmpty(merchant)) {
                data.put("csv_match", merchant);
            }
            data.put("csv_banner", String.valueOf(csvMerchant.getBannerId()));
        }

        // logo merchant does not come from store but from recognition result
        Merchant.LogoMerchant logoMerchant = receipt.logoMerchant();
        if (logoMerchant != null) {
            // These two flags are constants written only when a logo match exists; otherwise both
            // keys are absent.
            data.put("merchant_from_google", "false");
            data.put("logo_match_user_image", "true");
            String merchant = logoMerchant.getName();
            if (!StringUtils.isNullOrEmpty(merchant)) {
                data.put("logo_match", merchant);
            }
            data.put("logo_banner", String.valueOf(logoMerchant.getBannerId()));
            data.put("logo_confidence", String.valueOf(logoMerchant.getConfidence()));
        }

        // product search merchant matching
        Merchant.ProductLookupMerchant productLookupMerchant = store != null ? store.productLookupMerchantValue() : null;
        if (productLookupMerchant != null) {
            String merchant = productLookupMerchant.getName();
            if (!StringUtils.isNullOrEmpty(merchant)) {
                data.put("product_search_match", merchant);
            }
            data.put("product_search_banner", String.valueOf(productLookupMerchant.getBannerId()));
        }

        // A new HashMap is built on every call, so its key order is not defined.
        return data;
    }
}
