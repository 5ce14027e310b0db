/*
 * Picks a winning entry from a map of candidate merchants to the merchants that voted for them. A
 * candidate with both a phone vote and a logo vote wins outright. Otherwise the one entry with the
 * most votes wins only if it passes a per-type confidence check. A tie goes to the lowest source
 * that passes, and null means nothing qualified.
 */
package com.microblink.internal.merchant

import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.utils.log

class WinningMerchantResolver {

    companion object {
        /**
         * Comparisons are strict, so a confidence of exactly 0.5 fails.
         */
        private const val LOGO_CONFIDENCE_THRESHOLD = 0.5f
        private const val RAW_TEXT_CONFIDENCE_THRESHOLD = 0.5f
    }

    /**
     * Entries are tried in ascending source order, and the first valid one is returned.
     */
    private fun declareWinnerFromTieBreak(listOfMerchantsWithMostVotes: List<Map.Entry<Merchant, List<Merchant>>>): Merchant? {
        listOfMerchantsWithMostVotes.sortedBy { it.key.source }.forEach { entry ->
            if (isValidWinningMerchant(entry.key)) {
                return entry.key
            }
        }
        return null
    }


    private fun isValidWinningMerchant(merchant: Merchant): Boolean {
        println(merchant)

        // A logo merchant with null confidence counts as 0 and fails. Types other than logo and
        // raw text always pass.
        return when(merchant) {
            is Merchant.LogoMerchant -> (merchant.confidence ?: 0f) > LOGO_CONFIDENCE_THRESHOLD
            is Merchant.RawTextBasedLookup -> merchant.confidence > RAW_TEXT_CONFIDENCE_THRESHOLD
            else -> true
        }
    }

    private fun merchantWithLogoAndPhoneVote(
        talliedResults: Map<Merchant, List<Merchant>>
    ): Merchant? {
        // This takes the first entry in map iteration order, and no confidence check applies to
        // it.
        val merchantWithLogoAndPhoneVote =
            talliedResults.entries.firstOrNull { (_, votes) ->
                    votes.any { it is Merchant.PhoneMerchant } &&
                            votes.any { it is Merchant.LogoMerchant }
                }?.key
        return merchantWithLogoAndPhoneVote
    }

    fun determineWinningMerchantEntry(
        talliedResults: Map<Merchant, List<Merchant>>
    ): Map.Entry<Merchant, List<Merchant>>? {

        if (talliedResults.isEmpty()) return null

        var winningEntry: Map.Entry<Merchant, List<Merchant>>? = null

        // the entry with both a logo and a phone vote, if any, decides the result
        merchantWithLogoAndPhoneVote(talliedResults)?.let { merchantWithLogoAndPhoneVote ->
            winningEntry = talliedResults.entries.firstOrNull { it.key == merchantWithLogoAndPhoneVote}
        }
        if (winningEntry != null) {
            log("Determined winning entry: $winningEntry")
            return winningEntry
        }

        // For example, vote counts 3, 2 and 3 give mostVotes 3 with two entries, which goes to the
        // tie break.
        val valuesList = talliedResults.entries.map { it.value.size }
        val mostVotes = valuesList.maxOrNull()
        val winningEntryList = talliedResults.entries.filter { it.value.size == mostVotes }.toList()
        // If the sole leader fails validation, the result is null, with no fallback to the
        // runner-up.
        if (winningEntryList.size == 1) {
            winningEntry = winningEntryList.first().key.let { winningMerchant ->
                isValidWinningMerchant(winningMerchant).let { isValid ->
                    if (isValid) {
                        talliedResults.entries.firstOrNull{ it.key == winningMerchant }
                    } else {
                        null
                    }
                }
            }
        } else  {
            declareWinnerFromTieBreak(winningEntryList)?.let { winningMerchant ->
                winningEntry = talliedResults.entries.firstOrNull { winningMerchant == it.key }
            }
        }

        log("Determined winning entry: $winningEntry")
        return winningEntry
    }
}
