/*
 * Lists the receipt fields whose detection can be tracked, each paired with a readable label in
 * propertyName. It implements Serializable, so values can be written with Java serialization.
 */
package com.microblink.camera.ui.internal

import java.io.Serializable

enum class ScanCharacteristicsOption(val propertyName: String): Serializable {
    DATE("Date"),
    TOTAL("Total"),
    MERCHANT("Merchant"),
    SUBTOTAL("Subtotal"),
    TAXES("Taxes"),
    TIME("Time"),
    STORE_ADDRESS("Store Address"),
    STORE_CITY("Store City"),
    STORE_COUNTRY("Store Country"),
    STORE_STATE("Store State"),
    STORE_ZIP("Store Zip"),
    STORE_PHONE("Store Phone")
}
