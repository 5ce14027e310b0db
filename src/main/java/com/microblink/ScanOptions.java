/*
 * Holds the settings for one scan: the products to search for, the country, the merchant, frame
 * and edge-detection settings, the promotion slugs and a set of boolean switches. Instances come
 * either from Builder, whose fields the private constructor copies one by one, or from a Parcel,
 * whose read order mirrors writeToParcel. Most accessors return the stored value. countryCode()
 * and frameCharacteristics() replace a missing value with a default on first call and keep it.
 * detectEdges() and detectLogo() also require BlinkReceiptSdk.onDeviceOcr() to be true.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.Product;
import com.microblink.internal.country.Country;

import java.util.List;

@Keep
public final class ScanOptions implements Parcelable {

    /**
     * Android's Parcelable factory; createFromParcel goes through the Parcel constructor, so that
     * constructor and writeToParcel must stay in step.
     */
    public static final Creator<ScanOptions> CREATOR = new Creator<ScanOptions>() {
        @NonNull
        @Override
        public ScanOptions createFromParcel(Parcel in) {
            return new ScanOptions(in);
        }

        @NonNull
        @Override
        public ScanOptions[] newArray(int size) {
            return new ScanOptions[size];
        }
    };

    /**
     * Null when the builder never set it; writeTypedList then writes a null marker and
     * createTypedArrayList restores null on the other side.
     */
    private final List<Product> searchTargets;
    /**
     * Not final because countryCode() writes its default back into this field.
     */
    private String countryCode;
    private final MerchantConfiguration merchantConfiguration;
    /**
     * Not final because frameCharacteristics() stores a default here on first use when the builder
     * left it null.
     */
    private FrameCharacteristics frameCharacteristics;
    private final EdgeDetectionConfiguration edgeDetectionConfiguration;
    private final boolean logoDetection;
    private final boolean detectDuplicates;
    private final boolean returnVoidedProducts;
    private final boolean validatePromotions;
    private final List<Slug> promotionSlugs;
    private final boolean sensitive;
    private final boolean detectBarcodes;
    private final boolean returnSubProducts;

    /**
     * Takes a snapshot of the builder, so later builder calls don't change this instance. The two
     * lists are stored by reference, so changes to a list passed into the builder still show
     * through here.
     */
    private ScanOptions(final Builder builder) {
        searchTargets = builder.searchTargets;
        countryCode = builder.countryCode;
        merchantConfiguration = builder.merchantConfiguration;
        frameCharacteristics = builder.frameCharacteristics;
        edgeDetectionConfiguration = builder.edgeDetectionConfiguration;
        logoDetection = builder.logoDetection;
        detectDuplicates = builder.detectDuplicates;
        returnVoidedProducts = builder.returnVoidedProducts;
        returnSubProducts = builder.returnSubProducts;
        validatePromotions = builder.validatePromotions;
        promotionSlugs = builder.promotionSlugs;
        sensitive = builder.sensitive;
        detectBarcodes = builder.detectBarcodes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not the declaration
     * order: returnSubProducts comes before detectBarcodes. Each boolean is one byte, nonzero
     * meaning true. Moving one read or write without the other shifts every later field.
     */
    public ScanOptions(Parcel in) {
        searchTargets = in.createTypedArrayList(Product.CREATOR);
        countryCode = in.readString();
        merchantConfiguration = in.readParcelable(MerchantConfiguration.class.getClassLoader());
        frameCharacteristics = in.readParcelable(FrameCharacteristics.class.getClassLoader());
        edgeDetectionConfiguration = in.readParcelable(EdgeDetectionConfiguration.class.getClassLoader());
        logoDetection = in.readByte() != 0;
        detectDuplicates = in.readByte() != 0;
        returnVoidedProducts = in.readByte() != 0;
        validatePromotions = in.readByte() != 0;
        promotionSlugs = in.createTypedArrayList(Slug.CREATOR);
        sensitive = in.readByte() != 0;
        returnSubProducts = in.readByte() != 0;
        detectBarcodes = in.readByte() != 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public String countryCode() {
        // Null or empty both fall back to the United States ISO code, which is stored back. For
        // example, options built with countryCode("") return Country.UNITED_STATES.isoCode() here,
        // and later calls and toString show that code too.
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = Country.UNITED_STATES.isoCode();
        }
        return countryCode;
    }

    public boolean detectBarcodes() {
        return detectBarcodes;
    }

    public boolean detectDuplicates() {
        return detectDuplicates;
    }

    public boolean detectEdges() {
        // Builder starts with a default EdgeDetectionConfiguration, so for builder-made options
        // this usually reduces to the on-device OCR check. An unparceled instance can carry a null
        // configuration and then always returns false.
        return BlinkReceiptSdk.onDeviceOcr() && edgeDetectionConfiguration() != null;
    }

    public boolean detectLogo() {
        // The logo switch alone is not enough; without on-device OCR this is false whatever the
        // builder set.
        return BlinkReceiptSdk.onDeviceOcr() && logoDetection;
    }

    @Nullable
    public EdgeDetectionConfiguration edgeDetectionConfiguration() {
        return edgeDetectionConfiguration;
    }

    public boolean externalStorage() {
        // Goes through frameCharacteristics() rather than the field, so a missing value is
        // defaulted first instead of throwing.
        return frameCharacteristics().externalStorage();
    }

    public boolean filterSensitiveData() {
        return sensitive;
    }

    @NonNull
    public FrameCharacteristics frameCharacteristics() {
        // Builder never sets this by default, so a plain newBuilder().build() gets a default
        // FrameCharacteristics on first access, and the same instance is returned afterwards.
        if (frameCharacteristics == null) {
            frameCharacteristics = FrameCharacteristics.newBuilder().build();
        }
        return frameCharacteristics;
    }


    @Nullable
    public MerchantConfiguration merchantConfiguration() {
        return merchantConfiguration;
    }

    /**
     * Unlike country and frame settings this is not defaulted, so callers must handle null when
     * the builder never set it.
     */
    public List<Slug> promotionSlugs() {
        return promotionSlugs;
    }

    public boolean returnSubProducts() {
        return returnSubProducts;
    }

    public boolean returnVoidedProducts() {
        return returnVoidedProducts;
    }

    public List<Product> searchTargets() {
        return searchTargets;
    }

    public boolean storeFrames() {
        // Same lazy default as externalStorage(); both read from the one cached
        // FrameCharacteristics.
        return frameCharacteristics().storeFrames();
    }

    @Override
    public String toString() {
        // Prints raw fields, so countryCode and frameCharacteristics show null until their
        // accessors have run once.
        return "ScanOptions{" +
                "searchTargets=" + searchTargets +
                ", countryCode='" + countryCode + '\'' +
                ", merchantConfiguration=" + merchantConfiguration +
                ", frameCharacteristics=" + frameCharacteristics +
                ", edgeDetectionConfiguration=" + edgeDetectionConfiguration +
                ", logoDetection=" + logoDetection +
                ", detectDuplicates=" + detectDuplicates +
                ", returnVoidedProducts=" + returnVoidedProducts +
                ", returnSubProducts=" + returnSubProducts +
                ", validatePromotions=" + validatePromotions +
                ", sensitive=" + sensitive +
                ", promotionSlugs=" + promotionSlugs +
                ", detectBarcodes=" + detectBarcodes +
                '}';
    }

    public boolean validatePromotions() {
        return validatePromotions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes raw fields, not accessor results, so a default is carried across only if
        // countryCode() or frameCharacteristics() already filled it in; otherwise the receiver
        // applies the same default on its own first access.
        parcel.writeTypedList(searchTargets);
        parcel.writeString(countryCode);
        // writeParcelable records the concrete class with the data, which is why the Parcel
        // constructor passes each type's class loader to readParcelable.
        parcel.writeParcelable(merchantConfiguration, i);
        parcel.writeParcelable(frameCharacteristics, i);
        parcel.writeParcelable(edgeDetectionConfiguration, i);
        parcel.writeByte((byte) (logoDetection ? 1 : 0));
        parcel.writeByte((byte) (detectDuplicates ? 1 : 0));
        parcel.writeByte((byte) (returnVoidedProducts ? 1 : 0));
        parcel.writeByte((byte) (validatePromotions ? 1 : 0));
        parcel.writeTypedList(promotionSlugs);
        parcel.writeByte((byte) (sensitive ? 1 : 0));
        parcel.writeByte((byte) (returnSubProducts ? 1 : 0));
        parcel.writeByte((byte) (detectBarcodes ? 1 : 0));
    }

    /**
     * Fluent builder whose setters return the same builder; boolean options not set stay false and
     * lists stay null.
     */
    @Keep
    public static final class Builder {

        private List<Product> searchTargets;
        private String countryCode;
        private boolean logoDetection;
        private EdgeDetectionConfiguration edgeDetectionConfiguration;
        private MerchantConfiguration merchantConfiguration;
        private FrameCharacteristics frameCharacteristics;
        private boolean detectDuplicates;
        private boolean returnVoidedProducts;
        private boolean returnSubProducts;
        private boolean validatePromotions;
        private List<Slug> promotionSlugs;
        private boolean sensitive;
        private boolean detectBarcodes;

        public Builder() {
            // Edge-detection and merchant settings get defaults here, so built options hold
            // non-null values unless null is passed to a setter; frameCharacteristics is left null
            // and defaulted later by ScanOptions.
            edgeDetectionConfiguration = EdgeDetectionConfiguration.newBuilder().build();
            merchantConfiguration = MerchantConfiguration.newBuilder().build();
        }

        @NonNull
        public ScanOptions build() {
            // Can be called more than once; each call gives a new ScanOptions, but all of them
            // share the builder's list references.
            return new ScanOptions(this);
        }

        @NonNull
        public Builder countryCode(@NonNull String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        @NonNull
        public Builder detectBarcodes(boolean enable) {
            this.detectBarcodes = enable;
            return this;
        }

        @NonNull
        public Builder detectDuplicates(boolean enable) {
            this.detectDuplicates = enable;
            return this;
        }

        @NonNull
        public Builder edgeDetectionConfiguration(@NonNull EdgeDetectionConfiguration edgeDetectionConfiguration) {
            this.edgeDetectionConfiguration = edgeDetectionConfiguration;
            return this;
        }

        @NonNull
        public Builder filterSensitiveData(boolean filter) {
            this.sensitive = filter;
            return this;
        }

        @NonNull
        public Builder frameCharacteristics(@NonNull FrameCharacteristics frameCharacteristics) {
            this.frameCharacteristics = frameCharacteristics;
            return this;
        }

        @NonNull
        public Builder logoDetection(boolean enable) {
            this.logoDetection = enable;
            return this;
        }

        @NonNull
        public Builder merchantConfiguration(@NonNull MerchantConfiguration merchantConfiguration) {
            this.merchantConfiguration = merchantConfiguration;
            return this;
        }

        /**
         * The list is kept as given, including null, and is not copied.
         */
        @NonNull
        public Builder promotionSlugs(List<Slug> promotionSlugs) {
            this.promotionSlugs = promotionSlugs;
            return this;
        }

        @NonNull
        public Builder returnSubProducts(boolean returnSubProducts) {
            this.returnSubProducts = returnSubProducts;
            return this;
        }

        @NonNull
        public Builder returnVoidedProducts(boolean shouldReturnVoids) {
            this.returnVoidedProducts = shouldReturnVoids;
            return this;
        }

        @NonNull
        public Builder searchTargets(List<Product> searchTargets) {
            this.searchTargets = searchTargets;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "searchTargets=" + searchTargets +
                    ", countryCode='" + countryCode + '\'' +
                    ", logoDetection=" + logoDetection +
                    ", edgeDetectionConfiguration=" + edgeDetectionConfiguration +
                    ", merchantConfiguration=" + merchantConfiguration +
                    ", frameCharacteristics=" + frameCharacteristics +
                    ", detectDuplicates=" + detectDuplicates +
                    ", returnVoidedProducts=" + returnVoidedProducts +
                    ", returnSubProducts=" + returnSubProducts +
                    ", validatePromotions=" + validatePromotions +
                    ", promotionSlugs=" + promotionSlugs +
                    ", sensitive=" + sensitive +
                    ", detectBarcodes=" + detectBarcodes +
                    '}';
        }

        @NonNull
        public Builder validatePromotions(boolean validatePromotions) {
            this.validatePromotions = validatePromotions;
            return this;
        }
    }
}
