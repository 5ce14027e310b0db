/*
 * Turns a PhoneNumber into a lookup string by removing every parenthesis and hyphen. It returns
 * null for a null PhoneNumber, for a null or empty number, or when an exception occurs.
 */
package com.microblink.internal.services.lookup;

import com.microblink.core.internal.StringUtils;
import com.microblink.internal.phone.PhoneNumber;
import com.microblink.internal.phone.PhoneNumberFormatter;
import com.microblink.logcat.LogcatManager;

final public class BlinkPhoneNumberFormatter implements PhoneNumberFormatter {

    @Override
    public String format(PhoneNumber phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        final String number = phoneNumber.number();
        try {
            // Spaces and all other characters stay, so "(555) 123-4567" becomes "555 1234567".
            return StringUtils.isNullOrEmpty(number) ? null : number.replaceAll("[()-]", "");
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return null;
        }
    }

}
