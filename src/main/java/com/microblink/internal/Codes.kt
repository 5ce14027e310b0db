/*
 * Converts results from the barcode module into the core SDK's barcode types, and the JVM sees
 * these extensions as static methods of a class named Codes. Each barcode becomes a core Barcode
 * built from its text and mapped type. Lists are converted element by element, keeping their
 * order.
 */
@file:JvmName("Codes")

package com.microblink.internal

import com.microblink.barcode.recognizer.Barcode
import com.microblink.barcode.recognizer.BarcodeType

internal fun Barcode.toBarcode(): com.microblink.core.Barcode =
    com.microblink.core.Barcode.newBuilder().text(text).type(type.toType()).build()

internal fun List<Barcode>.toCodes(): List<com.microblink.core.Barcode> = map { it.toBarcode() }

/**
 * Maps one to one by constant name. Because the when is used as an expression with no else branch,
 * a new BarcodeType case stops this from compiling until it gets its own branch.
 */
internal fun BarcodeType.toType(): com.microblink.core.BarcodeType = when (this) {
    BarcodeType.CalendarEvent -> com.microblink.core.BarcodeType.CalendarEvent
    BarcodeType.ContactInfo -> com.microblink.core.BarcodeType.ContactInfo
    BarcodeType.DriverLicense -> com.microblink.core.BarcodeType.DriverLicense
    BarcodeType.Email -> com.microblink.core.BarcodeType.Email
    BarcodeType.Geo -> com.microblink.core.BarcodeType.Geo
    BarcodeType.Isbn -> com.microblink.core.BarcodeType.Isbn
    BarcodeType.Phone -> com.microblink.core.BarcodeType.Phone
    BarcodeType.Product -> com.microblink.core.BarcodeType.Product
    BarcodeType.Sms -> com.microblink.core.BarcodeType.Sms
    BarcodeType.Text -> com.microblink.core.BarcodeType.Text
    BarcodeType.Unknown -> com.microblink.core.BarcodeType.Unknown
    BarcodeType.Url -> com.microblink.core.BarcodeType.Url
    BarcodeType.Wifi -> com.microblink.core.BarcodeType.Wifi
}
