/*
 * Bundles what one PDF recognition request needs: the open descriptor, frame index, country code,
 * receipt id, banner id and the voided-product, sub-product and sensitive-data flags.
 */
package com.microblink

import android.os.ParcelFileDescriptor
import androidx.annotation.Keep
import com.microblink.core.IdGenerator
import com.microblink.core.Retailer
import com.microblink.internal.country.Country

/**
 * Defaults are evaluated per construction, so each frame built without a blinkReceiptId makes its
 * own IdGenerator call.
 */
@Keep
public data class PdfFrame(
    @get:JvmName("descriptor")
    val descriptor: ParcelFileDescriptor,
    @get:JvmName("frameIndex")
    val frameIndex: Int,
    @get:JvmName("countryCode")
    val countryCode: String = Country.UNITED_STATES.isoCode(),
    @get:JvmName("blinkReceiptId")
    val blinkReceiptId: String = IdGenerator().id(),
    @get:JvmName("bannerId")
    val bannerId: Int = Retailer.UNKNOWN.bannerId(),
    @get:JvmName("returnVoidedProducts")
    val returnVoidedProducts: Boolean = false,
    @get:JvmName("returnSubProducts")
    val returnSubProducts: Boolean = false,
    @get:JvmName("filterSensitiveData")
    val filterSensitiveData: Boolean = false,
)
