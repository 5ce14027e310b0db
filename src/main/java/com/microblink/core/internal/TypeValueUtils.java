package com.microblink.core.internal;

import com.microblink.core.FloatType;
import com.microblink.core.IntType;
import com.microblink.core.StringType;

/**
 * Null-safe helpers for reading and building value types that carry a confidence.
 */
public final class TypeValueUtils {

    /**
     * Convenience, null-safe method that returns value of given
     * {@link StringType} or given default value if that is not set.
     *
     * @param valueType    Value type to get value from
     * @param defaultValue Default value to return if value type doesn't hold a value
     * @return {@link StringType#value()} or default value if there is no value in given {@link StringType}
     */
    public static String value(StringType valueType, String defaultValue) {
        String value = valueType != null ? valueType.value() : null;
        // An empty string counts as unset, so the default is returned for both null and "".
        return !StringUtils.isNullOrEmpty(value) ? value : defaultValue;
    }

    /**
     * Convenience method that returns value of given
     * {@link StringType} or an empty string if that is not set.
     *
     * @param valueType Value type to get value from
     * @return {@link StringType#value()} or an empty string if there is no value in given {@link StringType}
     */
    public static String value(StringType valueType) {
        // Never returns null; a missing value becomes "".
        return value(valueType, "");
    }

    /**
     * Convenience method that returns confidence value of given
     * {@link StringType} or default value if given {@link StringType} is {@code null}.
     *
     * @param valueType    Value type to get value confidence from
     * @param defaultValue Default confidence value if the value type is {@code null}
     * @return {@link StringType#confidence()} or defaultValue if given {@link StringType} is {@code null}
     */
    public static float confidence(StringType valueType, float defaultValue) {
        // Only null falls back to the default; a present type returns its own confidence, whatever
        // it is.
        return valueType != null ? valueType.confidence() : defaultValue;
    }

    /**
     * Convenience method that returns confidence value of given
     * {@link StringType} or default value (set to {@code -1.f} if given {@link StringType} is {@code null}.
     *
     * @param valueType Value type to get value confidence from
     * @return {@link StringType#confidence()} or defaultValue if given {@link StringType} is {@code null}
     */
    public static float confidence(StringType valueType) {
        // -1 marks "no value at all" and sits outside the normal confidence range used by these
        // mappers (0 to 100).
        return confidence(valueType, -1.f);
    }

    /**
     * Returns {@link StringType} holding given value and confidence.
     *
     * @param value      value to hold
     * @param confidence confidence of that value
     * @return {@link StringType} holding given value with given confidence
     */
    public static StringType valueOf(String value, float confidence) {
        return new StringType(value, confidence);
    }

    /**
     * Returns {@link StringType} holding given value and with
     * confidence set to {@code 0.f}.
     *
     * @param value value to hold
     * @return {@link StringType} holding given value with given confidence
     */
    public static StringType valueOf(String value) {
        // Confidence 0 means the value is held but not vouched for; mappers that read service data
        // pass 100 instead.
        return valueOf(value, 0.f);
    }

    /**
     * Convenience, null-safe method that returns value of given
     * {@link IntType} or given default value if that is not set.
     *
     * @param valueType    Value type to get value from
     * @param defaultValue Default value to return if value type doesn't hold a value
     * @return {@link IntType#value()} or default value if there is no value in given {@link IntType}
     */
    public static int value(IntType valueType, int defaultValue) {
        // Unlike the string form, a present IntType is returned as is; only null gives the
        // default.
        return valueType != null ? valueType.value() : defaultValue;
    }

    /**
     * Convenience method that returns value of given
     * {@link IntType} or {@code 0} if that is not set.
     *
     * @param valueType Value type to get value from
     * @return {@link IntType#value()} or default value if there is no value in given {@link IntType}
     */
    public static int value(IntType valueType) {
        // A null type reads as 0, which cannot be told apart from a real zero.
        return value(valueType, 0);
    }

    /**
     * Convenience method that returns confidence value of given
     * {@link IntType} or default value if given {@link IntType} is {@code null}.
     *
     * @param valueType    Value type to get value confidence from
     * @param defaultValue Default confidence value if the value type is {@code null}
     * @return {@link IntType#confidence()} or defaultValue if given {@link IntType} is {@code null}
     */
    public static float confidence(IntType valueType, float defaultValue) {
        return valueType != null ? valueType.confidence() : defaultValue;
    }

    /**
     * Convenience method that returns confidence value of given
     * {@link IntType} or default value (set to {@code -1.f} if given {@link IntType} is {@code null}.
     *
     * @param valueType Value type to get value confidence from
     * @return {@link IntType#confidence()} or defaultValue if given {@link IntType} is {@code null}
     */
    public static float confidence(IntType valueType) {
        return confidence(valueType, -1.f);
    }

    /**
     * Returns {@link IntType} holding given value and confidence.
     *
     * @param value      value to hold
     * @param confidence confidence of that value
     * @return {@link IntType} holding given value with given confidence
     */
    public static IntType valueOf(int value, float confidence) {
        return new IntType(value, confidence);
    }

    /**
     * Convenience, null-safe method that returns value of given
     * {@link FloatType} or given default value if that is not set.
     *
     * @param valueType    Value type to get value from
     * @param defaultValue Default value to return if value type doesn't hold a value
     * @return {@link FloatType#value()} or default value if there is no value in given {@link FloatType}
     */
    public static float value(FloatType valueType, float defaultValue) {
        // Only a null type gives the default; a value stored as 0 is returned as 0.
        return valueType != null ? valueType.value() : defaultValue;
    }

    /**
     * Convenience method that returns value of given
     * {@link FloatType} or {@code 0} if that is not set.
     *
     * @param valueType Value type to get value from
     * @return {@link FloatType#value()} or default value if there is no value in given {@link FloatType}
     */
    public static float value(final FloatType valueType) {
        // A null type reads as 0; PricingUtils.valid then treats it as a valid price.
        return value(valueType, 0.f);
    }

    /**
     * Convenience method that returns confidence value of given
     * {@link FloatType} or default value if given {@link FloatType} is {@code null}.
     *
     * @param valueType    Value type to get value confidence from
     * @param defaultValue Default confidence value if the value type is {@code null}
     * @return {@link FloatType#confidence()} or defaultValue if given {@link FloatType} is {@code null}
     */
    public static float confidence(FloatType valueType, float defaultValue) {
        return valueType != null ? valueType.confidence() : defaultValue;
    }

    /**
     * Convenience method that returns confidence value of given
     * {@link FloatType} or default value (set to {@code -1.f} if given {@link FloatType} is {@code null}.
     *
     * @param valueType Value type to get value confidence from
     * @return {@link FloatType#confidence()} or defaultValue if given {@link FloatType} is {@code null}
     */
    public static float confidence(FloatType valueType) {
        return confidence(valueType, -1.f);
    }

    /**
     * Returns {@link FloatType} holding given value and confidence.
     *
     * @param value      value to hold
     * @param confidence confidence of that value
     * @return {@link FloatType} holding given value with given confidence
     */
    public static FloatType valueOf(final float value, final float confidence) {
        return new FloatType(value, confidence);
    }
}
