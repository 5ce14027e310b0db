package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Class that holds configuration for merchant detectors.
 *
 */
public final class MerchantConfiguration implements Parcelable {

    /**
     * Parcel order must match writeToParcel exactly: googlePhoneLookup, yelpPhoneLookup, then
     * googleAddressLookup, each as one byte.
     */
    public static final Creator<MerchantConfiguration> CREATOR = new Creator<MerchantConfiguration>() {
        @Override
        public MerchantConfiguration createFromParcel(Parcel in) {
            return new MerchantConfiguration(in);
        }

        @Override
        public MerchantConfiguration[] newArray(int size) {
            return new MerchantConfiguration[size];
        }
    };

    private final boolean googlePhoneLookup;
    private final boolean yelpPhoneLookup;
    private final boolean googleAddressLookup;

    private MerchantConfiguration(Builder builder) {
        this.googlePhoneLookup = builder.googlePhoneLookup;
        this.yelpPhoneLookup = builder.yelpPhoneLookup;
        this.googleAddressLookup = builder.googleAddressLookup;
    }

    /**
     * Reads the three flags in the same order writeToParcel writes them; reordering either side
     * silently swaps flag values across a parcel round trip.
     */
    public MerchantConfiguration(Parcel in) {
        // Any non-zero byte reads as true, so only 0 means disabled.
        googlePhoneLookup = in.readByte() != 0;
        yelpPhoneLookup = in.readByte() != 0;
        googleAddressLookup = in.readByte() != 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Will be true if Google Address Lookup is enabled.
     */
    public boolean googleAddressLookup() {
        return googleAddressLookup;
    }

    /**
     * Will be true if Google Phone Lookup is enabled.
     */
    public boolean googlePhoneLookup() {
        return googlePhoneLookup;
    }

    /**
     * Defaults to true, will be false if Yelp Phone Lookup is disabled.
     */
    public boolean yelpPhoneLookup() {
        return yelpPhoneLookup;
    }

    @NonNull
    @Override
    public String toString() {
        return "MerchantConfiguration{" +
                "googlePhoneLookup=" + googlePhoneLookup +
                ", yelpPhoneLookup=" + yelpPhoneLookup +
                ", googleAddressLookup=" + googleAddressLookup +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Booleans are written as single bytes 1 or 0 and must stay in step with the read order in
        // the Parcel constructor.
        dest.writeByte((byte) (googlePhoneLookup ? 1 : 0));
        dest.writeByte((byte) (yelpPhoneLookup ? 1 : 0));
        dest.writeByte((byte) (googleAddressLookup ? 1 : 0));
    }

    /**
     * Fluent builder; unset options keep the defaults below, so a plain build() gives Yelp lookup
     * on and both Google lookups off.
     */
    public static final class Builder {
        private boolean googlePhoneLookup = false;
        /**
         * Yelp phone lookup is the only option enabled by default.
         */
        private boolean yelpPhoneLookup = true;
        private boolean googleAddressLookup = false;

        public Builder() { }

        public MerchantConfiguration build() {
            return new MerchantConfiguration(this);
        }

        /**
         * Enable Google Address Lookup. Default is disabled.
         *
         * @param googleAddressLookup true if Google Address Lookup should be
         *                           enabled, otherwise false.
         * @return Builder
         */
        public Builder googleAddressLookup(boolean googleAddressLookup) {
            this.googleAddressLookup = googleAddressLookup;
            return this;
        }

        /**
         * Enable Google Phone Lookup. Default is disabled.
         *
         * @param googlePhoneLookup true if Google Phone Lookup should be
         *                           enabled, otherwise false.
         * @return Builder
         */
        public Builder googlePhoneLookup(boolean googlePhoneLookup) {
            this.googlePhoneLookup = googlePhoneLookup;
            return this;
        }

        /**
         * Enable Yelp Phone Lookup. Default is enabled.
         *
         * @param yelpPhoneLookup true if Yelp Phone Lookup should be
         *                           enabled, otherwise false.
         * @return Builder
         */
        public Builder yelpPhoneLookup(boolean yelpPhoneLookup) {
            this.yelpPhoneLookup = yelpPhoneLookup;
            return this;
        }
    }
}
