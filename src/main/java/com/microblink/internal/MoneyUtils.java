package com.microblink.internal;

import com.microblink.core.FloatType;

/**
 * Money checks on OCR amounts.
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    /** True for an amount that was read and is not zero. */
    public static boolean nonZero(FloatType amount) {
        return amount != null && amount.value() != 0f && amount.value() != -31000f && !Float.isNaN(amount.value());
    }
}
