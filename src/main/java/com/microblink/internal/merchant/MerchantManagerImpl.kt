/*
 * Runs each merchant lookup (phone, logo, tax id, products, raw text, long tail, CSV) as a
 * coroutine under one supervisor job and writes each non-cancelled result into its own
 * MerchantStore field. Every find call goes through resolveMerchantForSource, which keeps at most
 * one live job per MerchantSource by cancelling the older one. When any job ends, the manager
 * checks whether any lookup is still active and reports 1 (completed) or 0 (running) to the
 * registered listener. Phone, tax id and CSV lookups start once per distinct input, tracked in
 * sets that cancel() does not clear. The other lookups start anew on every call.
 */
package com.microblink.internal.merchant

import android.content.Context
import android.graphics.Bitmap
import com.microblink.Receipt
import com.microblink.core.internal.TypeValueUtils
import com.microblink.internal.OcrProduct
import com.microblink.internal.Sdk
import com.microblink.internal.merchant.compat.MerchantManager
import com.microblink.internal.merchant.dto.MerchantSource
import com.microblink.internal.merchant.dto.MerchantStore
import com.microblink.internal.merchant.resolvers.CsvMerchantResolver
import com.microblink.internal.merchant.resolvers.LogoMerchantResolver
import com.microblink.internal.merchant.resolvers.LongTailMerchantResolver
import com.microblink.internal.merchant.resolvers.PhoneMerchantResolver
import com.microblink.internal.merchant.resolvers.ProductLookupMerchantResolver
import com.microblink.internal.merchant.resolvers.TaxIdMerchantResolver
import com.microblink.internal.merchant.resolvers.TextBasedLookupMerchantResolver
import com.microblink.internal.merchant.utils.log
import com.microblink.internal.phone.PhoneMatch
import com.microblink.internal.services.merchants.MerchantLookupProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Merchant manager.
 */
