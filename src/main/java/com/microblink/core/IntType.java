/*
 * Parcelable int value paired with a float confidence. Equality, hashing and the parcel layout all
 * cover both fields, in the order confidence then value.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigDecimal;

@Keep
final public class IntType implements Parcelable {

    private final int value;
    /**
     * Defaults to 100 when the one-argument constructor is used. Nothing checks its range.
     */
    private float confidence = 100;

    public static final Creator<IntType> CREATOR = new Creator<IntType>() {
        @Override
        public IntType createFromParcel(Parcel in) {
            return new IntType(in);
        }

        @Override
        public IntType[] newArray(int size) {
            return new IntType[size];
        }
    };

    public IntType(int value) {
        this.value = value;
    }

    public IntType(int value, float confidence) {
        this.value = value;
        this.confidence = confidence;
    }

    /**
     * Reads the confidence float and then the int, matching writeToParcel. Swapping the order
     * would misread both fields.
     */
    public IntType(Parcel in) {
        confidence = in.readFloat();
        value = in.readInt();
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntType intType = (IntType) o;
        // Equal values with different confidence are unequal; IntType(5) does not equal IntType(5,
        // 90f), because their confidences are 100 and 90.
        return Float.compare(intType.confidence, confidence) == 0 &&
                value == intType.value;
    }

    @Override
    public int hashCode() {
        int result = (confidence != +0.0f ? Float.floatToIntBits(confidence) : 0);
        // The confidence hash is multiplied by 31 and the raw int is added. int arithmetic wraps
        // on overflow, which only changes the hash value.
        result = 31 * result + value;
        return result;
    }

    public BigDecimal toBigDecimal() {
        // valueOf(long) gives an exact value with scale 0, so 42 becomes 42 with no fractional
        // digits.
        return BigDecimal.valueOf(value);
    }

    @Override
    public String toString() {
        return "IntType{" +
                "confidence=" + confidence +
                ", value=" + value +
                '}';
    }

    public int value() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(confidence);
        parcel.writeInt(value);
    }
}
