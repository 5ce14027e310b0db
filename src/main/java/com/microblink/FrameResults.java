/*
 * Holds the values read from one receipt frame: text values wrapped in StringType, amounts in
 * FloatType, lists of products, coupons and payment methods, several boolean flags, a Date and an
 * optional Bundle of extra fields. Callers fill the nested Builder through chained setters and
 * then call build(), which hands the builder to the constructor; the constructor copies each
 * builder field into a final field once. After that the values are only read through getters, and
 * toString() renders most of them as text. Lists, the Bundle and the Date are stored and returned
 * by reference, so they stay shared with whoever passed them in.
 */
package com.microblink;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.Coupon;
import com.microblink.core.FloatType;
import com.microblink.core.PaymentMethod;
import com.microblink.core.Product;
import com.microblink.core.StringType;

import java.util.Date;
import java.util.List;

/**
 * Every field is final and assigned only in the constructor from a Builder, and there are no
 * setters, so replacing a value means building a new instance.
 */
public final class FrameResults implements RecognizerResult {
    @NonNull
    private final StringType paymentTerminalId;
    @NonNull
    private final StringType paymentTransactionId;
    @NonNull
    private final StringType combinedRawText;
    @NonNull
    private final StringType receiptDate;
    @NonNull
    private final StringType receiptTime;
    /**
     * Plain String rather than StringType; null when the builder's merchantSource(...) was never
     * called or was given null.
     */
    @Nullable
    private final String merchantSource;
    @NonNull
    private final List<Product> products;
    @NonNull
    private final List<Coupon> coupons;
    @NonNull
    private final FloatType tip;
    @NonNull
    private final FloatType total;
    @NonNull
    private final FloatType subtotal;
    @NonNull
    private final FloatType taxes;
    @NonNull
    private final StringType storeNumber;
    @NonNull
    private final StringType merchantName;
    @NonNull
    private final StringType storeAddress;
    @NonNull
    private final StringType storeCity;
    /**
     * Plain String like merchantSource and purchaseType, so it is read directly rather than
     * through a StringType wrapper.
     */
    @Nullable
    private final String blinkReceiptId;
    @NonNull
    private final StringType storeState;
    @NonNull
    private final StringType storeZip;
    @NonNull
    private final StringType storePhone;
    @NonNull
    private final StringType cashierId;
    @NonNull
    private final StringType transactionId;
    @NonNull
    private final StringType registerId;
    @NonNull
    private final List<PaymentMethod> paymentMethods;
    @NonNull
    private final StringType taxId;
    @NonNull
    private final StringType mallName;
    /**
     * Exposed through last4cc() rather than a getter named after the field.
     */
    @NonNull
    private final StringType last4Digits;
    /**
     * False unless the builder's foundTopEdge(true) was called; the same holds for the other
     * primitive flags below.
     */
    private final boolean foundTopEdge;
    private final boolean foundBottomEdge;
    @NonNull
    private final StringType longTransactionId;
    private final boolean subtotalMatches;
    @NonNull
    private final StringType storeCountry;
    /**
     * A mutable Date held by reference; null when the builder never received one.
     */
    @Nullable
    private final Date receiptDateTime;
    @NonNull
    private final StringType merchantMatchGuess;
    /**
     * Null when the builder's extendedFields(...) was never called or was given null.
     */
    @Nullable
    private final Bundle extendedFields;
    @Nullable
    private final String purchaseType;
    @NonNull
    private final StringType channel;
    private final boolean instacartShopper;

    /**
     * Copies each builder field as it stands, with no null check, default or defensive copy: an
     * object field whose setter was never called is stored as null, and a flag as false. The
     * builder's collections and Date are kept by reference, not copied. The constructor is public,
     * so new FrameResults(builder) gives the same result as builder.build().
     */
    public FrameResults(@NonNull FrameResults.Builder builder) {
        paymentTerminalId = builder.paymentTerminalId;
        paymentTransactionId = builder.paymentTransactionId;
        combinedRawText = builder.combinedRawText;
        receiptDate = builder.receiptDate;
        receiptTime = builder.receiptTime;
        merchantSource = builder.merchantSource;
        products = builder.products;
        coupons = builder.coupons;
        tip = builder.tip;
        total = builder.total;
        subtotal = builder.subtotal;
        taxes = builder.taxes;
        storeNumber = builder.storeNumber;
        merchantName = builder.merchantName;
        storeAddress = builder.storeAddress;
        storeCity = builder.storeCity;
        blinkReceiptId = builder.blinkReceiptId;
        storeState = builder.storeState;
        storeZip = builder.storeZip;
        storePhone = builder.storePhone;
        cashierId = builder.cashierId;
        transactionId = builder.transactionId;
        registerId = builder.registerId;
        paymentMethods = builder.paymentMethods;
        taxId = builder.taxId;
        mallName = builder.mallName;
        last4Digits = builder.last4Digits;
        foundTopEdge = builder.foundTopEdge;
        foundBottomEdge = builder.foundBottomEdge;
        longTransactionId = builder.longTransactionId;
        subtotalMatches = builder.subtotalMatches;
        storeCountry = builder.storeCountry;
        receiptDateTime = builder.receiptDateTime;
        merchantMatchGuess = builder.merchantMatchGuess;
        extendedFields = builder.extendedFields;
        purchaseType = builder.purchaseType;
        channel = builder.channel;
        instacartShopper = builder.instacartShopper;
    }

