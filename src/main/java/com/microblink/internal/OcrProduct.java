/*
 * Holds one recognized receipt line as a mutable record: text values with their confidences,
 * prices, quantity, unit of measure, nested sub-products and info lines, plus fields filled in
 * from a product lookup. The mappers in this package read its public fields directly.
 * ProductIntelligenceResultMapper also writes sensitive, fuzzyRsd and fuzzyRpn back into it before
 * it builds a Product. equals and hashCode identify a product by line and sku only, while matches
 * is a looser comparison that also checks price and accepts either description or sku.
 */
package com.microblink.internal;

import androidx.annotation.Keep;

import java.util.Objects;

import java.util.ArrayList;

@Keep
public final class OcrProduct {
    public boolean voided;
    /**
     * ProductIntelligenceResultMapper sets this from the lookup result. When it is non-empty, both
     * mappers use it as the product number instead of sku, and fuzzyRsd likewise replaces
     * description.
     */
    public String fuzzyRpn;
    public String fuzzyRsd;

    public String description;
    public int descriptionCount;
    public float descriptionConfidence;

    public String description2;
    public int descriptionCount2;
    public float descriptionConfidence2;

    public String description3;
    public int descriptionCount3;
    public float descriptionConfidence3;

    /**
     * Receipt line number. It is the one value both mappers keep on a Product even when sensitive
     * data is hidden, and it is half of the equals/hashCode key.
     */
    public int line;
    public String sku;
    public int count;
    public float skuConfidence;

    public String sku2;
    public int count2;
    public float skuConfidence2;
    public float priceConfidence;

    public String sku3;
    public int count3;
    public float skuConfidence3;

    public float price;
    public float price2;
    public float price3;

    public String partialPrice;
    public float quantity;
    public float quantityConfidence;
    /**
     * totalPrice and fullPrice start at -31000 rather than 0. The mappers use them only when
     * PricingUtils.valid accepts them; otherwise ProductMapper substitutes 0 and
     * ProductIntelligenceResultMapper substitutes -1.
     */
    public float totalPrice = -31000;
    public float fullPrice = -31000;
    public float fullPriceConfidence;
    public String uom;
    public float uomConfidence;
    public float uomAmount;
    public float uomAmountConfidence;
    public float uomPrice;
    public float uomPriceConfidence;
    public boolean ignored;
    public boolean notEligible;
    public float totalPriceConfidence;
    public ArrayList<OcrAdditionalLine> infoLines;
    public String brand;
    public String name;
    public String imageUrl;
    public String category;
    public String upc;
    public String size;
    public String rewardsGroup;
    public String competitorRewardsGroup;
    public String shippingStatus;
    /**
     * Starts at -1, the same default ProductIntelligenceResultMapper uses when the lookup has no
     * product.
     */
    public double probability = -1;
    /**
     * When this is true and ScanOptions.filterSensitiveData() is on, both mappers build a Product
     * that carries only the line and the sensitive flag.
     */
    public boolean sensitive;
    public String fuelType;
    /**
     * ProductMapper maps these through its list mapper. ProductIntelligenceResultMapper pairs each
     * lookup sub-result with the entry at that sub-result's productIndex.
     */
    public ArrayList<OcrProduct> subProducts;
    /**
     * Passed on, with priceAfterConfidence, only when PricingUtils.valid accepts it; otherwise the
     * Product gets no price-after-coupons value.
     */
    public float priceAfterCoupons;
    public float priceAfterConfidence;

    public String descriptionPrefix;
    public float descriptionPrefixConfidence;

    public String descriptionPostfix;
    public float descriptionPostfixConfidence;

    public String pricePostFix;
    public float pricePostFixConfidence;

    public String skuPrefix;
    public float skuPrefixConfidence;

    public String skuPostfix;
    public float skuPostfixConfidence;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        OcrProduct product = (OcrProduct) o;

        return line == product.line && Objects.equals(sku, product.sku);
    }

    @Override
    public int hashCode() {
        return Objects.hash(line, sku);
    }

    public boolean matches(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        OcrProduct product = (OcrProduct) o;

        return line == product.line &&
                Float.compare(product.price, price) == 0 &&
                (Objects.equals(description, product.description) || Objects.equals(sku, product.sku));
    }

    @Override
    public String toString() {
        return "OcrProduct{" +
                "priceAfterCoupons=" + priceAfterCoupons +
                ", priceAfterConfidence=" + priceAfterConfidence +
                ", description='" + description + '\'' +
                ", descriptionCount=" + descriptionCount +
                ", descriptionConfidence=" + descriptionConfidence +
                ", description2='" + description2 + '\'' +
                ", descriptionCount2=" + descriptionCount2 +
                ", descriptionConfidence2=" + descriptionConfidence2 +
                ", description3='" + description3 + '\'' +
                ", descriptionCount3=" + descriptionCount3 +
                ", descriptionConfidence3=" + descriptionConfidence3 +
                ", line=" + line +
                ", sku='" + sku + '\'' +
                ", count=" + count +
                ", skuConfidence=" + skuConfidence +
                ", sku2='" + sku2 + '\'' +
                ", count2=" + count2 +
                ", skuConfidence2=" + skuConfidence2 +
                ", priceConfidence=" + priceConfidence +
                ", sku3='" + sku3 + '\'' +
                ", count3=" + count3 +
                ", skuConfidence3=" + skuConfidence3 +
                ", price=" + price +
                ", price2=" + price2 +
                ", price3=" + price3 +
                ", partialPrice='" + partialPrice + '\'' +
                ", quantity=" + quantity +
                ", quantityConfidence=" + quantityConfidence +
                ", totalPrice=" + totalPrice +
                ", fullPrice=" + fullPrice +
                ", fullPriceConfidence=" + fullPriceConfidence +
                ", uom='" + uom + '\'' +
                ", uomConfidence=" + uomConfidence +
                ", uomAmount=" + uomAmount +
                ", uomAmountConfidence=" + uomAmountConfidence +
                ", uomPrice=" + uomPrice +
                ", uomPriceConfidence=" + uomPriceConfidence +
                ", ignored=" + ignored +
                ", notEligible=" + notEligible +
                ", totalPriceConfidence=" + totalPriceConfidence +
                ", infoLines=" + infoLines +
                ", brand='" + brand + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", category='" + category + '\'' +
                ", upc='" + upc + '\'' +
                ", size='" + size + '\'' +
                ", rewardsGroup='" + rewardsGroup + '\'' +
                ", competitorRewardsGroup='" + competitorRewardsGroup + '\'' +
                ", shippingStatus='" + shippingStatus + '\'' +
                ", fuzzyRsd='" + fuzzyRsd + '\'' +
                ", fuzzyRpn='" + fuzzyRpn + '\'' +
                ", voided=" + voided +
                ", probability=" + probability +
                ", sensitive=" + sensitive +
                ", fuelType='" + fuelType + '\'' +
                ", subProducts=" + subProducts +
                ", descriptionPrefix='" + descriptionPrefix + '\'' +
                ", descriptionPrefixConfidence=" + descriptionPrefixConfidence +
                ", descriptionPostfix='" + descriptionPostfix + '\'' +
                ", descriptionPostfixConfidence=" + descriptionPostfixConfidence +
                ", pricePostFix='" + pricePostFix + '\'' +
                ", pricePostFixConfidence=" + pricePostFixConfidence +
                ", skuPrefix='" + skuPrefix + '\'' +
                ", skuPrefixConfidence=" + skuPrefixConfidence +
                ", skuPostfix='" + skuPostfix + '\'' +
                ", skuPostfixConfidence=" + skuPostfixConfidence +
                '}';
    }
}
