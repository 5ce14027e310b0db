package com.microblink.core

import androidx.annotation.Keep

/**
 * Defines the type of data found in the barcode.
 */
@Keep
enum class BarcodeType {
  /**
   * Fallback value when the barcode content matches none of the other types.
   */
  Unknown,
  ContactInfo,
  Email,
  Isbn,
  Phone,
  Product,
  Sms,
  Text,
  Url,
  Wifi,
  Geo,
  CalendarEvent,
  DriverLicense
}
