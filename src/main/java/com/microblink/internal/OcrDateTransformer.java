package com.microblink.internal;

import com.microblink.OcrResult;
import com.microblink.core.DateTime;
import com.microblink.core.StringType;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.StringUtils;

/**
 * The purchase date and time the OCR read; null when it read no date.
 */
public final class OcrDateTransformer {
    public DateTime transform(OcrResult result) {
        if (result == null || StringUtils.isNullOrEmpty(result.date)) {
            return null;
        }
        return new DateTime()
                .date(new StringType(result.date, result.dateConfidence))
                .time(StringUtils.isNullOrEmpty(result.time) ? null : new StringType(result.time, result.timeConfidence))
                .dateTime(DateUtils.datePlusTime(result.date, result.time));
    }
}
