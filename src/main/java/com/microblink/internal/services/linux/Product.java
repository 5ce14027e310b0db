/*
 * Holds one product line read from a JSON reply with Gson, each field bound to the key named in
 * its @SerializedName. There are no setters, and the accessors return the stored references, so a
 * caller that changes a returned list changes the product. subProducts nests further Product
 * objects, and infoLines carries the associated InfoLine entries. Keys absent from the JSON leave
 * fields at their Java defaults: null for objects, 0 for line and false for the two flags.
 */
package com.microblink.internal.services.linux;

import com.google.gson.annotations.SerializedName;
import com.microblink.core.FloatType;
import com.microblink.core.StringType;

import java.util.List;

public final class Product {

    /**
     * Read from key "line". A missing key leaves 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("line")
    private int line;

    /**
     * The price of the product before any discounts.
     */
    @SerializedName("fullPrice")
    private FloatType fullPrice;

    /**
     * The price of the product after discounts.
     */
    @SerializedName("price")
    private FloatType price;

    /**
     * The quantity of products that were purchased.
     */
    @SerializedName("qty")
    private FloatType quantity;

    /**
     * The fuel type being purchased.
     */
    @SerializedName("fuel_type")
    private String fuelType;

    /**
     * The Receipt Product Number (RPN) for a product.
     */
    @SerializedName("rpn")
    private StringType rpn;

    /**
     * The Receipt Specific data (RSD) for a product.
     */
    @SerializedName("rsd")
    private StringType rsd;

    /**
     * Bound to "totalPrice" and kept exactly as received; nothing here derives it from price and
     * quantity.
     */
    @SerializedName("totalPrice")
    private FloatType totalPrice;

    /**
     * The unit of measurement (UOM) for the product.
     */
    @SerializedName("uom")
    private StringType uom;

    /**
     * Bound to "uomPrice" and kept as received, alongside uom.
     */
    @SerializedName("uomPrice")
    private FloatType uomPrice;

    /**
     * Bound to "uomAmount"; printed by toString with the other unit-of-measure fields.
     */
    @SerializedName("uomAmount")
    private FloatType uomAmount;

    /**
     * The lines that identify the product and metadata associated with the product.
     */
    @SerializedName("infoLines")
    private List<InfoLine> infoLines;

    /**
     * Whether the product is ignored.
     */
    @SerializedName("ignored")
    private boolean ignored;

    /**
     * Whether the product is marked as not eligible.
     */
    @SerializedName("not_eligible")
    private boolean notEligible;

    /**
     * Bound to "rsd_prefix". The four affix fields are plain Strings, unlike the StringType rsd
     * and rpn they accompany.
     */
    @SerializedName("rsd_prefix")
    private String rsdPrefix;

    @SerializedName("rsd_postfix")
    private String rsdPostfix;

    @SerializedName("rpn_prefix")
    private String rpnPrefix;

    @SerializedName("rpn_postfix")
    private String rpnPostfix;

    @SerializedName("price_postfix")
    private String pricePostFix;

    /**
     * Child entries use this same class, so Gson reads nested products recursively, and toString
     * prints the whole tree recursively.
     */
    @SerializedName("subProducts")
    private List<Product> subProducts;

    public String fuelType() {
        return fuelType;
    }

    public FloatType fullPrice() {
        return fullPrice;
    }

    public boolean ignored() {
        return ignored;
    }

    public List<InfoLine> infoLines() {
        return infoLines;
    }

    public int line() {
        return line;
    }

    public boolean notEligible() {
        return notEligible;
    }

    public FloatType price() {
        return price;
    }

    public String pricePostFix() {
        return pricePostFix;
    }

    public FloatType quantity() {
        return quantity;
    }

    public StringType rpn() {
        return rpn;
    }

    public String rpnPostfix() {
        return rpnPostfix;
    }

    public String rpnPrefix() {
        return rpnPrefix;
    }

    public StringType rsd() {
        return rsd;
    }

    public String rsdPostfix() {
        return rsdPostfix;
    }

    public String rsdPrefix() {
        return rsdPrefix;
    }

    public List<Product> subProducts() {
        return subProducts;
    }

    /**
     * String fields are printed inside quotes and the others bare, so a null String shows as
     * 'null' while a null FloatType shows as null.
     */
    @Override
    public String toString() {
        return "Product{" +
                "line=" + line +
                ", fullPrice=" + fullPrice +
                ", price=" + price +
                ", quantity=" + quantity +
                ", fuelType='" + fuelType + '\'' +
                ", rpn=" + rpn +
                ", rsd=" + rsd +
                ", totalPrice=" + totalPrice +
                ", uom=" + uom +
                ", uomPrice=" + uomPrice +
                ", uomAmount=" + uomAmount +
                ", infoLines=" + infoLines +
                ", ignored=" + ignored +
                ", notEligible=" + notEligible +
                ", rsdPrefix='" + rsdPrefix + '\'' +
                ", rsdPostfix='" + rsdPostfix + '\'' +
                ", rpnPrefix='" + rpnPrefix + '\'' +
                ", rpnPostfix='" + rpnPostfix + '\'' +
                ", pricePostfix='" + pricePostFix + '\'' +
                ", subProducts=" + subProducts +
                '}';
    }

    public FloatType totalPrice() {
        return totalPrice;
    }

    public StringType uom() {
        return uom;
    }

    public FloatType uomPrice() {
        return uomPrice;
    }
}
