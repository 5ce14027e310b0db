/*
 * Declares merchant lookups by logo, phone, long-tail details, CSV name, tax id, OCR products and
 * raw receipt text. Each lookup is started as a coroutine Job that the caller can join. A single
 * Int listener reports progress, and cancel and clearListener end the work and drop that callback.
 */
package com.microblink.internal.merchant.compat

import android.content.Context
import android.graphics.Bitmap
import com.microblink.Receipt
import com.microblink.internal.OcrProduct
import com.microblink.internal.merchant.TaxMatch
import com.microblink.internal.phone.PhoneMatch
import java.util.ArrayList
import kotlinx.coroutines.Job

interface MerchantManager {

    fun findMerchantByLogo(bitmap: Bitmap): Job
    fun findMerchantByPhone(
        phoneMatch: PhoneMatch,
        city: String?,
        state: String?,
        rawResults: ArrayList<String>
    ): Job?

    fun findMerchantByLongTailLookup(
        merchantMatchGuess: String?,
        storeAddress: String?,
        city: String?,
        state: String?,
        zip: String?,
        phone: String?
    ): Job

    fun findMerchantByCSVLookup(merchantMatchName: String): Job?

    fun findMerchantByTaxId(taxMatch: TaxMatch, rawResults: ArrayList<String>): Job?

    fun findMerchantByProducts(octProducts: List<OcrProduct>)
            : Job

    /**
     * MerchantManagerCompat joins this with ?.join, so a null return lets its Task complete at
     * once.
     */
    fun findMerchantByRawTextLookup(context: Context, receipt: Receipt): Job?

    fun listener(listener: (Int) -> Unit)

    fun cancel()
    fun clearListener()
}
