package com.microblink.internal;

import com.microblink.core.StringType;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;

/**
 * The receipt's store phone: the first phone number the OCR read, with its confidence.
 */
public final class OcrPhoneMapper implements Mapper<StringType, OcrPhone[]> {
    @Override public StringType transform(OcrPhone[] phones) {
        if (phones != null) {
            for (OcrPhone phone : phones) {
                if (phone != null && !StringUtils.isNullOrEmpty(phone.number)) {
                    return new StringType(phone.number, phone.confidence);
                }
            }
        }
        return null;
    }
}
