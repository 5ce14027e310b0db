package com.microblink.internal.logo;

import android.graphics.Bitmap;

import com.microblink.LegacyMerchantManager;
import com.microblink.core.StringType;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.LogoResult;
import com.microblink.internal.Sdk;

import java.util.List;

/**
 * Logo detection on a receipt bitmap (native engine), and the merchant list's banner id, friendly
 * name and channel for a detected logo's merchant name.
 */
public final class LogoRepository {

    private final Sdk sdk;
    private final LegacyMerchantManager merchants = LegacyMerchantManager.getInstance();

    public LogoRepository(Sdk sdk) {
        this.sdk = sdk;
    }

    /** The best scoring logo found on the bitmap, or null when none. */
    public LogoResult detection(Bitmap bitmap) {
        final List<LogoResult> results = sdk.logoDetection(bitmap);
        LogoResult best = null;
        if (results != null) {
            for (LogoResult result : results) {
                if (result != null && (best == null || result.score > best.score)) {
                    best = result;
                }
            }
        }
        return best;
    }

    public int bannerId(StringType merchant) {
        return merchants.bannerId(TypeValueUtils.value(merchant));
    }

    public StringType friendlyName(StringType merchant) {
        return TypeValueUtils.valueOf(merchants.friendlyName(TypeValueUtils.value(merchant)), TypeValueUtils.confidence(merchant));
    }

    public StringType channel(StringType merchant) {
        return TypeValueUtils.valueOf(merchants.channel(TypeValueUtils.value(merchant)), TypeValueUtils.confidence(merchant));
    }
}
