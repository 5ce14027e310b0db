package com.teltelin.mypointsmobile.pojo

import com.google.gson.annotations.SerializedName
import com.microblink.core.Product
import unnamed.TextSanitizer

/**
 * Data class issued only for funcionality handling
 */
data class TeltelinProduct(

    /**
     * Product quantity (if available)
     */
    @SerializedName("quantity")
    var quantity: Float = 0f,

    /**
     * Product unit price (if available)
     */
    @SerializedName("unitPrice")
    var unitPrice: Float = 0f,

    /**
     * Full product full price (if available)
     */
    @SerializedName("fullPrice")
    var fullPrice: Float = 0f,

    /**
     * Product price after coupons (if available)
     */
    @SerializedName("priceAfterCoupons")
    var priceAfterCoupons: Float = 0f,

    /**
     * Product description
     *
     * @see [Product.description]
     */
    @SerializedName("productDescription")
    var productDescription: String = "",

    /**
     * Product total price (if available)
     *
     * @see [Product.totalPrice]
     */
    @SerializedName("totalPrice")
    var totalPrice: Float = 0f,

    /**
     * Product number
     */
    @SerializedName("productNumber")
    var productNumber: String = "",

    /**
     * Product brand name
     */
    @SerializedName("brand")
    var brand: String = "",

    /**
     * Product size
     */
    @SerializedName("size")
    var size: String = "",

    /**
     * Product UPC code
     */
    @SerializedName("upc")
    var upc: String = "",

    /**
     * Product name
     */
    @SerializedName("productName")
    var productName: String = "",

    /**
     * Product category
     */
    @SerializedName("category")
    var category: String = "",

    /**
     * URL to the product image.
     */
    @SerializedName("imgUrl")
    var imageUrl: String = "",

    /**
     * Product unit of measure.
     */
    @SerializedName("unitOfMeasure")
    var unitOfMeasure: String = "",

    @SerializedName("isVoided")
    var isVoided: Boolean = false

){


    /**
     * Builds a product from a scanned Product. Each absent field becomes 0f or an empty string
     * instead of null, so serialized output never carries nulls.
     */
    constructor(product: Product) : this() {

        // A missing quantity gives 0f, which cannot be told apart from a scanned quantity of zero.
        quantity = product.quantity()?.value() ?: 0f

        unitPrice = product.unitPrice()?.value() ?: 0f

        // Unlike the other prices, fullPrice is read straight from Product with no null fallback.
        fullPrice = product.fullPrice()

        priceAfterCoupons = product.priceAfterCoupons()?.value() ?: 0f

        // Every text field is passed through TextSanitizer after the null fallback, so sanitize
        // always receives a non-null string, even when the source value is missing.
        productDescription =
            TextSanitizer.sanitize(
                product.description()
                    ?.value() ?: ""
            )

        totalPrice = product.totalPrice()?.value() ?: 0f

        productNumber =
            TextSanitizer.sanitize(
                product
                    .productNumber()
                    ?.value() ?: ""
            )

        brand = TextSanitizer.sanitize(product.brand() ?: "")
        size = TextSanitizer.sanitize(product.size() ?: "")
        upc = TextSanitizer.sanitize(product.upc() ?: "")
        productName = TextSanitizer.sanitize(product.productName() ?: "")
        category = TextSanitizer.sanitize(product.category() ?: "")

        imageUrl = TextSanitizer.sanitize(product.imageUrl() ?: "")

        unitOfMeasure = TextSanitizer.sanitize(product.unitOfMeasure()?.value() ?: "")

        // The voided flag is copied as is, with no fallback.
        isVoided = product.voided()
    }
}
