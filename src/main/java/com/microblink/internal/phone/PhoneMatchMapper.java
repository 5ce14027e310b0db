package com.microblink.internal.phone;

import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.OcrPhone;

/**
 * The phone number to look the store up by: the first one the OCR read.
 */
public final class PhoneMatchMapper implements Mapper<PhoneMatch, OcrPhone[]> {
    @Override public PhoneMatch transform(OcrPhone[] phones) {
        if (phones != null) {
            for (OcrPhone phone : phones) {
                if (phone != null && !StringUtils.isNullOrEmpty(phone.number)) {
                    final PhoneNumber number = new PhoneNumber().number(phone.number);
                    if (phone.countryCode > 0) {
                        number.countryCode(phone.countryCode);
                    }
                    return new PhoneMatch(number);
                }
            }
        }
        return null;
    }
}
