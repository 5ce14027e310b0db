package com.microblink.internal.services.abn

/**
 * An ABN lookup: the tax id and the ABN web service's authentication guid.
 */
class ABNLookupRequest(
    private val taxId: String?,
    private val authGuid: String?,
) {
    fun taxId(): String? = taxId
    fun apiKey(): String? = authGuid
}
