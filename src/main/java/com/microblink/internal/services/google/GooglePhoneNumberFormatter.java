package com.microblink.internal.services.google;

import com.microblink.core.internal.StringUtils;
import com.microblink.internal.phone.PhoneNumber;
import com.microblink.internal.phone.PhoneNumberFormatter;
import com.microblink.logcat.LogcatManager;

/**
 * Formats a number as "+" plus the country code plus the local number. For example, code "1" and
 * "555-123-4567" become "+1555 123 4567".
 */
public final class GooglePhoneNumberFormatter implements PhoneNumberFormatter {

    @Override
    /*
        Turns dashes into spaces, strips parentheses and prefixes
        the number with "+" and its country code
    */
    public String format(PhoneNumber number) {
        // Stays null when the number or its digits are null or empty.
        String phone = null;

        if (number != null) {
            String service = number.number();

            if (!StringUtils.isNullOrEmpty(service)) {
                try {
                    service = service.replace("-", " ");
                    service = service.replace("(", "");
                    service = service.replace(")", "");

                    String countryCode = String.valueOf(number.countryCode());

                    // No separator is put between the country code and the number.
                    countryCode = "+" + countryCode;
                    phone = countryCode + service;

                } catch (Exception exception) {
                    LogcatManager.event().exception(() -> exception);
                }
            }
        }

        return phone;
    }
}
