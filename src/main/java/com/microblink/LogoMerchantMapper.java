/*
 * Converts a logo-detection result into a MerchantResult by looking up the detected merchant text,
 * paired with its score, in a LogoRepository. It returns null when no friendly name is found or
 * when any step throws.
 */
package com.microblink;

import com.microblink.core.StringType;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.LogoResult;
import com.microblink.internal.logo.LogoRepository;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

public final class LogoMerchantMapper implements Mapper<MerchantResult, LogoResult> {

    private final LogoRepository repository;

    public LogoMerchantMapper(LogoRepository repository) {
        Objects.requireNonNull(repository);
        this.repository = repository;
    }

    @Override
    public MerchantResult transform(LogoResult result) {
        try {
            // Both lookups below receive the merchant text together with its score.
            final StringType stringType = new StringType(result.merchant, result.score);
            final int bannerId = repository.bannerId(stringType);
            final String name = TypeValueUtils.value(repository.friendlyName(stringType));
            final String channel = TypeValueUtils.value(repository.channel(stringType));
            // Only the friendly name is required. Banner id and channel are copied as returned,
            // and the confidence is the logo score.
            if (!StringUtils.isNullOrEmpty(name)) {
                MerchantResult merchantResult = new MerchantResult();
                merchantResult.source = "LOGO";
                merchantResult.bannerId = bannerId;
                merchantResult.name = name;
                merchantResult.confidence = result.score;
                merchantResult.channel = channel;
                return merchantResult;
            }
        } catch (Exception e) {
            LogcatManager
                    .event()
                    .exception(() -> e);
        }
        return null;
    }

}
