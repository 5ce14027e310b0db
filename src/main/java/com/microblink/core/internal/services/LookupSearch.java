/*
 * An immutable lookup request made of a description, product number, line number, unit and full
 * price, sub-product descriptions, prefix and postfix text, two confidences and a weight flag, put
 * together through the nested Builder. The builder collects values with chained setters, and
 * build() passes the builder itself to the constructor, which reads each value out through the
 * builder's static getters. The fields are public final, so readers can use them directly or
 * through the accessor methods.
 */
package com.microblink.core.internal.services;

import java.util.List;

public final class LookupSearch {
    public final String description;
    public final String productNumber;
    public final int line;
    /**
     * The two prices are boxed Floats, so null can mean "not given" as distinct from a price of 0.
     */
    public final Float unitPrice;
    public final Float fullPrice;
    /**
     * This is the same list instance that was handed to the builder; later changes to that list
     * show through here.
     */
    public final List<String> subProductsRsd;
    public final String rsdPrefix;
    public final String rsdPostfix;
    /**
     * The confidences are primitives and are 0 when the builder never set them, so 0 can't tell
     * "unset" apart from zero confidence.
     */
    public final float rsdConfidence;
    public final float rpnConfidence;
    public final boolean hasWeight;

    /**
     * Takes each builder value at construction time, so later setter calls on the builder don't
     * change this instance, except through the shared list. A null builder throws
     * NullPointerException at the first getter.
     */
    public LookupSearch(Builder builder) {
        description = Builder.getDescription(builder);
        productNumber = Builder.getProductNumber(builder);
        line = Builder.getLine(builder);
        unitPrice = Builder.getUnitPrice(builder);
        fullPrice = Builder.getFullPrice(builder);
        subProductsRsd = Builder.getSubProductsRsd(builder);
        rsdPrefix = Builder.getRsdPrefix(builder);
        rsdPostfix = Builder.getRsdPostfix(builder);
        rsdConfidence = Builder.getRsdConfidence(builder);
        rpnConfidence = Builder.getRpnConfidence(builder);
        hasWeight = Builder.getHasWeight(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String description() {
        return description;
    }

    public Float fullPrice() {
        return fullPrice;
    }

    public boolean hasWeight() {
        return hasWeight;
    }

    public int line() {
        return line;
    }

    public String productNumber() {
        return productNumber;
    }

    public float rpnConfidence() {
        return rpnConfidence;
    }

    public float rsdConfidence() {
        return rsdConfidence;
    }

    public String rsdPostfix() {
        return rsdPostfix;
    }

    public String rsdPrefix() {
        return rsdPrefix;
    }

    public List<String> subProductsRsd() {
        return subProductsRsd;
    }

    @Override
    public String toString() {
        return "LookupSearch{" +
                "description='" + description + '\'' +
                ", productNumber='" + productNumber + '\'' +
                ", line=" + line +
                ", unitPrice=" + unitPrice +
                ", fullPrice=" + fullPrice +
                ", subProductsRsd=" + subProductsRsd +
                ", rsdPrefix='" + rsdPrefix + '\'' +
                ", rsdPostfix='" + rsdPostfix + '\'' +
                ", rsdConfidence=" + rsdConfidence +
                ", rpnConfidence=" + rpnConfidence +
                ", hasWeight=" + hasWeight +
                '}';
    }

    public Float unitPrice() {
        return unitPrice;
    }

    /**
     * A mutable builder with public fields; each setter returns the same builder for chaining.
     * Unset values keep Java defaults: null for strings, Floats and the list, 0 for line and the
     * confidences, false for hasWeight. One builder can produce several LookupSearch instances,
     * and each one reflects the values at its own build() call.
     */
    public static class Builder {
        public String description;
        public String productNumber;
        public int line;
        public Float unitPrice;
        public Float fullPrice;
        public List<String> subProductsRsd;
        public String rsdPrefix;
        public String rsdPostfix;
        public float rsdConfidence;
        public float rpnConfidence;
        public boolean hasWeight;

        public Builder() {}

        public LookupSearch build() {
            // Builder.this is the builder whose build() was called; the constructor reads its
            // current values.
            return new LookupSearch(Builder.this);
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder fullPrice(Float fullPrice) {
            this.fullPrice = fullPrice;
            return this;
        }

        public Builder hasWeight(boolean hasWeight) {
            this.hasWeight = hasWeight;
            return this;
        }

        public Builder line(int line) {
            this.line = line;
            return this;
        }

        public Builder productNumber(String productNumber) {
            this.productNumber = productNumber;
            return this;
        }

        public Builder rpnConfidence(float rpnConfidence) {
            this.rpnConfidence = rpnConfidence;
            return this;
        }

        public Builder rsdConfidence(float rsdConfidence) {
            this.rsdConfidence = rsdConfidence;
            return this;
        }

        public Builder rsdPostfix(String rsdPostfix) {
            this.rsdPostfix = rsdPostfix;
            return this;
        }

        public Builder rsdPrefix(String rsdPrefix) {
            this.rsdPrefix = rsdPrefix;
            return this;
        }

        public Builder subProductsRsd(List<String> subProductsRsd) {
            this.subProductsRsd = subProductsRsd;
            return this;
        }

        public Builder unitPrice(Float unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        /**
         * These static getters exist for the outer constructor to read builder state; they add no
         * checks or defaults.
         */
        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public static String getProductNumber(Builder builder) {
            return builder.productNumber;
        }

        public static boolean getHasWeight(Builder builder) {
            return builder.hasWeight;
        }

        public static int getLine(Builder builder) {
            return builder.line;
        }

        public static Float getUnitPrice(Builder builder) {
            return builder.unitPrice;
        }

        public static Float getFullPrice(Builder builder) {
            return builder.fullPrice;
        }

        public static List getSubProductsRsd(Builder builder) {
            return builder.subProductsRsd;
        }

        public static String getRsdPrefix(Builder builder) {
            return builder.rsdPrefix;
        }

        public static String getRsdPostfix(Builder builder) {
            return builder.rsdPostfix;
        }

        public static float getRsdConfidence(Builder builder) {
            return builder.rsdConfidence;
        }

        public static float getRpnConfidence(Builder builder) {
            return builder.rpnConfidence;
        }
    }
}
