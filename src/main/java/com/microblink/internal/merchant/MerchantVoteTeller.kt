package com.microblink.internal.merchant

import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.utils.log

/**
 * Groups merchants from different sources into votes, where agreeing merchants count toward one
 * shared key.
 */
internal class MerchantVoteTeller {
    /**
     * Compares two provided merchants and
     * qualifies if they are the same.
     */
    private fun isSameMerchant(merchant: Merchant, otherMerchant: Merchant): Boolean =
            (merchant.bannerId == otherMerchant.bannerId
                    && merchant.bannerId != -1
                    && otherMerchant.bannerId != -1)
                    || (merchant.name.equals(otherMerchant.name, true)
                    || otherMerchant.name.equals(merchant.name, true))

    /**
     * Tallies how many votes each unique merchant gets from the list
     * keeping a single instance of the merchant in the keyset and
     * the list of identical merchant votes as the map's values
     */
    private fun tallyMerchant(map: MutableMap<Merchant, MutableList<Merchant>>, merchant: Merchant) {
        // Only the first matching key gets the vote, so an incoming merchant never merges two
        // existing groups.
        map.keys.find { isSameMerchant(it, merchant) }?.let { votedFor ->
            map[votedFor]?.add(merchant)
        } ?: run {
            // The first merchant of a group becomes its key and also counts as its own first vote.
            map.put(merchant, mutableListOf(merchant))
        }
    }

    /**
     * Takes a list of merchants and tallies up the votes of each
     * unique merchant by identifying how many times a specific merchant
     * appears in the list.
     * @param merchants the gathered merchants from the SDK outputs and services.
     * @return the list of votes for each respective merchant as a map.
     */
    fun vote(merchants: List<Merchant>): Map<Merchant, List<Merchant>> {
        // A LinkedHashMap keeps groups in first-seen order, which after sorting is source priority
        // order.
        val totalVoteTally = LinkedHashMap<Merchant, MutableList<Merchant>>()
        println("Vote teller input list: $merchants")
        // Sorting by source ordinal is stable, so the earliest source becomes each group's key;
        // equal sources keep input order.
        val sortedMerchants = merchants.sortedBy {
            it.source.ordinal
        }
        println("Vote teller sorted list output: $sortedMerchants")
        sortedMerchants
                .forEach {
                    log("Vote being tallied for merchant: $it")
                    tallyMerchant(
                            map = totalVoteTally,
                            merchant = it
                    )
                    log("totalVoteTally $totalVoteTally after vote for merchant $it")
                }
        return totalVoteTally
    }
}
