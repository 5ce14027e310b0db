/*
 * Price checks against the parser's invalid-price marker, comparing floats within a 0.001
 * tolerance instead of testing exact equality.
 */
package com.microblink.core.internal;

import com.microblink.core.FloatType;

public final class PricingUtils {

    /**
     * Magic number that denotes invalid price returned from parser.
     */
    public static final float PARSER_MAGIC_NUMBER_INVALID_PRICE = -31000.0f;

    public PricingUtils() {
        throw new InstantiationError("PriceUtils should not init!");
    }

    public static boolean valid(final FloatType valueType) {
        // A null FloatType reads as 0 through TypeValueUtils.value and so counts as valid.
        return valid(TypeValueUtils.value(valueType));
    }

    public static float valueOrDefault(final float value, float defaultValue) {
        // Values within 0.001 of zero count as unset: 0.0005 returns the default, while 0.002
        // returns itself.
        return Math.abs(value) > 0.001 ? value : defaultValue;
    }

    public static boolean valid(float price) {
        return Math.abs(price - PARSER_MAGIC_NUMBER_INVALID_PRICE) > 0.001;
    }
}
