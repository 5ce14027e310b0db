/*
 * Parcelable value that pairs one product index with its list of product group names. It is built
 * through a small chained Builder and restored from a parcel by the CREATOR. writeToParcel writes
 * the index and then the string list, and the Parcel constructor reads them back in that order.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class QualifiedProduct implements Parcelable {

    private final int productIndex;
    private final List<String> productGroups;

    /**
     * Keeps the builder's list reference as given, so later changes to that list show through
     * productGroups(); without a productGroups call the field is null.
     */
    public QualifiedProduct(Builder builder) {
        productIndex = builder.productIndex;
        productGroups = builder.productGroups;
    }

    public List<String> productGroups() {
        return productGroups;
    }

    public int productIndex() {
        return productIndex;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public QualifiedProduct(Parcel in) {
        productIndex = in.readInt();
        productGroups = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productIndex);
        dest.writeStringList(productGroups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QualifiedProduct> CREATOR = new Creator<QualifiedProduct>() {
        @Override
        public QualifiedProduct createFromParcel(Parcel in) {
            return new QualifiedProduct(in);
        }

        @Override
        public QualifiedProduct[] newArray(int size) {
            return new QualifiedProduct[size];
        }
    };

    @Override
    public String toString() {
        return "QualifiedProduct{" +
                "productIndex=" + productIndex +
                ", productGroups=" + productGroups +
                '}';
    }

    @Keep
    public static final class Builder {

        /**
         * Defaults to 0 when productIndex is never set, so index 0 and an unset index look the
         * same.
         */
        private int productIndex;
        private List<String> productGroups;

        public Builder productIndex(int productIndex) {
            this.productIndex = productIndex;
            return this;
        }

        public Builder productGroups(List<String> productGroups) {
            this.productGroups = productGroups;
            return this;
        }

        /**
         * Each call makes a new product from the current builder state; products built from one
         * builder share the same group list object.
         */
        public QualifiedProduct build() {
            return new QualifiedProduct(this);
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "productIndex=" + productIndex +
                    ", productGroups=" + productGroups +
                    '}';
        }
    }
}
