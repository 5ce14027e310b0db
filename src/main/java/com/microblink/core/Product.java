package com.microblink.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receipt line item with current values and, after corrections(), the values they replaced.
 * Parcelable, so writeToParcel and Product(Parcel) must stay in step.
 */
@Keep
public final class Product  implements Parcelable {
    /**
     * Reference number that may be written on the each receipt
     * item, usually preceded with '#', 'ref' or similar.
     */
    private final StringType productNumber;
    /**
     * String description of the product.
     */
    private final StringType productDescription;
    /**
     * Number of ordered products.
     */
    private FloatType quantity;
    /**
     * Unit price of this product. After correction was performed
     * it represents the corrected values of the original unit price.
     */
    private FloatType unitPrice;
    /**
     * Unit of measure for the specified product quantity (e.g., "kg", "lb",...)
     */
    private final StringType unitOfMeasure;
    /**
     * Total price of the product. After a correction of the price it holds the corrected value.
     */
    private FloatType totalPrice;
    private final float fullPrice;
    private final int line;
    private String productName;
    private String brand;
    private final String category;
    private final String size;
    private final String rewardsGroup;
    private final String competitorRewardsGroup;
    private String upc;
    private String imageUrl;
    private final List<AdditionalLine> additionalLines;
    private final FloatType priceAfterCoupons;
    private final String shippingStatus;
    private final boolean isVoided;
    private final double probability;
    private final List<Product> possibleProducts;
    private boolean added = false;

    private final List<Product> subProducts;

    /**
     * Underscore fields hold the value from before the last corrections() call. Transient only
     * affects Java serialization; they are still written to the Parcel.
     */
    private transient String _brand;
    private transient String _upc;
    private transient FloatType _totalPrice;
    private transient FloatType _quantity;
    private transient FloatType _unitPrice;
    private transient boolean _modified = false;

    private final boolean sensitive;
    private final String blinkReceiptBrand;
    private final String blinkReceiptCategory;

    private transient String _productName;
    private transient String _imageUrl;
    private transient boolean _upcModified = false;
    private transient boolean _imageUrlModified = false;
    private transient boolean _productNameModified = false;
    private transient boolean _brandModified = false;

    private Map<String, String> extendedFields;
    private final String fuelType;
    /**
     * Prefix added before {@link #productDescription}.
     * */
    private final StringType descriptionPrefix;
    /**
     * Represents additional information for {@link #productDescription} product description
     */
    private final StringType descriptionPostfix;
    private final StringType skuPrefix;
    private final StringType skuPostfix;
    /**
     * List of detected attributes is represented in the list of Maps, each representing exactly one
     * attribute
     */
    private final List<Map<String, String>> attributes;
    private final String sector;
    private final String department;
    private final String majorCategory;
    private final String subCategory;
    /**
     * Item type of the product.
     */
    private final String itemType;
    private final StringType pricePostFix;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder "corrected*" fields fill the underscore fields, so they hold the pre-correction
     * values, not the new ones. The builder's originalUnitPrice and added are not read here, so
     * _unitPrice starts null and added starts false.
     */
    public Product(Builder builder) {
        this.productNumber = Builder.getProductNumber(builder);
        this.productDescription = Builder.getProductDescription(builder);
        this._quantity = Builder.getCorrectedQuantity(builder);
        this.quantity = Builder.getQuantity(builder);
        this.unitPrice = Builder.getUnitPrice(builder);
        this.unitOfMeasure = Builder.getUnitOfMeasure(builder);
        this._totalPrice = Builder.getCorrectedTotalPrice(builder);
        this.totalPrice = Builder.getTotalPrice(builder);
        this.fullPrice = Builder.getFullPrice(builder);
        this.line = Builder.getLine(builder);
        this._productName = Builder.getCorrectedProductName(builder);
        this.productName = Builder.getProductName(builder);
        this._brand = Builder.getCorrectedBrand(builder);
        this.brand = Builder.getBrand(builder);
        this.category = Builder.getCategory(builder);
        this.size = Builder.getSize(builder);
        this.rewardsGroup = Builder.getRewardsGroup(builder);
        this.competitorRewardsGroup = Builder.getCompetitorRewardsGroup(builder);
        this._upc = Builder.getCorrectedUpc(builder);
        this.upc = Builder.getUpc(builder);
        this._imageUrl = Builder.getCorrectedImageUrl(builder);
        this.imageUrl = Builder.getImageUrl(builder);
        this.additionalLines = Builder.getAdditionalLines(builder);
        this.priceAfterCoupons = Builder.getPriceAfterCoupons(builder);
        this.shippingStatus = Builder.getShippingStatus(builder);
        this.isVoided = Builder.isVoided(builder);
        this.probability = Builder.getProbability(builder);
        this.possibleProducts = Builder.getPossibleProducts(builder);
        this.subProducts = Builder.getSubProducts(builder);
        this.sensitive = Builder.isSensitive(builder);
        this.blinkReceiptBrand = Builder.getBlinkReceiptBrand(builder);
        this.blinkReceiptCategory = Builder.getBlinkReceiptCategory(builder);
        this.fuelType = Builder.getFuelType(builder);
        this.extendedFields = Builder.getExtendedFields(builder);
        this._modified = Builder.isModified(builder);
        this._upcModified = Builder.isUpcModified(builder);
        this._imageUrlModified = Builder.isImageUrlModified(builder);
        this._productNameModified = Builder.isProductNameModified(builder);
        this._brandModified = Builder.isBrandModified(builder);
        this.descriptionPrefix = Builder.getDescriptionPrefix(builder);
        this.descriptionPostfix = Builder.getDescriptionPostfix(builder);
        this.skuPrefix = Builder.getSkuPrefix(builder);
        this.skuPostfix = Builder.getSkuPostfix(builder);
        this.attributes = Builder.getAttributes(builder);
        this.sector = Builder.getSector(builder);
        this.department = Builder.getDepartment(builder);
        this.majorCategory = Builder.getMajorCategory(builder);
        this.subCategory = Builder.getSubCategory(builder);
        this.itemType = Builder.getItemType(builder);
        this.pricePostFix = Builder.getPricePostFix(builder);
    }

