/*
 * Describes the lookup outcome for one requested product: the matched product, similar-product
 * suggestions, possible matches, fuzzy-match strings, a sensitivity flag, and nested results for
 * subproducts that use this same type. productIndex gives the position of the request this result
 * answers by parsing one of two string keys. Gson builds instances, and the accessors only return
 * the parsed fields.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;
import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

import java.util.List;

public final class ProductIntelResult {

    /**
     * Returned by productIndex when neither key gives a usable integer; it is negative, so it
     * cannot clash with a list position.
     */
    public static final int INVALID_PRODUCT_INDEX = -10;

    @SerializedName("index")
    private String index;
    /**
     * Takes priority over index in productIndex.
     */
    @SerializedName("product_index")
    private String productIndexRaw;
    @SerializedName("similar_products")
    private List<ProductIntelProduct> similarProducts;
    @SerializedName("product_data")
    private ProductIntelProduct productData;
    @SerializedName("possible_matches")
    private List<ProductIntelProduct> possibleMatchList;
    @SerializedName("is_sensitive")
    private boolean sensitive;
    @SerializedName("fuzzy_rsd")
    private String fuzzyRsd;
    @SerializedName("fuzzy_rpn")
    private String fuzzyRpn;
    /**
     * Each nested entry is a full result of its own, so the structure can be as deep as the
     * response.
     */
    @SerializedName("subproducts")
    private List<ProductIntelResult> subproducts;

    public String fuzzyRpn() {
        return fuzzyRpn;
    }

    public String fuzzyRsd() {
        return fuzzyRsd;
    }

    public List<ProductIntelProduct> possibleMatches() {
        return possibleMatchList;
    }

    public ProductIntelProduct product() {
        return productData;
    }

    /**
     * Parses product_index when it is non-empty and falls back to index only when product_index is
     * null or empty. A product_index that is present but not numeric throws, the exception is
     * logged, and -10 comes back without index being tried. For example, "3" gives 3, while
     * product_index "abc" with index "2" gives -10.
     */
    public int productIndex() {
        int index = INVALID_PRODUCT_INDEX;
        try {
            if (!StringUtils.isNullOrEmpty(productIndexRaw)) {
                index = Integer.parseInt(productIndexRaw);
            } else if (!StringUtils.isNullOrEmpty(this.index)) {
                index = Integer.parseInt(this.index);
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return index;
    }

    public boolean sensitive() {
        return sensitive;
    }

    public List<ProductIntelResult> subproducts() {
        return subproducts;
    }

    public List<ProductIntelProduct> suggestions() {
        return similarProducts;
    }

    @Override
    public String toString() {
        return "ProductIntelResult{" +
                "index='" + index + '\'' +
                ", productIndex='" + productIndexRaw + '\'' +
                ", suggestions=" + similarProducts +
                ", product=" + productData +
                ", possibleMatches=" + possibleMatchList +
                ", sensitive=" + sensitive +
                ", fuzzyRsd='" + fuzzyRsd + '\'' +
                ", fuzzyRpn='" + fuzzyRpn + '\'' +
                ", subproducts=" + subproducts +
                '}';
    }
}
