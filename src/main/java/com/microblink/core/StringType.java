package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.core.internal.StringUtils;

import java.util.Objects;

@Keep
final public class StringType implements Parcelable {

    private final String value;

    /**
     * Defaults to 100 when the one-argument constructor is used, as in FloatType.
     */
    private float confidence = 100;

    public static final Creator<StringType> CREATOR = new Creator<StringType>() {
        @Override
        public StringType createFromParcel(Parcel in) {
            return new StringType(in);
        }

        @Override
        public StringType[] newArray(int size) {
            return new StringType[size];
        }
    };

    public StringType(@Nullable String value) {
        this.value = value;
    }

    public StringType(@Nullable String value, float confidence) {
        this.value = value;
        this.confidence = confidence;
    }

    public StringType(Parcel in) {
        confidence = in.readFloat();
        value = in.readString();
    }

    public float confidence() {
        return confidence;
    }

    /**
     * True when the value is neither null nor empty.
     */
    public boolean has() {
        return !StringUtils.isNullOrEmpty(value);
    }

    @Nullable
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringType that = (StringType) o;
        return Float.compare(that.confidence, confidence) == 0 && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, confidence);
    }

    @Override
    public String toString() {
        return "StringType{" + "confidence=" + confidence + ", value='" + value + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(confidence);
        parcel.writeString(value);
    }
}