    /**
     * Creates a builder prefilled with the values of this product.
     *
     * @return {@link Builder} object
     */
    public Builder builder() {
        // Copies current values only. Pre-correction values and the modified flags are not carried
        // over, so a product built from this builder has null originals and all modified flags
        // false.
        return newBuilder()
                .productNumber(productNumber)
                .description(productDescription)
                .quantity(quantity)
                .unitPrice(unitPrice)
                .unitOfMeasure(unitOfMeasure)
                .totalPrice(totalPrice)
                .fullPrice(fullPrice)
                .line(line)
                .productName(productName)
                .brand(brand)
                .category(category)
                .size(size)
                .rewardsGroup(rewardsGroup)
                .competitorRewardsGroup(competitorRewardsGroup)
                .upc(upc)
                .imageUrl(imageUrl)
                .additionalLines(additionalLines)
                .priceAfterCoupons(priceAfterCoupons)
                .shippingStatus(shippingStatus)
                .voided(isVoided)
                .probability(probability)
                .possibleProducts(possibleProducts)
                .subProducts(subProducts)
                .sensitive(sensitive)
                .blinkReceiptBrand(blinkReceiptBrand)
                .blinkReceiptCategory(blinkReceiptCategory)
                .extendedFields(extendedFields)
                .fuelType(fuelType)
                .descriptionPrefix(descriptionPrefix)
                .descriptionPostfix(descriptionPostfix)
                .skuPrefix(skuPrefix)
                .skuPostfix(skuPostfix)
                .attributes(attributes)
                .sector(sector)
                .department(department)
                .majorCategory(majorCategory)
                .subCategory(subCategory)
                .pricePostFix(pricePostFix)
                .itemType(itemType);
    }

    /**
     * Returns undoubted product number. Product number is reference number that may be written on
     * the each receipt item, usually preceded with '#', 'ref' or similar.
     *
     * @return {@link StringType} object of product number
     */
    public StringType productNumber() {
        return productNumber;
    }

    /**
     * Product description.
     *
     * @return {@link StringType} object of product description
     */
    public StringType description() {
        return productDescription;
    }

    /**
     * Quantity of the product.
     *
     * @return {@link FloatType} object of product quantity
     */
    public FloatType quantity() {
        return quantity;
    }

    /**
     * Price of 1 product item in the given UnitOfMeasure quantity.
     * Unit price after correction has corrected values of the original unit price.
     *
     * @return {@link FloatType} object of unit price
     * @see Product#unitOfMeasure()
     */
    public FloatType unitPrice() {
        return unitPrice;
    }

    /**
     * Unit of measure for the specified product quantity (e.g., "kg", "lb",...)
     *
     * @return {@link StringType} object of product unit of measure
     */
    public StringType unitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Total price of product items.
     * After a correction of the price it holds the corrected value, the previous one is kept
     * as the original total price.
     *
     * @return {@link FloatType} object of product total price
     */
    public FloatType totalPrice() {
        return totalPrice;
    }

    /**
     * Full price of the product for the productItem.
     *
     * @return full price of the product
     */
    public float fullPrice() {
        return fullPrice;
    }

    /**
     * Line number of the product in digitized image.
     *
     * @return line number of product
     */
    public int line() {
        return line;
    }

    /**
     * Name of the ordered product.
     *
     * @return product name of ordered product
     */
    public String productName() {
        return productName;
    }

    /**
     * Get brand of the product.
     *
     * @return brand of the product
     */
    public String brand() {
        return brand;
    }

    /**
     * Get category of the product
     *
     * @return category group
     */
    public String category() {
        return category;
    }

    /**
     * Get size of the product.
     *
     * @return size of the product
     */
    public String size() {
        return size;
    }

    /**
     * Get rewards group property of the product.
     *
     * @return rewards group of the product
     */
    public String rewardsGroup() {
        return rewardsGroup;
    }

    /**
     * Rewards group of the other companies.
     * @return competitor rewards group of the receipt
     */
    public String competitorRewardsGroup() {
        return competitorRewardsGroup;
    }

    /**
     * UPC (Universal Product Code) of the product.
     *
     * @return UPC product code
     */
    public String upc() {
        return upc;
    }

    /**
     * Picture link of the product.
     *
     * @return picture link of the product
     */
    public String imageUrl() {
        return imageUrl;
    }

    /**
     * Additional lines of receipt about the product.
     *
     * @return List of Additional line objects
     * @see AdditionalLine
     */
    public List<AdditionalLine> additionalLines() {
        return additionalLines;
    }

    /**
     * Price of the product after using coupons.
     *
     * @return price of the product after using coupons
     */
    public FloatType priceAfterCoupons() {
        return priceAfterCoupons;
    }

    /**
     * Shipping status of the product.
     *
     * @return shipping status of the product
     */
    public String shippingStatus() {
        return shippingStatus;
    }

