/*
 * Parcelable float value paired with a confidence. Rounding helpers pass the value to
 * Precision.round with a scale and an optional RoundingMode, and toBigDecimal converts it.
 * Equality, hashing and the parcel layout all cover both confidence and value.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Keep
final public class FloatType implements Parcelable {

    private final float value;

    /**
     * Defaults to 100 when the one-argument constructor is used. No range is enforced, so any
     * float can be stored.
     */
    private float confidence = 100;

    public static final Creator<FloatType> CREATOR = new Creator<FloatType>() {
        @Override
        public FloatType createFromParcel(Parcel in) {
            return new FloatType(in);
        }

        @Override
        public FloatType[] newArray(int size) {
            return new FloatType[size];
        }
    };

    public FloatType(float value) {
        this.value = value;
    }

    public FloatType(float value, float conf) {
        this.value = value;
        this.confidence = conf;
    }

    /**
     * Reads confidence before value, the same order writeToParcel writes them.
     */
    public FloatType(Parcel in) {
        confidence = in.readFloat();
        value = in.readFloat();
    }

    /**
     * Returns the confidence (probability) of this value being the correct type value.
     * <p>
     * Confidence equal to 100 means 100% confidence that the value is correct.
     *
     * @return Confidence up to 100% (inclusive)
     */
    public float confidence() {
        return confidence;
    }

    /**
     * Rounds to two decimal places.
     */
    public double decimal() {
        return Precision.round(value, 2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FloatType floatType = (FloatType) o;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike ==.
        // The same value with a different confidence is unequal.
        return Float.compare(floatType.confidence, confidence) == 0 &&
                Float.compare(floatType.value, value) == 0;
    }

    @Override
    public int hashCode() {
        // -0.0f != +0.0f is false, so both zeros hash to 0. That still keeps equal objects hashing
        // alike.
        int result = (confidence != +0.0f ? Float.floatToIntBits(confidence) : 0);
        result = 31 * result + (value != +0.0f ? Float.floatToIntBits(value) : 0);
        return result;
    }

    public BigDecimal toBigDecimal() {
        // BigDecimal.valueOf takes a double, so the float is widened first and keeps its binary
        // error; 0.1f becomes 0.10000000149011612.
        return BigDecimal.valueOf(value);
    }

    @Override
    public String toString() {
        return "FloatType{" +
                "confidence=" + confidence +
                ", value=" + value +
                '}';
    }

    public float value() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(confidence);
        parcel.writeFloat(value);
    }

    public double decimal(int scale) {
        return Precision.round(value, scale);
    }

    public double decimal(int scale, RoundingMode mode) {
        return Precision.round(value, scale, mode);
    }
}