    /**
     * Each call returns a fresh Builder with every object field null and every flag false.
     */
    @NonNull
    public static FrameResults.Builder newBuilder() {
        return new FrameResults.Builder();
    }

    /**
     * Returns the stored String as is, which is null if the builder never received a value.
     */
    @Nullable
    public String blinkReceiptId() {
        return blinkReceiptId;
    }

    @NonNull
    public StringType cashierId() {
        return cashierId;
    }

    @NonNull
    public StringType channel() {
        return channel;
    }

    @NonNull
    public StringType combinedRawText() {
        return combinedRawText;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * result and by any code still holding the list passed to the builder.
     */
    @NonNull
    public List<Coupon> coupons() {
        return coupons;
    }

    /**
     * Null when the builder's extendedFields was never set or was set to null.
     */
    @Nullable
    public Bundle extendedFields() {
        return extendedFields;
    }

    public boolean foundBottomEdge() {
        return foundBottomEdge;
    }

    public boolean foundTopEdge() {
        return foundTopEdge;
    }

    /**
     * The getter carries an is prefix while the builder setter is named instacartShopper(boolean).
     */
    public boolean isInstacartShopper() {
        return instacartShopper;
    }

    /**
     * Reads the last4Digits field; the builder setter for it is last4Digits(...), so the names
     * differ between setter and getter.
     */
    @NonNull
    public StringType last4cc() {
        return last4Digits;
    }

    @NonNull
    public StringType longTransactionId() {
        return longTransactionId;
    }

    @NonNull
    public StringType mallName() {
        return mallName;
    }

    @NonNull
    public StringType merchantMatchGuess() {
        return merchantMatchGuess;
    }

    @NonNull
    public StringType merchantName() {
        return merchantName;
    }

    @Nullable
    public String merchantSource() {
        return merchantSource;
    }

    @NonNull
    public List<PaymentMethod> paymentMethods() {
        return paymentMethods;
    }

    @NonNull
    public StringType paymentTerminalId() {
        return paymentTerminalId;
    }

    @NonNull
    public StringType paymentTransactionId() {
        return paymentTransactionId;
    }

    /**
     * Returns the same list instance given to the builder's products(...), or null if none was
     * given.
     */
    @NonNull
    public List<Product> products() {
        return products;
    }

    @Nullable
    public String purchaseType() {
        return purchaseType;
    }

    @NonNull
    public StringType receiptDate() {
        return receiptDate;
    }

    /**
     * Returns the stored Date itself, so calling setTime on it changes the value this result
     * holds.
     */
    @Nullable
    public Date receiptDateTime() {
        return receiptDateTime;
    }

    @NonNull
    public StringType receiptTime() {
        return receiptTime;
    }

    @NonNull
    public StringType registerId() {
        return registerId;
    }

    @NonNull
    public StringType storeAddress() {
        return storeAddress;
    }

    @NonNull
    public StringType storeCity() {
        return storeCity;
    }

    @NonNull
    public StringType storeCountry() {
        return storeCountry;
    }

    @NonNull
    public StringType storeNumber() {
        return storeNumber;
    }

    @NonNull
    public StringType storePhone() {
        return storePhone;
    }

    @NonNull
    public StringType storeState() {
        return storeState;
    }

    @NonNull
    public StringType storeZip() {
        return storeZip;
    }

    /**
     * Filled through the builder's subTotal(...), spelled with a capital T, not subtotal(...).
     */
    @NonNull
    public FloatType subtotal() {
        return subtotal;
    }

    /**
     * Returns the flag exactly as given to the builder; no comparison of subtotal against other
     * amounts is made in this class.
     */
    public boolean subtotalMatches() {
        return subtotalMatches;
    }

    @NonNull
    public StringType taxId() {
        return taxId;
    }

    @NonNull
    public FloatType taxes() {
        return taxes;
    }

    @NonNull
    public FloatType tip() {
        return tip;
    }

    /**
     * Lists fields in a fixed order and wraps the three plain String fields in single quotes, so a
     * null one prints as 'null'; paymentTerminalId, paymentTransactionId, combinedRawText and the
     * shopper flag are not part of this text. Nested values appear through their own toString().
     */
    @NonNull
    @Override
    public String toString() {
        return "FrameResults{" +
                "receiptDate=" + receiptDate +
                ", receiptTime=" + receiptTime +
                ", products=" + products +
                ", coupons=" + coupons +
                ", total=" + total +
                ", tip=" + tip +
                ", subtotal=" + subtotal +
                ", taxes=" + taxes +
                ", storeNumber=" + storeNumber +
                ", merchantName=" + merchantName +
                ", storeAddress=" + storeAddress +
                ", storeCity=" + storeCity +
                ", blinkReceiptId='" + blinkReceiptId + '\'' +
                ", storeState=" + storeState +
                ", storeZip=" + storeZip +
                ", storeCountry=" + storeCountry +
                ", storePhone=" + storePhone +
                ", cashierId=" + cashierId +
                ", transactionId=" + transactionId +
                ", registerId=" + registerId +
                ", paymentMethods=" + paymentMethods +
                ", taxId=" + taxId +
                ", mallName=" + mallName +
                ", last4Digits=" + last4Digits +
                ", merchantSource='" + merchantSource + '\'' +
                ", foundTopEdge=" + foundTopEdge +
                ", foundBottomEdge=" + foundBottomEdge +
                ", longTransactionId=" + longTransactionId +
                ", subtotalMatches=" + subtotalMatches +
                ", receiptDateTime=" + receiptDateTime +
                ", merchantMatchGuess=" + merchantMatchGuess +
                ", extendedFields=" + extendedFields +
                ", purchaseType='" + purchaseType + '\'' +
                ", channel=" + channel +
                '}';
    }

    /**
     * Holds whatever the builder's total(...) last received; null if it was never called.
     */
    @NonNull
    public FloatType total() {
        return total;
    }

    @NonNull
    public StringType transactionId() {
        return transactionId;
    }

    /**
     * A mutable accumulator with no synchronization: each setter overwrites one field and returns
     * this, so calls chain and the last call for a field wins. No field is required and there is
     * no validation, so build() may be called at any point and fields left unset pass through as
     * null or false.
     */
    @SuppressWarnings("unused")
    public static final class Builder {
        /**
         * All object fields start null and stay null until their setter is called.
         */
        @Nullable
        private List<Product> products;
        @Nullable
        private List<Coupon> coupons;
        @Nullable
        private FloatType tip;
        @Nullable
        private FloatType total;
        @Nullable
        private FloatType subtotal;
        @Nullable
        private FloatType taxes;
        @Nullable
        private StringType storeNumber;
        @Nullable
        private StringType merchantName;
        @Nullable
        private StringType storeAddress;
        @Nullable
        private StringType storeCity;
        @Nullable
        private String blinkReceiptId;
        @Nullable
        private StringType storeState;
        @Nullable
        private StringType storeZip;
        @Nullable
        private StringType storePhone;
        @Nullable
        private StringType cashierId;
        @Nullable
        private StringType transactionId;
        @Nullable
        private StringType paymentTerminalId;
        @Nullable
        private StringType paymentTransactionId;
        @Nullable
        private StringType combinedRawText;
        @Nullable
        private StringType registerId;
        @Nullable
        private List<PaymentMethod> paymentMethods;
        @Nullable
        private StringType taxId;
        @Nullable
        private StringType mallName;
        @Nullable
        private StringType last4Digits;
        @Nullable
        private String merchantSource;
        @Nullable
        private StringType receiptDate;
        @Nullable
        private StringType receiptTime;
        @Nullable
        private StringType storeCountry;
        /**
         * Primitive flags start false.
         */
        private boolean foundBottomEdge;
        private boolean foundTopEdge;
        @Nullable
        private StringType longTransactionId;
        private boolean subtotalMatches;
        @Nullable
        private Date receiptDateTime;
        @Nullable
        private StringType merchantMatchGuess;
        @Nullable
        private Bundle extendedFields;
        @Nullable
        private String purchaseType;
        @Nullable
        private StringType channel;
        private boolean instacartShopper;

        /**
         * Returns this builder, never null, so calls can be chained; the other setters below
         * behave the same way.
         */
        @Nullable
        public FrameResults.Builder blinkReceiptId(@Nullable String blinkReceiptId) {
            this.blinkReceiptId = blinkReceiptId;
            return this;
        }

        /**
         * Passes this builder to the constructor, which reads every field at once; later setter
         * calls do not alter an instance already built, but two builds from one builder share the
         * same list, Bundle and Date objects.
         */
        @NonNull
        public FrameResults build() {
            return new FrameResults(this);
        }

        @Nullable
        public FrameResults.Builder cashierId(@Nullable StringType cashierId) {
            this.cashierId = cashierId;
            return this;
        }

        @Nullable
        public FrameResults.Builder channel(@Nullable StringType channel) {
            this.channel = channel;
            return this;
        }

        @Nullable
        public FrameResults.Builder combinedRawText(@Nullable StringType combinedRawText) {
            this.combinedRawText = combinedRawText;
            return this;
        }

        /**
         * Stores the list reference as given; no copy is made and null is accepted.
         */
        @Nullable
        public FrameResults.Builder coupons(@Nullable List<Coupon> coupons) {
            this.coupons = coupons;
            return this;
        }

        @Nullable
        public FrameResults.Builder extendedFields(@Nullable Bundle extendedFields) {
            this.extendedFields = extendedFields;
            return this;
        }

        @NonNull
        public FrameResults.Builder foundBottomEdge(boolean foundBottomEdge) {
            this.foundBottomEdge = foundBottomEdge;
            return this;
        }

        @NonNull
        public FrameResults.Builder foundTopEdge(boolean foundTopEdge) {
            this.foundTopEdge = foundTopEdge;
            return this;
        }

        public FrameResults.Builder instacartShopper(boolean instacartShopper) {
            this.instacartShopper = instacartShopper;
            return this;
        }

        @Nullable
        public FrameResults.Builder last4Digits(@Nullable StringType last4Digits) {
            this.last4Digits = last4Digits;
            return this;
        }

        @Nullable
        public FrameResults.Builder longTransactionId(@Nullable StringType longTransactionId) {
            this.longTransactionId = longTransactionId;
            return this;
        }

        @Nullable
        public FrameResults.Builder mallName(@Nullable StringType mallName) {
            this.mallName = mallName;
            return this;
        }

        @Nullable
        public FrameResults.Builder merchantMatchGuess(@Nullable StringType merchantMatchGuess) {
            this.merchantMatchGuess = merchantMatchGuess;
            return this;
        }

        @Nullable
        public FrameResults.Builder merchantName(@Nullable StringType merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        @Nullable
        public FrameResults.Builder merchantSource(@Nullable String merchantSource) {
            this.merchantSource = merchantSource;
            return this;
        }

        @Nullable
        public FrameResults.Builder paymentMethods(@Nullable List<PaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        @Nullable
        public FrameResults.Builder paymentTerminalId(@Nullable StringType paymentTerminalId) {
            this.paymentTerminalId = paymentTerminalId;
            return this;
        }

        @Nullable
        public FrameResults.Builder paymentTransactionId(@Nullable StringType paymentTransactionId) {
            this.paymentTransactionId = paymentTransactionId;
            return this;
        }

        /**
         * Replaces any earlier list rather than appending; calling products(a) and then
         * products(b) keeps only b.
         */
        @Nullable
        public FrameResults.Builder products(@Nullable List<Product> products) {
            this.products = products;
            return this;
        }

        @Nullable
        public FrameResults.Builder purchaseType(@Nullable String purchaseType) {
            this.purchaseType = purchaseType;
            return this;
        }

        /**
         * Date and time arrive as separate StringType values, and receiptDateTime(...) fills an
         * independent Date field; none of the three is derived from the others here.
         */
        @NonNull
        public FrameResults.Builder receiptDate(@Nullable StringType receiptDate) {
            this.receiptDate = receiptDate;
            return this;
        }

        @Nullable
        public FrameResults.Builder receiptDateTime(@Nullable Date receiptDateTime) {
            this.receiptDateTime = receiptDateTime;
            return this;
        }

        @NonNull
        public FrameResults.Builder receiptTime(@Nullable StringType receiptTime) {
            this.receiptTime = receiptTime;
            return this;
        }

        @Nullable
        public FrameResults.Builder registerId(@Nullable StringType registerId) {
            this.registerId = registerId;
            return this;
        }

        @Nullable
        public FrameResults.Builder storeAddress(@Nullable StringType storeAddress) {
            this.storeAddress = storeAddress;
            return this;
        }

        @Nullable
        public FrameResults.Builder storeCity(@Nullable StringType storeCity) {
            this.storeCity = storeCity;
            return this;
        }

        @Nullable
        public FrameResults.Builder storeCountry(@Nullable StringType storeCountry) {
            this.storeCountry = storeCountry;
            return this;
        }

        @NonNull
        public FrameResults.Builder storeNumber(@Nullable StringType storeNumber) {
            this.storeNumber = storeNumber;
            return this;
        }

        @Nullable
        public FrameResults.Builder storePhone(@Nullable StringType storePhone) {
            this.storePhone = storePhone;
            return this;
        }

        @Nullable
        public FrameResults.Builder storeState(@Nullable StringType storeState) {
            this.storeState = storeState;
            return this;
        }

        @Nullable
        public FrameResults.Builder storeZip(@Nullable StringType storeZip) {
            this.storeZip = storeZip;
            return this;
        }

        /**
         * Named subTotal while the built object's getter is subtotal(); both refer to the same
         * subtotal field.
         */
        @NonNull
        public FrameResults.Builder subTotal(@Nullable FloatType subtotal) {
            this.subtotal = subtotal;
            return this;
        }

        /**
         * Taken as given; the builder does not compare the subtotal with anything.
         */
        @NonNull
        public FrameResults.Builder subtotalMatches(boolean subtotalMatches) {
            this.subtotalMatches = subtotalMatches;
            return this;
        }

        @Nullable
        public FrameResults.Builder taxId(@Nullable StringType taxId) {
            this.taxId = taxId;
            return this;
        }

        @NonNull
        public FrameResults.Builder taxes(@Nullable FloatType taxes) {
            this.taxes = taxes;
            return this;
        }

        @NonNull
        public FrameResults.Builder tip(@Nullable FloatType tip) {
            this.tip = tip;
            return this;
        }

        /**
         * Lists every builder field, including the payment and raw-text fields that
         * FrameResults.toString() leaves out, except the shopper flag; unset fields print as null.
         */
        @Override
        public String toString() {
            return "Builder{" +
                    "products=" + products +
                    ", coupons=" + coupons +
                    ", tip=" + tip +
                    ", total=" + total +
                    ", subtotal=" + subtotal +
                    ", taxes=" + taxes +
                    ", storeNumber=" + storeNumber +
                    ", merchantName=" + merchantName +
                    ", storeAddress=" + storeAddress +
                    ", storeCity=" + storeCity +
                    ", blinkReceiptId='" + blinkReceiptId + '\'' +
                    ", storeState=" + storeState +
                    ", storeZip=" + storeZip +
                    ", storePhone=" + storePhone +
                    ", cashierId=" + cashierId +
                    ", transactionId=" + transactionId +
                    ", paymentTerminalId=" + paymentTerminalId +
                    ", paymentTransactionId=" + paymentTransactionId +
                    ", combinedRawText=" + combinedRawText +
                    ", registerId=" + registerId +
                    ", paymentMethods=" + paymentMethods +
                    ", taxId=" + taxId +
                    ", mallName=" + mallName +
                    ", last4Digits=" + last4Digits +
                    ", merchantSource='" + merchantSource + '\'' +
                    ", receiptDate=" + receiptDate +
                    ", receiptTime=" + receiptTime +
                    ", storeCountry=" + storeCountry +
                    ", foundBottomEdge=" + foundBottomEdge +
                    ", foundTopEdge=" + foundTopEdge +
                    ", longTransactionId=" + longTransactionId +
                    ", subtotalMatches=" + subtotalMatches +
                    ", receiptDateTime=" + receiptDateTime +
                    ", merchantMatchGuess=" + merchantMatchGuess +
                    ", extendedFields=" + extendedFields +
                    ", purchaseType='" + purchaseType + '\'' +
                    ", channel=" + channel +
                    '}';
        }

        /**
         * Overwrites any earlier total; passing null clears it, and build() then stores null.
         */
        @NonNull
        public FrameResults.Builder total(@Nullable FloatType total) {
            this.total = total;
            return this;
        }

        /**
         * Separate from paymentTransactionId and longTransactionId; each is stored in its own
         * field with no link between them.
         */
        @NonNull
        public FrameResults.Builder transactionId(@Nullable StringType transactionId) {
            this.transactionId = transactionId;
            return this;
        }
    }
}