    /**
     * Whether the product was voided.
     *
     * @return true if the product was voided, false otherwise
     */
    public boolean voided() {
        return isVoided;
    }

    /**
     * Probability that this product is described correctly.
     *
     * @return probability that this product is described correctly
     */
    public double probability() {
        return probability;
    }

    /**
     * @return List of possible products which are used to solve ambiguities in the products data
     * @see Product
     */
    public List<Product> possibleProducts() {
        return possibleProducts;
    }

    /** @hide */
    public List<Product> subProducts() {
        return subProducts;
    }

    /** @hide */
    public boolean added() {
        return added;
    }

    /**
     * Original brand value
     * @hide */
    public String originalBrand() {
        return _brand;
    }

    /**
     * Original UPC value
     * @hide */
    public String originalUpc() {
        return _upc;
    }

    /**
     * Original total price value
     * @hide */
    public FloatType originalTotalPrice() {
        return _totalPrice;
    }

    /**
     * Original quantity value
     * @hide */
    public FloatType originalQuantity() {
        return _quantity;
    }

    /**
     * Original unit price value
     * @hide */
    public FloatType originalUnitPrice() {
        return _unitPrice;
    }

    /**
     * Original product name
     * @hide */
    public String originalProductName() {
        return _productName;
    }

    /**
     * Original image url
     * @hide */
    public String originalImageUrl() {
        return _imageUrl;
    }

    /**
     * Check if the corrections method was applied to this product.
     * @return true if the product went through the corrections method, false otherwise
     * @hide
     */
    public boolean modified() {
        return _modified;
    }

    /**
     * Brand as provided by BlinkReceipt.
     *
     * @hide
     */
    public String blinkReceiptBrand() {
        return blinkReceiptBrand;
    }

    /**
     * Category as provided by BlinkReceipt.
     *
     * @hide
     */
    public String blinkReceiptCategory() {
        return blinkReceiptCategory;
    }

    /**
     * @hide
     */
    public Map<String, String> extendedFields() {
        return extendedFields;
    }

    /**
     * @hide
     */
    public boolean upcModified() {
        return _upcModified;
    }

    /**
     * @hide
     */
    public boolean imageUrlModified() {
        return _imageUrlModified;
    }

    /**
     * @hide
     */
    public boolean productNameModified() {
        return _productNameModified;
    }

    /**
     * @hide
     */
    public boolean brandModified() {
        return _brandModified;
    }

    /**
     * @hide
     */
    public String fuelType() {
        return fuelType;
    }

    /**
     * @hide
     */
    public boolean sensitive() {
        return sensitive;
    }

    /**
     * Get {@link StringType} object of extended Adt field
     *
     * @return {@link StringType} object
     * @hide
     * */
    public StringType descriptionPrefix() {
        return descriptionPrefix;
    }

    /**
     * Get {@link StringType} object of extended Adt field
     *
     * @return {@link StringType} object
     * @hide
     */
    public StringType descriptionPostfix() {
        return descriptionPostfix;
    }

    /**
     * Get {@link StringType} object of extended Adt field
     *
     * @return {@link StringType} object
     * @hide
     * */
    public StringType skuPrefix() {
        return skuPrefix;
    }

    /**
     * Get {@link StringType} object of extended Adt field
     *
     * @return {@link StringType} object
     * @hide
     * */
    public StringType skuPostfix() {
        return skuPostfix;
    }

    /**
     * Returns list of {@link Map} objects which represent all data from ADT attributes.
     *
     * @hide
     */
    public List<Map<String, String>> attributes() {
        return attributes;
    }

    /**
     * @hide
     */
    public String sector() {
        return sector;
    }

    /**
     * @hide
     */
    public String department() {
        return department;
    }

    /**
     * @hide
     */
    public String majorCategory() {
        return majorCategory;
    }

    /**
     * @hide
     */
    public String subCategory() {
        return subCategory;
    }

    /**
     * @hide
     */
    public String itemType() {
        return itemType;
    }

    /**
     * Get {@link StringType} object of pricePostFix field
     *
     * @return {@link StringType} object
     * @hide
     */
    public StringType pricePostFix() {
        return pricePostFix;
    }

