/*
 * Groups API endpoint paths into three fixed sets, pii, inScan and saveData, each exposed
 * read-only through a getter. The sets overlap through shared constants, so one path can belong to
 * more than one group.
 */
package com.microblink.core.internal

internal object LicensingPaths {

    /**
     * Shared by pii and inScan.
     */
    private const val RETAILER_IDENTIFICATION_SEARCH_PATH =
        "/api/retailer_identifications/search_v2"

    /**
     * Shared by pii and saveData.
     */
    private const val RECEIPT_IMAGES_PATH = "/api/receipt_images"

    private val pii = setOf(
        RETAILER_IDENTIFICATION_SEARCH_PATH,
        RECEIPT_IMAGES_PATH,
        "/parse_receipt.php"
    )

    private val inScan: Set<String> = setOf(
        RETAILER_IDENTIFICATION_SEARCH_PATH,
        "/api/merchant_detections/long_tail",
        "/api/stores/lookup",
        "/api/products/product_percentage_lookup",
        "/json/AbnDetails.aspx",
        "/api/products/product_intelligence_lookup",
        "/api/receipts/duplicate_search_v2",
        "/api/v2/promotions/validate_receipt",
    )

    private val saveData: Set<String> = setOf(
        RECEIPT_IMAGES_PATH,
        "/api/receipts"
    )

    fun pii(): Set<String> = pii

    fun inScan(): Set<String> = inScan

    fun saveData(): Set<String> = saveData
}
