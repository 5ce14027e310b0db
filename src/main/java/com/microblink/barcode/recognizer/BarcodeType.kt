/*
 * Models barcode value kinds as singleton subtypes and maps integer codes to them. Because these
 * are data objects, they compare by identity and print their own names.
 */
package com.microblink.barcode.recognizer

import androidx.annotation.Keep

@Keep
sealed class BarcodeType {
    data object CalendarEvent : BarcodeType()
    data object ContactInfo : BarcodeType()
    data object DriverLicense : BarcodeType()
    data object Email : BarcodeType()
    data object Geo : BarcodeType()
    data object Isbn : BarcodeType()
    data object Phone : BarcodeType()
    data object Product : BarcodeType()
    data object Sms : BarcodeType()
    data object Text : BarcodeType()
    /**
     * Also the default kind in Barcode.
     */
    data object Unknown : BarcodeType()
    data object Url : BarcodeType()
    data object Wifi : BarcodeType()

    companion object {
        /**
         * Maps codes 1 through 12 to named kinds. Zero, negative numbers and anything above 12 all
         * fall through to Unknown. For example, from(8) gives Url and from(13) gives Unknown.
         */
        public fun from(value: Int): BarcodeType {
            return when (value) {
                1 -> ContactInfo
                2 -> Email
                3 -> Isbn
                4 -> Phone
                5 -> Product
                6 -> Sms
                7 -> Text
                8 -> Url
                9 -> Wifi
                10 -> Geo
                11 -> CalendarEvent
                12 -> DriverLicense
                else -> Unknown
            }
        }
    }
}
