package com.microblink.internal.services.summary;

import android.content.Context;

import com.microblink.ScanOptions;
import com.microblink.core.ScanResults;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.merchant.dto.Merchant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a finished scan reports about itself: its results, merchant detection, products still
 * pending lookup, duplicates, promotions and timing.
 */
public final class SummaryModel {
    private final Context context;
    private final ScanOptions options;
    private final ScanResults results;
    private int bannerId;
    private boolean fraudulent;
    private Boolean pvpCallSucceeded;
    private int productsPendingLookup;
    private Map<String, String> merchantDetectionResults;
    private List<OcrProduct> ocrProducts;
    private Merchant.MatchTypeWinner merchant;
    private List<?> duplicates;
    private List<?> qualifiedPromotions;
    private SummaryStats stats;

    public SummaryModel(Context context, ScanOptions options, ScanResults results) {
        this.context = context;
        this.options = options;
        this.results = results;
    }

    public SummaryModel bannerId(int bannerId) { this.bannerId = bannerId; return this; }

    public SummaryModel fraudulent(boolean fraudulent) { this.fraudulent = fraudulent; return this; }

    public SummaryModel pvpCallSucceeded(Boolean succeeded) { this.pvpCallSucceeded = succeeded; return this; }

    public SummaryModel productsPendingLookup(int pending) { this.productsPendingLookup = pending; return this; }

    public SummaryModel merchantDetectionResults(Map<String, String> results) { this.merchantDetectionResults = results; return this; }

    public SummaryModel ocrProducts(List<OcrProduct> products) { this.ocrProducts = products; return this; }

    public SummaryModel merchant(Merchant.MatchTypeWinner merchant) { this.merchant = merchant; return this; }

    public SummaryModel duplicates(List<?> duplicates) { this.duplicates = duplicates; return this; }

    public SummaryModel qualifiedPromotions(List<?> promotions) { this.qualifiedPromotions = promotions; return this; }

    public SummaryModel stats(SummaryStats stats) { this.stats = stats; return this; }

    public Context context() {
        return context;
    }

    /** The summary as the form fields sent to the server. */
    public Map<String, String> fields() {
        final Map<String, String> fields = new HashMap<>();
        if (merchantDetectionResults != null) {
            fields.putAll(merchantDetectionResults);
        }
        if (results != null) {
            fields.put("blink_receipt_id", String.valueOf(results.blinkReceiptId()));
            fields.put("total", String.valueOf(TypeValueUtils.value(results.total())));
            fields.put("product_count", String.valueOf(results.products() != null ? results.products().size() : 0));
        }
        fields.put("banner_id", String.valueOf(bannerId));
        fields.put("fraudulent", String.valueOf(fraudulent));
        if (pvpCallSucceeded != null) {
            fields.put("pvp_call_succeeded", String.valueOf(pvpCallSucceeded));
        }
        fields.put("products_pending_lookup", String.valueOf(productsPendingLookup));
        fields.put("ocr_product_count", String.valueOf(ocrProducts != null ? ocrProducts.size() : 0));
        if (merchant != null) {
            fields.put("merchant_winner", merchant.getName());
            fields.put("merchant_source", String.valueOf(merchant.getSource()));
        }
        fields.put("duplicate_count", String.valueOf(duplicates != null ? duplicates.size() : 0));
        fields.put("qualified_promotion_count", String.valueOf(qualifiedPromotions != null ? qualifiedPromotions.size() : 0));
        if (stats != null) {
            fields.put("duration_ms", String.valueOf(stats.duration()));
        }
        if (options != null) {
            fields.put("country_code", String.valueOf(options.countryCode()));
        }
        return fields;
    }
}
