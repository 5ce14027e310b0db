package com.microblink.internal.phone;

/**
 * Formats a phone number the way one lookup service expects it; null when there is none.
 */
public interface PhoneNumberFormatter {
    String format(PhoneNumber phoneNumber);
}