    /**
     * Correct the information about the product. If a string parameter is null, the corresponding
     * value won't be changed, old values for that parameter will be preserved.
     * If you want to clear the value of the parameter just set it to empty string "".
     *
     * @param brand             corrected brand
     * @param upc               corrected upc
     * @param productName       corrected product name
     * @param imageUrl          corrected product image url
     * @param correctedPrice    corrected price
     * @param productsQuantity  quantity of the product
     * @return this product with updated fields
     * @hide
     */
    public Product corrections(final String brand, final String upc, final String productName,
                               final String imageUrl, final float correctedPrice,
                               final float productsQuantity) {
        // Flags are cleared first so they describe only this call, not earlier corrections.
        this._modified = false;
        this._upcModified = false;
        this._imageUrlModified = false;
        this._productNameModified = false;
        this._brandModified = false;
        boolean priceOrQuantityModified = false;
        // Null keeps the old value. Only a change that ignores case counts, so "ACME" to "acme" is
        // not a correction and leaves the previous original in place.
        if (imageUrl != null && !imageUrl.equalsIgnoreCase(this.imageUrl)) {
            this._imageUrl = this.imageUrl;
            this.imageUrl = imageUrl;
            this._imageUrlModified = true;
        }
        if (productName != null && !productName.equalsIgnoreCase(this.productName)) {
            this._productName = this.productName;
            this.productName = productName;
            this._productNameModified = true;
        }
        if (brand != null && !brand.equalsIgnoreCase(this.brand)) {
            this._brand = this.brand;
            this.brand = brand;
            this._brandModified = true;
        }
        if (upc != null && !upc.equalsIgnoreCase(this.upc)) {
            this._upc = this.upc;
            this.upc = upc;
            this._upcModified = true;
        }

        // Price is corrected only when a total price exists and moves by more than 0.001. For
        // example, 4.99 to 5.00 differs by 0.01 and counts; 5.0 to 5.0004 does not. The confidence
        // of the old value is kept.
        if (totalPrice != null && (Math.abs(correctedPrice - totalPrice.value()) > 0.001)) {
            priceOrQuantityModified = true;
            this._totalPrice = totalPrice;
            this.totalPrice = new FloatType(correctedPrice, totalPrice.confidence());
        }

        // A missing quantity is compared as 0.001. Passing 1 then differs by 0.999 and is recorded
        // as a quantity correction, with a null original.
        float quantity = this.quantity != null ? this.quantity.value() : 0.001f;
        if (Math.abs(productsQuantity - quantity) > 0.001) {
            priceOrQuantityModified = true;
            this._quantity = this.quantity;
            this.quantity = new FloatType(productsQuantity);
        }

        // Unit price is rederived only when price or quantity changed. The previous unit price
        // becomes the original even if the recomputation does not succeed.
        if (priceOrQuantityModified) {
            this._unitPrice = this.unitPrice;
            try {
                // Unit price is recomputed as the corrected price divided by the quantity.
                this.unitPrice = new FloatType(correctedPrice / productsQuantity);
            } catch (java.lang.Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }

        // Set on every call, even when no field changed.
        this._modified = true;
        return this;
    }

    @Override
    public String toString() {
        return "Product{" +
                "productNumber=" + productNumber +
                ", productDescription=" + productDescription +
                ", quantity=" + quantity +
                ", unitPrice=" + unitPrice +
                ", unitOfMeasure=" + unitOfMeasure +
                ", totalPrice=" + totalPrice +
                ", fullPrice=" + fullPrice +
                ", line=" + line +
                ", productName='" + productName + '\'' +
                ", brand='" + brand + '\'' +
                ", category='" + category + '\'' +
                ", size='" + size + '\'' +
                ", rewardsGroup='" + rewardsGroup + '\'' +
                ", competitorRewardsGroup='" + competitorRewardsGroup + '\'' +
                ", upc='" + upc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", shippingStatus='" + shippingStatus + '\'' +
                ", additionalLines=" + additionalLines +
                ", priceAfterCoupons=" + priceAfterCoupons +
                ", isVoided=" + isVoided +
                ", probability=" + probability +
                ", sensitive=" + sensitive +
                ", possibleProducts=" + possibleProducts +
                ", subProducts=" + subProducts +
                ", added=" + added +
                ", _brand='" + _brand + '\'' +
                ", _productName='" + _productName + '\'' +
                ", _imageUrl='" + _imageUrl + '\'' +
                ", _upc='" + _upc + '\'' +
                ", _totalPrice=" + _totalPrice +
                ", _quantity=" + _quantity +
                ", _unitPrice=" + _unitPrice +
                ", blinkReceiptBrand='" + blinkReceiptBrand + '\'' +
                ", blinkReceiptCategory='" + blinkReceiptCategory + '\'' +
                ", extendedFields=" + extendedFields +
                ", fuelType='" + fuelType + '\'' +
                ", _modified=" + _modified +
                ", _upcModified=" + _upcModified +
                ", _imageUrlModified=" + _imageUrlModified +
                ", _productNameModified=" + _productNameModified +
                ", _brandModified=" + _brandModified +
                ", descriptionPrefix=" + descriptionPrefix +
                ", descriptionPostfix=" + descriptionPostfix +
                ", pricePostFix=" + pricePostFix +
                ", skuPrefix=" + skuPrefix +
                ", skuPostfix=" + skuPostfix +
                ", attributes=" + attributes +
                ", sector='" + sector + '\'' +
                ", department='" + department + '\'' +
                ", majorCategory='" + majorCategory + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", itemType='" + itemType + '\'' +
                '}';
    }

    /**
     * Mutable holder for all Product fields. build() may be called repeatedly, and each call reads
     * the current field values.
     */
    public static class Builder {
        public StringType productNumber;
        public StringType productDescription;
        public FloatType quantity;
        public FloatType unitPrice;
        public transient FloatType originalUnitPrice;
        public StringType unitOfMeasure;
        public FloatType totalPrice;
        public float fullPrice;
        public int line;
        public String productName;
        public String brand;
        public String category;
        public String size;
        public String rewardsGroup;
        public String competitorRewardsGroup;
        public String upc;
        public String imageUrl;
        public List<AdditionalLine> additionalLines;
        public FloatType priceAfterCoupons;
        public String shippingStatus;
        public boolean isVoided;
        /**
         * -1 stands for a probability that was never set.
         */
        public double probability = -1d;
        public List<Product> possibleProducts;
        public List<Product> subProducts;
        public boolean added = false;

        public transient String correctedBrand;
        public transient String correctedUpc;
        public transient String correctedProductName;
        public transient String correctedImageUrl;

        public transient FloatType correctedTotalPrice;
        public transient FloatType correctedQuantity;

        public boolean sensitive = false;

        public String blinkReceiptBrand;
        public String blinkReceiptCategory;

        public Map<String, String> extendedFields;

        public transient boolean modified = false;
        public transient boolean upcModified = false;
        public transient boolean imageUrlModified = false;
        public transient boolean productNameModified = false;
        public transient boolean brandModified = false;
        public String fuelType;

        public StringType descriptionPrefix;
        public StringType descriptionPostfix;
        public StringType skuPrefix;
        public StringType skuPostfix;
        public List<Map<String, String>> attributes;

        public String sector;
        public String department;
        public String majorCategory;
        public String subCategory;
        public String itemType;
        public StringType pricePostFix;

        public static String getFuelType(Builder builder) {
            return builder.fuelType;
        }

        public static Map<String, String> getExtendedFields(Builder builder) {
            return builder.extendedFields;
        }

        public static boolean isModified(Builder builder) {
            return builder.modified;
        }

        public static boolean isUpcModified(Builder builder) {
            return builder.upcModified;
        }

        public static boolean isImageUrlModified(Builder builder) {
            return builder.imageUrlModified;
        }

        public static boolean isProductNameModified(Builder builder) {
            return builder.productNameModified;
        }

        public static boolean isBrandModified(Builder builder) {
            return builder.brandModified;
        }

        public static StringType getDescriptionPrefix(Builder builder) {
            return builder.descriptionPrefix;
        }

        public static FloatType getUnitPrice(Builder builder) {
            return builder.unitPrice;
        }

        public static StringType getDescriptionPostfix(Builder builder) {
            return builder.descriptionPostfix;
        }

        public static StringType getSkuPrefix(Builder builder) {
            return builder.skuPrefix;
        }

        public static StringType getSkuPostfix(Builder builder) {
            return builder.skuPostfix;
        }

        public static List<Map<String, String>> getAttributes(Builder builder) {
            return builder.attributes;
        }

        public static String getSector(Builder builder) {
            return builder.sector;
        }

        public static String getDepartment(Builder builder) {
            return builder.department;
        }

        public static String getMajorCategory(Builder builder) {
            return builder.majorCategory;
        }

        public static String getSubCategory(Builder builder) {
            return builder.subCategory;
        }

        public static String getItemType(Builder builder) {
            return builder.itemType;
        }

        public static StringType getPricePostFix(Builder builder) {
            return builder.pricePostFix;
        }

        public static StringType getUnitOfMeasure(Builder builder) {
            return builder.unitOfMeasure;
        }

        public static FloatType getCorrectedTotalPrice(Builder builder) {
            return builder.correctedTotalPrice;
        }

        public static FloatType getTotalPrice(Builder builder) {
            return builder.totalPrice;
        }

        public static float getFullPrice(Builder builder) {
            return builder.fullPrice;
        }

        public static int getLine(Builder builder) {
            return builder.line;
        }

        public static StringType getProductNumber(Builder builder) {
            return builder.productNumber;
        }

        public static StringType getProductDescription(Builder builder) {
            return builder.productDescription;
        }

        public static String getCorrectedProductName(Builder builder) {
            return builder.correctedProductName;
        }

        public static String getProductName(Builder builder) {
            return builder.productName;
        }

        public static String getCorrectedBrand(Builder builder) {
            return builder.correctedBrand;
        }

        public static String getBrand(Builder builder) {
            return builder.brand;
        }

        public static String getCategory(Builder builder) {
            return builder.category;
        }

        public static String getSize(Builder builder) {
            return builder.size;
        }

        public static String getRewardsGroup(Builder builder) {
            return builder.rewardsGroup;
        }

        public static String getCompetitorRewardsGroup(Builder builder) {
            return builder.competitorRewardsGroup;
        }

        public static String getCorrectedUpc(Builder builder) {
            return builder.correctedUpc;
        }

        public static String getUpc(Builder builder) {
            return builder.upc;
        }

        public static FloatType getCorrectedQuantity(Builder builder) {
            return builder.correctedQuantity;
        }

        public static String getCorrectedImageUrl(Builder builder) {
            return builder.correctedImageUrl;
        }

        public static String getImageUrl(Builder builder) {
            return builder.imageUrl;
        }

        public static List<AdditionalLine> getAdditionalLines(Builder builder) {
            return builder.additionalLines;
        }

        public static FloatType getPriceAfterCoupons(Builder builder) {
            return builder.priceAfterCoupons;
        }

        public static String getShippingStatus(Builder builder) {
            return builder.shippingStatus;
        }

        public static boolean isVoided(Builder builder) {
            return builder.isVoided;
        }

        public static double getProbability(Builder builder) {
            return builder.probability;
        }

        public static List<Product> getPossibleProducts(Builder builder) {
            return builder.possibleProducts;
        }

        public static List<Product> getSubProducts(Builder builder) {
            return builder.subProducts;
        }

        public static boolean isSensitive(Builder builder) {
            return builder.sensitive;
        }

        public static FloatType getQuantity(Builder builder) {
            return builder.quantity;
        }

        public static String getBlinkReceiptBrand(Builder builder) {
            return builder.blinkReceiptBrand;
        }

        public static String getBlinkReceiptCategory(Builder builder) {
            return builder.blinkReceiptCategory;
        }

        /**
         * Lists and maps are passed by reference, so later changes to them through the builder's
         * fields show up in the built product.
         */
        public Product build() {
            return new Product(this);
        }

        /**
         * Reference number that may be written on the each receipt
         * item, usually preceded with '#', 'ref' or similar.
         */
        public Builder productNumber(final StringType productNumber) {
            this.productNumber = productNumber;
            return this;
        }

        /**
         * Undoubted String description of the product.
         */
        public Builder description(final StringType productDescription) {
            this.productDescription = productDescription;
            return this;
        }

        /**
         * Quantity of the product.
         */
        public Builder quantity(final FloatType quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Unit price of this product. After correction was performed
         * it represents the corrected values of the original unit price.
         */
        public Builder unitPrice(final FloatType unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        /** @hide */
        public Builder _unitPrice(final FloatType originalUnitPrice) {
            this.originalUnitPrice = originalUnitPrice;
            return this;
        }

        /**
         * Unit of measure for the specified product quantity (e.g., "kg", "lb",...)
         */
        public Builder unitOfMeasure(final StringType unitOfMeasure) {
            this.unitOfMeasure = unitOfMeasure;
            return this;
        }

        /**
         * Total price of product items.
         */
        public Builder totalPrice(final FloatType totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        /**
         * Full price of the product for the productItem.
         */
        public Builder fullPrice(final float fullPrice) {
            this.fullPrice = fullPrice;
            return this;
        }

        /**
         * Line number of the product in digitized image.
         */
        public Builder line(final int line) {
            this.line = line;
            return this;
        }

        /**
         * Name of the ordered product.
         */
        public Builder productName(final String productName) {
            this.productName = productName;
            return this;
        }

        /**
         * Brand of the product.
         */
        public Builder brand(final String brand) {
            this.brand = brand;
            return this;
        }
        /**
         * Category group of the product.
         */
        public Builder category(final String category) {
            this.category = category;
            return this;
        }

        /** Size of the product.
         */
        public Builder size(final String size) {
            this.size = size;
            return this;
        }

        /**
         * Rewards group of the product.
         */
        public Builder rewardsGroup(final String rewardsGroup) {
            this.rewardsGroup = rewardsGroup;
            return this;
        }
        /**
         * Rewards group of the other companies.
         */
        public Builder competitorRewardsGroup(final String competitorRewardsGroup) {
            this.competitorRewardsGroup = competitorRewardsGroup;
            return this;
        }

        /**
         * UPC product code.
         */
        public Builder upc(final String upc) {
            this.upc = upc;
            return this;
        }

        /**
         * Picture link of the product.
         */
        public Builder imageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Additional lines of receipt about the product.
         */
        public Builder additionalLines(final List<AdditionalLine> additionalLines) {
            this.additionalLines = additionalLines;
            return this;
        }

        /**
         * Price of the product after using coupons.
         */
        public Builder priceAfterCoupons(final FloatType priceAfterCoupons) {
            this.priceAfterCoupons = priceAfterCoupons;
            return this;
        }

        /**
         * Shipping status of the product.
         */
        public Builder shippingStatus(final String shippingStatus) {
            this.shippingStatus = shippingStatus;
            return this;
        }

        /**
         * Whether the product was voided.
         */
        public Builder voided(final boolean isVoided) {
            this.isVoided = isVoided;
            return this;
        }

        /**
         * Probability that this product is described correctly.
         */
        public Builder probability(final double probability) {
            this.probability = probability;
            return this;
        }

        /**
         * List of possible products which are used to solve ambiguities in the products data.
         * @see Product
         */
        public Builder possibleProducts(final List<Product> possibleProducts) {
            this.possibleProducts = possibleProducts;
            return this;
        }

        /** @hide */
        public Builder added(final boolean added) {
            this.added = added;
            return this;
        }

        /** @hide */
        public Builder subProducts(final List<Product> subProducts) {
            this.subProducts = subProducts;
            return this;
        }

        /** @hide */
        public Builder sensitive(final boolean sensitive) {
            this.sensitive = sensitive;
            return this;
        }

        /**
         * Brand value from before the corrections, returned by {@link Product#originalBrand()}.
         * @hide */
        public Builder correctedBrand(final String correctedBrand) {
            this.correctedBrand = correctedBrand;
            return this;
        }

        /**
         * UPC value from before the corrections, returned by {@link Product#originalUpc()}.
         * @hide */
        public Builder correctedUpc(final String correctedUpcValue) {
            this.correctedUpc = correctedUpcValue;
            return this;
        }

        /**
         * Total price from before the corrections, returned by {@link Product#originalTotalPrice()}.
         * @hide */
        public Builder correctedTotalPrice(final FloatType correctedTotalPriceValue) {
            this.correctedTotalPrice = correctedTotalPriceValue;
            return this;
        }

        /**
         * Quantity from before the corrections, returned by {@link Product#originalQuantity()}.
         * @hide */
        public Builder correctedQuantity(final FloatType correctedQuantityValue) {
            this.correctedQuantity = correctedQuantityValue;
            return this;
        }

        /**
         * Product name from before the corrections, returned by {@link Product#originalProductName()}.
         * @hide */
        public Builder correctedProductName(final String correctedProductNameValue) {
            this.correctedProductName = correctedProductNameValue;
            return this;
        }

        /**
         * Image url from before the corrections, returned by {@link Product#originalImageUrl()}.
         * @hide */
        public Builder correctedImageUrl(final String correctedImageUrlValue) {
            this.correctedImageUrl = correctedImageUrlValue;
            return this;
        }

        /** @hide */
        public Builder blinkReceiptBrand(final String blinkReceiptBrand) {
            this.blinkReceiptBrand = blinkReceiptBrand;
            return this;
        }

        /** @hide */
        public Builder blinkReceiptCategory(final String blinkReceiptCategory) {
            this.blinkReceiptCategory = blinkReceiptCategory;
            return this;
        }

        /** @hide */
        public Builder extendedFields(final Map<String, String> extendedFields) {
            this.extendedFields = extendedFields;
            return this;
        }

        /** @hide */
        public Builder modified(final boolean modified) {
            this.modified = modified;
            return this;
        }
        /** @hide */
        public Builder upcModified(final boolean upcModified) {
            this.upcModified = upcModified;
            return this;
        }
        /** @hide */
        public Builder imageUrlModified(final boolean imageUrlModified) {
            this.imageUrlModified = imageUrlModified;
            return this;
        }
        /** @hide */
        public Builder productNameModified(final boolean productNameModified) {
            this.productNameModified = productNameModified;
            return this;
        }
        /** @hide */
        public Builder brandModified(final boolean brandModified) {
            this.brandModified = brandModified;
            return this;
        }

        /** @hide */
        public Builder fuelType(final String fuelType) {
            this.fuelType = fuelType;
            return this;
        }

        /**
         * Set {@link StringType} object of extended Adt field
         *
         * @param descriptionPrefix of {@link StringType} type
         * @return {@link Builder} object
         * @hide
         * */
        public Builder descriptionPrefix(final StringType descriptionPrefix) {
            this.descriptionPrefix = descriptionPrefix;
            return this;
        }

        /**
         * Set {@link StringType} object of extended Adt field
         *
         * @param descriptionPostfix of {@link StringType} type
         * @return {@link Builder} object
         * @hide
         * */
        public Builder descriptionPostfix(final StringType descriptionPostfix) {
            this.descriptionPostfix = descriptionPostfix;
            return this;
        }

        /**
         * Set {@link StringType} object of extended Adt field
         *
         * @param skuPrefix of {@link StringType} type
         * @return {@link Builder} object
         * @hide
         * */
        public Builder skuPrefix(final StringType skuPrefix) {
            this.skuPrefix = skuPrefix;
            return this;
        }

        /**
         * Set {@link StringType} object of extended Adt field
         *
         * @param skuPostfix of {@link StringType} type
         * @return {@link Builder} object
         * @hide
         * */
        public Builder skuPostfix(final StringType skuPostfix) {
            this.skuPostfix = skuPostfix;
            return this;
        }

        /**
         * Set list of {@link Map} objects which represent all data from ADT attributes.
         *
         * @param attributes list of {@link Map} objects
         * @return Builder object
         * @hide
         */
        public Builder attributes(final List<Map<String, String>> attributes) {
            this.attributes = attributes;
            return this;
        }

        /**
         * Set sector field of Adt connected to the product
         *
         * @param sector string sector
         * @return {@link Builder} object
         * @hide
         * */
        public Builder sector(final String sector) {
            this.sector = sector;
            return this;
        }

        /**
         * Set department field of Adt connected to the product
         *
         * @param department string department
         * @return {@link Builder} object
         * @hide
         * */
        public Builder department(final String department) {
            this.department = department;
            return this;
        }

        /**
         * Set majorCategory field of Adt connected to the product
         *
         * @param majorCategory string majorCategory
         * @return {@link Builder} object
         * @hide
         * */
        public Builder majorCategory(final String majorCategory) {
            this.majorCategory = majorCategory;
            return this;
        }

        /**
         * Set subCategory field of Adt connected to the product
         *
         * @param subCategory string subCategory
         * @return {@link Builder} object
         * @hide
         * */
        public Builder subCategory(final String subCategory) {
            this.subCategory = subCategory;
            return this;
        }

        /**
         * Set item type field of Adt connected to the product
         *
         * @param itemType string item type
         *
         * @return {@link Builder} object
         * @hide
         * */
        public Builder itemType(final String itemType) {
            this.itemType = itemType;
            return this;
        }

        /**
         * Set {@link StringType} object of extended Adt field
         *
         * @param pricePostFix of {@link StringType} type
         * @return {@link Builder} object
         * @hide
         * */
        public Builder pricePostFix(final StringType pricePostFix) {
            this.pricePostFix = pricePostFix;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format and must match Product(Parcel) exactly. Insert
        // new fields at the same position in both methods.
        dest.writeParcelable(productNumber, flags);
        dest.writeParcelable(productDescription, flags);
        dest.writeParcelable(quantity, flags);
        dest.writeParcelable(unitPrice, flags);
        dest.writeParcelable(unitOfMeasure, flags);
        dest.writeParcelable(totalPrice, flags);
        dest.writeFloat(fullPrice);
        dest.writeInt(line);
        dest.writeString(productName);
        dest.writeString(brand);
        dest.writeString(category);
        dest.writeString(size);
        dest.writeString(rewardsGroup);
        dest.writeString(competitorRewardsGroup);
        dest.writeString(upc);
        dest.writeString(imageUrl);
        // Null and empty lists are written so that the reader rebuilds them with
        // createTypedArrayList.
        dest.writeTypedList(additionalLines);
        dest.writeParcelable(priceAfterCoupons, flags);
        dest.writeString(shippingStatus);
        // Booleans are written as one byte, with 1 meaning true. The reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isVoided ? 1 : 0));
        dest.writeDouble(probability);
        dest.writeTypedList(possibleProducts);
        dest.writeString(_brand);
        dest.writeString(_upc);
        dest.writeParcelable(_totalPrice, flags);
        dest.writeParcelable(_quantity, flags);
        dest.writeParcelable(_unitPrice, flags);
        dest.writeByte((byte) (_modified ? 1 : 0));
        dest.writeByte((byte) (added ? 1 : 0));
        dest.writeByte((byte) (sensitive ? 1 : 0));
        dest.writeString(_productName);
        dest.writeString(_imageUrl);
        dest.writeTypedList(subProducts);
        dest.writeString(blinkReceiptBrand);
        dest.writeString(blinkReceiptCategory);
        dest.writeByte((byte) (_upcModified ? 1 : 0));
        dest.writeByte((byte) (_imageUrlModified ? 1 : 0));
        dest.writeByte((byte) (_productNameModified ? 1 : 0));
        dest.writeByte((byte) (_brandModified ? 1 : 0));
        // The map goes through a Bundle. On reading, empty values are dropped, and the map stays
        // null if the bundle has no keys.
        dest.writeBundle(CollectionUtils.bundle(extendedFields));
        dest.writeString(fuelType);
        dest.writeParcelable(descriptionPrefix, flags);
        dest.writeParcelable(descriptionPostfix, flags);
        dest.writeParcelable(skuPrefix, flags);
        dest.writeParcelable(skuPostfix, flags);

        // An empty list is always written, even for null attributes, so the reader can iterate
        // bundles without a null check.
        final List<Bundle> bundles = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(attributes)) {
            for (Map<String, String> attribute : attributes) {
                bundles.add(CollectionUtils.bundle(attribute));
            }
        }
        dest.writeList(bundles);

        dest.writeString(sector);
        dest.writeString(department);
        dest.writeString(majorCategory);
        dest.writeString(subCategory);
        dest.writeString(itemType);
        dest.writeParcelable(pricePostFix, flags);
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Reads fields in the same order as writeToParcel. A mismatch shifts every later field.
     */
    public Product(Parcel in) {
        productNumber = in.readParcelable(StringType.class.getClassLoader());
        productDescription = in.readParcelable(StringType.class.getClassLoader());
        quantity = in.readParcelable(FloatType.class.getClassLoader());
        unitPrice = in.readParcelable(FloatType.class.getClassLoader());
        unitOfMeasure = in.readParcelable(StringType.class.getClassLoader());
        totalPrice = in.readParcelable(FloatType.class.getClassLoader());
        fullPrice = in.readFloat();
        line = in.readInt();
        productName = in.readString();
        brand = in.readString();
        category = in.readString();
        size = in.readString();
        rewardsGroup = in.readString();
        competitorRewardsGroup = in.readString();
        upc = in.readString();
        imageUrl = in.readString();
        additionalLines = in.createTypedArrayList(AdditionalLine.CREATOR);
        priceAfterCoupons = in.readParcelable(FloatType.class.getClassLoader());
        shippingStatus = in.readString();
        isVoided = in.readByte() != 0;
        probability = in.readDouble();
        possibleProducts = in.createTypedArrayList(Product.CREATOR);
        _brand = in.readString();
        _upc = in.readString();
        _totalPrice = in.readParcelable(FloatType.class.getClassLoader());
        _quantity = in.readParcelable(FloatType.class.getClassLoader());
        _unitPrice = in.readParcelable(FloatType.class.getClassLoader());
        _modified = in.readByte() != 0;
        added = in.readByte() != 0;
        sensitive = in.readByte() != 0;
        _productName = in.readString();
        _imageUrl = in.readString();
        subProducts = in.createTypedArrayList(Product.CREATOR);
        blinkReceiptBrand = in.readString();
        blinkReceiptCategory = in.readString();
        _upcModified = in.readByte() != 0;
        _imageUrlModified = in.readByte() != 0;
        _productNameModified = in.readByte() != 0;
        _brandModified = in.readByte() != 0;
        // Only non-empty string values survive the round trip. A bundle with no keys leaves
        // extendedFields null rather than empty.
        Bundle extendedFieldsBundle = in.readBundle(Product.class.getClassLoader());
        if (extendedFieldsBundle != null) {
            Set<String> keys = extendedFieldsBundle.keySet();
            if (!CollectionUtils.isNullOrEmpty(keys)) {
                extendedFields = new HashMap<>();
                for (String key : keys) {
                    String value = extendedFieldsBundle.getString(key);
                    if (!StringUtils.isNullOrEmpty(value)) {
                        extendedFields.put(key, value);
                    }
                }
            }
        }
        fuelType = in.readString();
        descriptionPrefix = in.readParcelable(StringType.class.getClassLoader());
        descriptionPostfix = in.readParcelable(StringType.class.getClassLoader());
        skuPrefix = in.readParcelable(StringType.class.getClassLoader());
        skuPostfix = in.readParcelable(StringType.class.getClassLoader());

        // Elements that are not Bundles, and bundles without keys, are skipped. attributes is
        // therefore never null after unparceling, and it can be shorter than before writing.
        final ArrayList<Bundle> bundles = in.readArrayList(Product.class.getClassLoader());
        attributes = new ArrayList<>();
        for (Object bundle : bundles) {
            if (bundle instanceof Bundle) {
                Bundle bndl = (Bundle) bundle;
                Set<String> bundleKeys = bndl.keySet();
                if (!CollectionUtils.isNullOrEmpty(bundleKeys)) {
                    Map<String, String> attribute = new HashMap<>();
                    for (String key : bundleKeys) {
                        String value = bndl.getString(key);
                        // Empty or null values are dropped, so an attribute map can lose keys in
                        // the round trip.
                        if (!StringUtils.isNullOrEmpty(value)) {
                            attribute.put(key, value);
                        }
                    }
                    attributes.add(attribute);
                }
            }
        }

        sector = in.readString();
        department = in.readString();
        majorCategory = in.readString();
        subCategory = in.readString();
        itemType = in.readString();
        pricePostFix = in.readParcelable(StringType.class.getClassLoader());
    }
}
