/*
 * Turns a scan characteristic item into the localized label shown on its chip, by picking one
 * string resource per option type. The file-level JvmName lets Java callers reach it as a static
 * method of ChipContainerKt, with the item passed as the first argument.
 */
@file:JvmName("ChipContainerKt")

package com.microblink.camera.ui.internal

import android.content.Context
import com.microblink.camera.ui.R

fun ScanCharacteristicItem.getLabel(context: Context): CharSequence {
  // Because this when is the return value and has no else branch, it must cover every option, so a
  // new option will not compile until it gets a label here.
  return when (type) {
    ScanCharacteristicsOption.DATE -> context.getString(R.string.scan_characteristics_option_date)
    ScanCharacteristicsOption.TOTAL -> context.getString(R.string.scan_characteristics_option_total)
    ScanCharacteristicsOption.MERCHANT -> context.getString(R.string.scan_characteristics_option_merchant)
    ScanCharacteristicsOption.SUBTOTAL -> context.getString(R.string.scan_characteristics_option_subtotal)
    ScanCharacteristicsOption.TAXES -> context.getString(R.string.scan_characteristics_option_taxes)
    ScanCharacteristicsOption.TIME -> context.getString(R.string.scan_characteristics_option_time)
    ScanCharacteristicsOption.STORE_ADDRESS -> context.getString(R.string.scan_characteristics_option_store_address)
    ScanCharacteristicsOption.STORE_CITY -> context.getString(R.string.scan_characteristics_option_store_city)
    ScanCharacteristicsOption.STORE_COUNTRY -> context.getString(R.string.scan_characteristics_option_store_country)
    ScanCharacteristicsOption.STORE_STATE -> context.getString(R.string.scan_characteristics_option_store_state)
    ScanCharacteristicsOption.STORE_ZIP -> context.getString(R.string.scan_characteristics_option_store_zip)
    ScanCharacteristicsOption.STORE_PHONE -> context.getString(R.string.scan_characteristics_option_store_phone)
  }
}
