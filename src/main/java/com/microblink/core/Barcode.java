/*
 * Immutable barcode value made of text and a BarcodeType, built through Builder and passed between
 * Android components as a Parcelable. The parcel layout is two strings, text then type name.
 * writeToParcel writes Unknown for a null type, and the Parcel constructor maps a null or empty
 * name back to Unknown, so an unparcelled barcode never has a null type.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.core.internal.StringUtils;

import java.util.Objects;

@Keep
public class Barcode implements Parcelable {

    /**
     * @see #text()
     */
    private final String text;
    /**
     * @see #type()
     */
    private final BarcodeType type;

    /**
     * Builder values are copied as they are without checks, so text and type may both be null
     * here.
     */
    public Barcode(Builder builder) {
        text = builder.text;
        type = builder.type;
    }

    public Barcode(Parcel in) {
        text = in.readString();
        String barcodeTypeStr = in.readString();
        if (barcodeTypeStr == null || StringUtils.isNullOrEmpty(barcodeTypeStr)) {
            type = BarcodeType.Unknown;
        } else {
            // valueOf throws IllegalArgumentException for a name that is not a BarcodeType
            // constant.
            type = BarcodeType.valueOf(barcodeTypeStr);
        }
    }

    @Keep
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Android uses CREATOR to rebuild Barcode instances and arrays from a Parcel.
     */
    public static final Creator<Barcode> CREATOR = new Creator<Barcode>() {
        @Override
        public Barcode createFromParcel(Parcel in) {
            return new Barcode(in);
        }

        @Override
        public Barcode[] newArray(int size) {
            return new Barcode[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Both text and type must match. A barcode built with a null type therefore does not equal
        // its own unparcelled copy, whose type became Unknown.
        if (o == null || getClass() != o.getClass()) return false;
        Barcode barcode = (Barcode) o;
        return Objects.equals(text, barcode.text) &&
                type == barcode.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, type);
    }

    /**
     * The value (string contents) that's encoded in the barcode.
     *
     * @return the value (string contents) that's encoded in the barcode.
     */
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "Barcode{" +
                "text='" + text + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * The type of the barcode.
     *
     * @return the type of the barcode.
     */
    public BarcodeType type() {
        return type;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes text first and then the type name, the same order the Parcel constructor reads
        // them.
        parcel.writeString(text);
        if (type != null) {
            parcel.writeString(type.name());
        } else {
            parcel.writeString(BarcodeType.Unknown.name());
        }
    }

    @Keep
    public static class Builder {

        private String text;
        private BarcodeType type;

        /**
         * Each call returns a new Barcode with the builder's current values, so one builder can
         * produce several barcodes.
         */
        public Barcode build() {
            return new Barcode(this);

        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "text='" + text + '\'' +
                    ", type=" + type +
                    '}';
        }

        public Builder type(BarcodeType type) {
            this.type = type;
            return this;
        }
    }
}
