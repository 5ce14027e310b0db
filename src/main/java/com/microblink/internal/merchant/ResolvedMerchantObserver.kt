/*
 * Copies merchant matches from the store's logo and phone flows onto the receipt, with one
 * coroutine per flow launched in the given scope. A logo match sets both the logo merchant and the
 * banner id. A phone match sets only the banner id, through a -1 check. Each call to
 * observeMerchantResolutions starts another pair of collectors.
 */
package com.microblink.internal.merchant

import com.microblink.Receipt
import com.microblink.internal.merchant.dto.MerchantStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResolvedMerchantObserver(
    private val coroutineScope: CoroutineScope,
    private val store: MerchantStore,
    private val receipt: Receipt
) {

    private fun updateReceiptBannerId(bannerId: Int) {
        // A banner id of -1 is skipped, so a phone match never writes that value to the receipt.
        if (bannerId != -1) {
            receipt.detectedBannerId(bannerId)
        }
    }

    fun observeMerchantResolutions() {
        coroutineScope.launch {
            store.logoMerchant.collect {
                it?.let {
                    receipt.logoMerchant(it)
                    receipt.detectedBannerId(it.bannerId)
                }
            }
        }

        coroutineScope.launch {
            store.phoneMerchant.collect { merchant ->
                merchant?.let {
                    updateReceiptBannerId(it.bannerId)
                }
            }
        }
    }
}
