package com.microblink.internal.merchant;

import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The merchant detection results a scan summary reports: those with a value.
 */
public final class MerchantSummaryMapper implements Mapper<Map<String, String>, Map<String, String>> {
    @Override public Map<String, String> transform(Map<String, String> results) {
        final Map<String, String> summary = new HashMap<>();
        if (results != null) {
            for (Map.Entry<String, String> entry : results.entrySet()) {
                if (!StringUtils.isNullOrEmpty(entry.getValue())) {
                    summary.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return summary;
    }
}
