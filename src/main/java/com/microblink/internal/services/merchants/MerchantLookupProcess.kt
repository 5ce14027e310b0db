package com.microblink.internal.services.merchants

import com.microblink.internal.merchant.MerchantDetection
import com.microblink.internal.merchant.MerchantResultValidatorInvalidStores
import com.microblink.internal.services.lookup.StoreLookupRequest
import com.microblink.logcat.LogcatManager

/**
 * A chain of store lookups run in the order they were chained: the first detection the validator
 * accepts wins; when none does, the last detection (possibly null) is returned.
 */
class MerchantLookupProcess(private val validator: MerchantResultValidatorInvalidStores) {

    private val processes = mutableListOf<MerchantDetectionProcess>()

    fun chain(process: MerchantDetectionProcess): MerchantLookupProcess = apply { processes.add(process) }

    fun execute(request: StoreLookupRequest): MerchantDetection? {
        var detection: MerchantDetection? = null
        for (process in processes) {
            // Each process gets its own copy, since processes add their keys to the request.
            detection = runCatching { process.execute(StoreLookupRequest(request)) }
                .onFailure { e -> LogcatManager.event().exception { e } }
                .getOrNull()
            if (validator.valid(detection)) return detection
        }
        return detection
    }

    fun cancel() = processes.forEach { it.cancel() }
}