internal class MerchantManagerImpl(
    scope: CoroutineScope,
    private val sdk: Sdk,
    private val storeLookupProcess: MerchantLookupProcess,
    private val store: MerchantStore = MerchantStore(),
) : MerchantManager {

    /**
     * These values are passed to the listener: 1 once no child job of parentJob is active, and 0
     * while any child job is still active.
     */
    companion object {
        const val DETECTOR_LOOKUP_COMPLETED = 1
        const val DETECTOR_LOOKUP_RUNNING = 0
    }

    /**
     * Set by listener() and removed by clearListener(); when set, it is called from each lookup
     * job's completion handler, on the thread that completes that job.
     */
    private var listener: ((Int) -> Unit)? = null
    /**
     * Holds the latest job launched for each source, so that a new lookup for the same source can
     * cancel the stored job if it is still active.
     */
    private val pendingLookupJobsMap: MutableMap<MerchantSource, Job> = mutableMapOf()
    /**
     * Supervisor parent: a failing lookup does not cancel its siblings, and cancelChildren() stops
     * every lookup while still letting new ones be launched.
     */
    private val parentJob = SupervisorJob()
    /**
     * Adding parentJob replaces the Job of the given scope, so every lookup launched here is a
     * child of parentJob, which merchantLookupsCompleted inspects.
     */
    private val coroutineScope = scope + parentJob
    /**
     * Inputs already looked up; a repeated PhoneMatch, TaxMatch or CSV name starts no new job, and
     * its find call returns null.
     */
    private val phoneLookupSearchSet = mutableSetOf<PhoneMatch>()
    private val taxMatchLookupSearchSet = mutableSetOf<TaxMatch>()
    private val csvNameLookupSearchSet = mutableSetOf<String>()

    init {
        coroutineScope + parentJob
    }

    /**
     * True when no child is active, including when no lookup was ever launched; completed or
     * cancelled children count as finished.
     */
    private fun merchantLookupsCompleted(): Boolean =
        parentJob.children.find { it.isActive } == null

    private fun resolveMerchantForSource(source: MerchantSource, block: CoroutineScope.() -> Unit): Job {
        pendingLookupJobsMap[source]?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // Dispatchers.Default overrides the scope's dispatcher, so the resolver runs off the
        // caller's thread.
        val job = coroutineScope.launch(Dispatchers.Default) {
            block()
        }
        // Fires on normal completion, failure or cancellation, so a job cancelled by a newer one
        // for its source also triggers a state report; if the job has already finished, the
        // handler runs at once.
        job.invokeOnCompletion {
            updateMerchantManagerState()
        }
        pendingLookupJobsMap[source] = job
        return job
    }

    private fun updateMerchantManagerState() {
        // Example: PHONE and LOGO are both running; PHONE ends while LOGO is still active, which
        // reports 0, then LOGO ends, which reports 1.
        val merchantManagerStateInt = if (merchantLookupsCompleted()) DETECTOR_LOOKUP_COMPLETED else DETECTOR_LOOKUP_RUNNING
        log("Update Merchant Manager State ${when {
            merchantManagerStateInt == DETECTOR_LOOKUP_COMPLETED -> {
                "COMPLETED"
            }
            else -> {
                "RUNNING"
            }
        }}")
        listener?.invoke(merchantManagerStateInt)
    }

    override fun cancel() {
        // Cancelled jobs still report through their completion handlers, ending with 1; the dedupe
        // sets are kept, so earlier phone, tax and CSV inputs will not be looked up again.
        parentJob.cancelChildren()
    }

    override fun listener(listener: ((Int) -> Unit)) {
        this.listener = listener
    }

    override fun clearListener() {
        listener = null
    }

    override fun findMerchantByPhone(
        phoneMatch: PhoneMatch,
        city: String?,
        state: String?,
        rawResults: ArrayList<String>,
    ): Job? {
        log("Attempt to resolve merchant by phone number: $phoneMatch")
        // Only the first call for an equal PhoneMatch returns a job; later calls fall through and
        // return null.
        if (!phoneLookupSearchSet.contains(phoneMatch)) {
            phoneLookupSearchSet.add(phoneMatch)
            return resolveMerchantForSource(MerchantSource.PHONE) {
                // valid() turns a resolved merchant that is missing its city, state or zip into
                // null.
                val validMerchant = PhoneMerchantResolver(
                    phoneMatch = phoneMatch,
                    rawResults = rawResults,
                    city = city,
                    state = state,
                    merchantLookupProcess = storeLookupProcess,
                ).resolveMerchant()?.let { mMerchant ->
                    if (mMerchant.valid().not()){
                        null
                    } else {
                        mMerchant
                    }
                }
                // Skips the write if this job was cancelled in the meantime; when the job is
                // active, even a null result is written, which clears any earlier phone merchant.
                if (isActive) {
                    store.phoneMerchant.value = validMerchant
                    log("Update store with phone merchant $validMerchant from phone match $phoneMatch")
                } else {
                    log("Call completed for $phoneMatch, but job is cancelled")
                }
            }
        }
        return null
    }

    override fun findMerchantByLogo(bitmap: Bitmap): Job {
        log("Attempt to resolve merchant by logo bitmap")
        // Not deduplicated: each call cancels a running logo lookup and starts a new one, and only
        // non-null results reach the store.
        return resolveMerchantForSource(MerchantSource.LOGO) {
            LogoMerchantResolver(bitmap, sdk).resolveMerchant()?.let {
                store.logoMerchant.value = it
                log("Update store with logo merchant $it")
            }
        }
    }

    override fun findMerchantByTaxId(taxMatch: TaxMatch, rawResults: ArrayList<String>): Job? {
        log("Attempt to resolve merchant by tax id: $taxMatch")
        // Same once-per-input rule as phone, keyed by TaxMatch equality and run under the ABN
        // source.
        if (!taxMatchLookupSearchSet.contains(taxMatch)) {
            taxMatchLookupSearchSet.add(taxMatch)
            return resolveMerchantForSource(MerchantSource.ABN) {
                TaxIdMerchantResolver(sdk, taxMatch, rawResults).resolveMerchant()?.let {
                    if (isActive) {
                        store.taxIdMerchant.value = it
                        log("Update store with tax id merchant $it from tax match $taxMatch")
                    } else {
                        log("Call completed for $taxMatch, but job is cancelled")
                    }
                }
            }
        }
        return null
    }

    override fun findMerchantByProducts(octProducts: List<OcrProduct>): Job {
        log("Attempt to resolve merchant by ocr product: $octProducts")
        // Not deduplicated; a newer product list cancels a still-running lookup for the previous
        // list.
        return resolveMerchantForSource(MerchantSource.PRODUCT_LOOKUP_MERCHANT) {
            ProductLookupMerchantResolver(octProducts).resolveMerchant()?.let {
                if (isActive) {
                    store.productLookupMerchant.value = it
                    log("Update store with ocrProducts merchant $octProducts from tax match $it")
                } else {
                    log("Call completed for $octProducts, but job is cancelled")
                }
            }
        }
    }

    override fun findMerchantByRawTextLookup(context: Context, receipt: Receipt): Job? =
        log("Attempt to resolve merchant by raw text lookup").run {
            TypeValueUtils.value(receipt.combinedRaw())!!
                .let {
                    // Empty combined raw text starts no lookup, and the call returns null.
                    if (it.isNotEmpty()) {
                        // Start Lookup services
                        resolveMerchantForSource(MerchantSource.RAW_TEXT_RETAILER) {
                            TextBasedLookupMerchantResolver(
                                    combineRawType = it,
                                    context = context,
                            ).resolveMerchant()?.let {
                                // Only a non-null result from an uncancelled job replaces
                                // rawTextBasedLookup.
                                if (isActive) {
                                    store.rawTextBasedLookup.value = it
                                    log("Call completed for raw text lookup with result $it")
                                } else {
                                    log("Call completed for raw text lookup but cancelled")
                                }
                            }
                        }
                    } else {
                        null
                    }
            }
        }

    override fun findMerchantByLongTailLookup(
        merchantMatchGuess: String?,
        storeAddress: String?,
        city: String?,
        state: String?,
        zip: String?,
        phone: String?,
    ): Job {
        log("Attempt to resolve merchant by long tail lookup")
        // Each call replaces a running long tail lookup; the store keeps the last non-null result
        // written by an active job.
        return resolveMerchantForSource(MerchantSource.LONG_TAIL_MERCHANT_LOOKUP) {
            LongTailMerchantResolver(
                merchantMatchGuess = merchantMatchGuess,
                address = storeAddress,
                city = city,
                state = state,
                zip = zip,
                phone = phone,
            ).resolveMerchant()?.let {
                if (isActive) {
                    store.longTailMerchant.value = it
                    log(
                        """Update store with long tail merchant $it with criteria {
                    | merchantMatchGuess: $merchantMatchGuess
                    | storeAddress: $storeAddress
                    | city: $city
                    | state: $state
                    | zip: $zip
                    |}
                        """.trimMargin(),
                    )
                } else {
                    log(
                        """Call completed for long tail look up with criteria {
                    | merchantMatchGuess: $merchantMatchGuess
                    | storeAddress: $storeAddress
                    | city: $city
                    | state: $state
                    | zip: $zip
                    |}, but job is cancelled
                        """.trimMargin(),
                    )
                }
            }
        }
    }

    override fun findMerchantByCSVLookup(merchantMatchName: String): Job? {
        log("Attempt to resolve merchant by CSV lookup $merchantMatchName")
        // Deduplicated by the exact, case-sensitive name string.
        if (!csvNameLookupSearchSet.contains(merchantMatchName)) {
            csvNameLookupSearchSet.add(merchantMatchName)
            return resolveMerchantForSource(MerchantSource.CSV) {
                CsvMerchantResolver(merchantMatchName = merchantMatchName).resolveMerchant()?.let {
                    if (isActive) {
                        store.csvMerchant.value = it
                        log("Update store with csv merchant $it from csv name $merchantMatchName")
                    } else {
                        log("Call completed for $merchantMatchName, but job is cancelled")
                    }
                }
            }
        }
        return null
    }
}
